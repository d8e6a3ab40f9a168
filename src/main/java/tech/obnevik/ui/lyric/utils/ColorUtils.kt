package tech.obnevik.ui.lyric.utils

import android.graphics.Color
import androidx.annotation.ColorInt

object ColorUtils {

    /**
     * Parses "#RRGGBB" or "#AARRGGBB", e.g. "#80111111" gives 0x80111111. A malformed string
     * throws IllegalArgumentException.
     */
    @JvmStatic
    @ColorInt
    fun parserColor(color: String): Int {
        return Color.parseColor(color)
    }
}
