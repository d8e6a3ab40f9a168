/*
 * Checks under Robolectric which lyric line ManyLyricsView highlights at a given playback
 * position, by drawing the view into a canvas that records each text with its paint colour instead
 * of rendering it. lyricsView loads LRC or KRC text through LyricsReader with an excerpt window,
 * sets the normal and highlight colours and gives the view a size. drawn and highlighted then draw
 * once and split the texts by colour. Each test seeks or plays the view and then asserts which
 * texts carry the highlight colour.
 */
package tech.obnevik.ui

import android.app.Application
import android.graphics.Canvas
import android.graphics.Paint
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tech.obnevik.ui.lyric.LyricsReader
import tech.obnevik.ui.lyric.utils.ColorUtils
import tech.obnevik.ui.lyric.widget.ManyLyricsView

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ManyLyricsViewTest {

    private val normal = ColorUtils.parserColor("#80111111")
    private val highlight = ColorUtils.parserColor("#D71E2C")

    /** Each text drawn with the colour it was drawn in. */
    private class RecordingCanvas : Canvas() {
        val drawn = ArrayList<Pair<String, Int>>()
        // Texts are told apart only by comparing the paint colour with the two parsed colours, so
        // the normal and highlight colours must stay different.
        override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
            drawn.add(text to paint.color)
        }
    }

    /** Loaded and coloured as the app's lyric helpers do it. */
    private fun lyricsView(content: String, format: String, start: Int, end: Int): ManyLyricsView {
        val view = ManyLyricsView(RuntimeEnvironment.getApplication())
        view.setLyricsReader(LyricsReader().apply {
            loadLrc(content, format, start, end)
            setLyricsType(0)
        })
        view.setPaintColor(intArrayOf(normal, normal))
        view.setPaintHLColor(intArrayOf(highlight, highlight))
        // The view is never attached to a window, so it is laid out by hand to have a size before
        // draw is called.
        view.layout(0, 0, 600, 800)
        return view
    }

    private fun ManyLyricsView.drawn() = RecordingCanvas().also { draw(it) }.drawn
    /**
     * Only texts drawn in exactly the highlight colour are kept; a text in any other colour,
     * including the normal one, is dropped.
     */
    private fun ManyLyricsView.highlighted() = drawn().filter { it.second == highlight }.map { it.first }

    /**
     * The third line has two timestamps, 8.00 s and 12.00 s, so it is expected twice among the
     * normal-coloured texts, and the title tag is expected to draw no text.
     */
    private val lrc = "[ti:song]\n[00:01.00]first line\n[00:04.50]second line\n[00:08.00][00:12.00]third line"

    @Test
    fun theLineSungAtThePositionIsHighlighted() {
        val view = lyricsView(lrc, ".lrc", 0, 20000)
        // At 5000 ms the second line, starting at 4.5 s, has begun and the third, at 8 s, has not.
        view.seekTo(5000)
        assertEquals(listOf("second line"), view.highlighted())
        assertEquals(listOf("first line", "third line", "third line").sorted(),
            view.drawn().filter { it.second == normal }.map { it.first }.sorted())
        // Before the first line starts, the first line is shown as the one to sing.
        view.seekTo(0)
        assertEquals(listOf("first line"), view.highlighted())
        // 12500 ms is past the third line's second timestamp at 12 s.
        view.seekTo(12500)
        assertEquals(listOf("third line"), view.highlighted())
    }

    @Test
    fun playingMovesTheHighlightWithTimeAndPauseHoldsIt() {
        val view = lyricsView(lrc, ".lrc", 0, 20000)
        // Playing from 1000 ms for 4 s of looper time reaches 5000 ms, the second line; the 4 s
        // paused add nothing, and 4 s more after resume reach about 9000 ms, past the third line's
        // 8 s.
        view.play(1000)
        idle(4000)
        assertEquals(listOf("second line"), view.highlighted())
        view.pause()
        idle(4000)
        assertEquals(listOf("second line"), view.highlighted())
        view.resume()
        idle(4000)
        assertEquals(listOf("third line"), view.highlighted())
    }

    @Test
    fun krcLinesOutsideTheExcerptWindowAreLeftOut() {
        // Only the middle line, from 5000 to 8000 ms, falls inside the 4000 to 8500 ms window; the
        // first ends at 2000 ms and the last starts at 9000 ms.
        val krc = "[0,2000]<0,500,0>in<500,500,0>tro\n[5000,3000]<0,1500,0>sung <1500,1500,0>part\n[9000,2000]<0,2000,0>after"
        val view = lyricsView(krc, ".krc", 4000, 8500)
        view.seekTo(6000)
        assertEquals(listOf("sung part" to highlight), view.drawn())
    }
}
