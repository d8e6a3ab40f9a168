package tech.obnevik.ui.lyric.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.os.SystemClock
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import tech.obnevik.ui.lyric.LyricsReader

/**
 * Shows several lyric lines with the line sung at the play position highlighted and centred. The
 * view keeps its own clock: play starts it from a position, pause stops it, seekTo moves it.
 */
class ManyLyricsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var lyricsReader: LyricsReader? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val hlPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private var paintColors = intArrayOf(Color.WHITE, Color.WHITE)
    private var paintHLColors = intArrayOf(Color.RED, Color.RED)
    private var spaceLineHeight = sp(15f)
    private var textMaxWidth = 0

    /** The play position in ms while paused, or where the clock started while playing. */
    private var progress = 0
    private var playStartTime = 0L
    private var isPlaying = false

    private val ticker = object : Runnable {
        override fun run() {
            invalidate()
            if (isPlaying) postDelayed(this, FRAME_DELAY)
        }
    }

    init {
        setSize(DEFAULT_SIZE, DEFAULT_SIZE)
    }

    fun setLyricsReader(reader: LyricsReader) {
        lyricsReader = reader
        invalidate()
    }

    /** Colours of the lines not being sung, top to bottom of each line. */
    fun setPaintColor(colors: IntArray) {
        paintColors = colors
        invalidate()
    }

    /** Colours of the line being sung. */
    fun setPaintHLColor(colors: IntArray) {
        paintHLColors = colors
        invalidate()
    }

    /** Text sizes in sp of the other lines and of the line being sung. */
    fun setSize(fontSize: Int, hlFontSize: Int) {
        paint.textSize = sp(fontSize.toFloat())
        hlPaint.textSize = sp(hlFontSize.toFloat())
        invalidate()
    }

    /** Gap in dp between two lines. */
    fun setSpaceLineHeight(spaceLineHeight: Float) {
        this.spaceLineHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, spaceLineHeight, resources.displayMetrics
        )
        invalidate()
    }

    /** Width in px after which a line wraps; 0 wraps at the view's width. */
    fun setTextMaxWidth(width: Int) {
        textMaxWidth = width
        invalidate()
    }

    fun play(playProgress: Int = currentProgress()) {
        progress = playProgress
        playStartTime = SystemClock.uptimeMillis()
        if (!isPlaying) {
            isPlaying = true
            post(ticker)
        }
    }

    fun pause() {
        progress = currentProgress()
        isPlaying = false
        removeCallbacks(ticker)
        invalidate()
    }

    fun resume() {
        if (!isPlaying) play(progress)
    }

    fun seekTo(playProgress: Int) {
        progress = playProgress
        playStartTime = SystemClock.uptimeMillis()
        invalidate()
    }

    private fun currentProgress(): Int {
        return if (isPlaying) progress + (SystemClock.uptimeMillis() - playStartTime).toInt() else progress
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(ticker)
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isPlaying) post(ticker)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val reader = lyricsReader ?: return
        val lines = reader.lyricsLines
        if (lines.isEmpty()) return
        val time = currentProgress()
        // Before the first line the first one is centred; between lines the last started stays.
        val current = lines.indexOfLast { it.startTime <= time }.coerceAtLeast(0)
        val centerX = width / 2f
        val maxWidth = if (textMaxWidth > 0) textMaxWidth.toFloat() else width.toFloat()
        val lineGap = paint.textSize + spaceLineHeight
        val hlLineGap = hlPaint.textSize + spaceLineHeight

        // The sung line is centred; earlier lines go up and later lines go down from it.
        val line = lines[current]
        val currentRows = wrap(line.text, hlPaint, maxWidth)
        val top = height / 2f - (currentRows.size - 1) * hlLineGap / 2
        val fraction = if (reader.lyricsType == LyricsReader.LYRICS_TYPE_DYNAMIC && line.endTime > line.startTime) {
            ((time - line.startTime).toFloat() / (line.endTime - line.startTime)).coerceIn(0f, 1f)
        } else 1f
        currentRows.forEachIndexed { index, row ->
            drawHighlighted(canvas, row, centerX, top + index * hlLineGap, fraction, index, currentRows.size)
        }
        var y = top
        for (i in current - 1 downTo 0) {
            val rows = wrap(lines[i].text, paint, maxWidth)
            for (row in rows.asReversed()) {
                y -= lineGap
                if (y < 0) break
                drawRow(canvas, row, centerX, y, paint, paintColors)
            }
            if (y < 0) break
        }
        y = top + (currentRows.size - 1) * hlLineGap
        for (i in current + 1 until lines.size) {
            for (row in wrap(lines[i].text, paint, maxWidth)) {
                y += lineGap
                if (y - paint.textSize > height) return
                drawRow(canvas, row, centerX, y, paint, paintColors)
            }
        }
    }

    /**
     * Draws one row of the sung line. A dynamic line is drawn in the normal colours and then in
     * the highlight colours up to the sung part, e.g. half of a two-row line covers the first row.
     */
    private fun drawHighlighted(canvas: Canvas, row: String, x: Float, y: Float, fraction: Float, index: Int, rows: Int) {
        if (fraction >= 1f) {
            drawRow(canvas, row, x, y, hlPaint, paintHLColors)
            return
        }
        val rowFraction = (fraction * rows - index).coerceIn(0f, 1f)
        drawRow(canvas, row, x, y, hlPaint, paintColors)
        if (rowFraction <= 0f) return
        val rowWidth = hlPaint.measureText(row)
        val left = x - rowWidth / 2
        canvas.save()
        canvas.clipRect(left, y - hlPaint.textSize, left + rowWidth * rowFraction, y + hlPaint.descent())
        drawRow(canvas, row, x, y, hlPaint, paintHLColors)
        canvas.restore()
    }

    private fun drawRow(canvas: Canvas, row: String, x: Float, y: Float, rowPaint: Paint, colors: IntArray) {
        rowPaint.color = colors[0]
        rowPaint.shader = if (colors.size > 1 && colors[1] != colors[0]) {
            LinearGradient(0f, y - rowPaint.textSize, 0f, y, colors[0], colors[1], Shader.TileMode.CLAMP)
        } else null
        canvas.drawText(row, x, y, rowPaint)
    }

    /**
     * Splits text into rows no wider than maxWidth; a row keeps at least one character.
     */
    private fun wrap(text: String, rowPaint: Paint, maxWidth: Float): List<String> {
        if (maxWidth <= 0f || rowPaint.measureText(text) <= maxWidth) return listOf(text)
        val rows = ArrayList<String>()
        var start = 0
        while (start < text.length) {
            val end = start + rowPaint.breakText(text, start, text.length, true, maxWidth, null).coerceAtLeast(1)
            rows.add(text.substring(start, end))
            start = end
        }
        return rows
    }

    private fun sp(value: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)
    }

    companion object {
        private const val DEFAULT_SIZE = 14
        private const val FRAME_DELAY = 30L
    }
}
