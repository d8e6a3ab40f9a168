/*
 * Contract for list items that play video; stopVideo receives the scroll deltas dx and dy.
 */
package tech.obnevik.ui.recyclerview.item

interface IVideoItem {
    fun playVideo()

    fun stopVideo(dx: Int, dy: Int)

    fun isPlaying(): Boolean

    fun checkPlay(): Boolean
}
