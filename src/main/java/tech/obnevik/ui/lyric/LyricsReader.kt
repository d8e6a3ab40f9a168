package tech.obnevik.ui.lyric

/**
 * Parses lyric text into timed lines for ManyLyricsView. ".krc" text holds lines such as
 * "[12340,2300]<0,300,0>word<300,400,0>word"; any other format is read as LRC, e.g.
 * "[00:12.34]text", where one line may carry several time tags.
 */
class LyricsReader {

    class LyricsLine(val startTime: Int, var endTime: Int, val text: String)

    /**
     * The lines that overlap the loaded window, sorted by start time.
     */
    var lyricsLines: List<LyricsLine> = emptyList()
        private set

    /**
     * 0 highlights a whole line at once; 1 sweeps the highlight across the line as it is sung.
     */
    var lyricsType = LYRICS_TYPE_LRC
        private set

    fun setLyricsType(type: Int) {
        lyricsType = type
    }

    /**
     * Loads [content] and keeps only the lines sung between [startTime] and [endTime] (ms). An end
     * time not after the start keeps every line.
     */
    fun loadLrc(content: String?, format: String?, startTime: Int, endTime: Int) {
        val isKrc = format?.endsWith("krc", true) == true
        val lines = ArrayList<LyricsLine>()
        content?.lineSequence()?.forEach { line ->
            if (isKrc) parseKrcLine(line.trim(), lines) else parseLrcLine(line.trim(), lines)
        }
        lines.sortBy { it.startTime }
        // An LRC line lasts until the next one starts; the last one until the window ends.
        for (i in lines.indices) {
            if (lines[i].endTime < 0) {
                lines[i].endTime = if (i + 1 < lines.size) lines[i + 1].startTime
                else maxOf(lines[i].startTime + LAST_LINE_DURATION, endTime)
            }
        }
        lyricsLines = if (endTime <= startTime) lines
        else lines.filter { it.endTime > startTime && it.startTime < endTime }
    }

    private fun parseKrcLine(line: String, out: MutableList<LyricsLine>) {
        val match = KRC_LINE.matchEntire(line) ?: return
        val start = match.groupValues[1].toInt()
        val text = match.groupValues[3].replace(KRC_WORD_TAG, "")
        out.add(LyricsLine(start, start + match.groupValues[2].toInt(), text))
    }

    private fun parseLrcLine(line: String, out: MutableList<LyricsLine>) {
        var rest = line
        val times = ArrayList<Int>()
        while (true) {
            val match = LRC_TIME_TAG.find(rest) ?: break
            if (match.range.first != 0) break
            val (min, sec, fraction) = match.destructured
            val ms = fraction.padEnd(3, '0').take(3).toIntOrNull() ?: 0
            times.add((min.toInt() * 60 + sec.toInt()) * 1000 + ms)
            rest = rest.substring(match.range.last + 1)
        }
        // Tags such as [ar:...] or [offset:...] carry no time and are not lines.
        times.forEach { out.add(LyricsLine(it, -1, rest.trim())) }
    }

    companion object {
        const val LYRICS_TYPE_LRC = 0
        const val LYRICS_TYPE_DYNAMIC = 1
        private const val LAST_LINE_DURATION = 5000
        private val KRC_LINE = Regex("^\\[(\\d+),(\\d+)](.*)$")
        private val KRC_WORD_TAG = Regex("<\\d+,\\d+,\\d+>")
        private val LRC_TIME_TAG = Regex("\\[(\\d+):(\\d+)(?:[.:](\\d+))?]")
    }
}
