/*
 * value is the MIME prefix that splitFile matches track types against.
 */
package app.media.split

enum class MediaType2(val value: String) {
    VIDEO("video"), AUDIO("audio")
}
