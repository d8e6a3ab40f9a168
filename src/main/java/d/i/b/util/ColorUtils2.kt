/*
 * Mixes two ARGB colors channel by channel at a given ratio.
 */
package d.i.b.util

import android.graphics.Color

object ColorUtils2 {

    // 计算两个颜色的渐变色的中间值
    fun blendColors(color1: Int, color2: Int, ratio: Float): Int {
        // Each channel moves linearly from color1 to color2 and is truncated by toInt: red going
        // from 0 to 255 at ratio 0.5 gives 127.5, so 127. Ratio 0 returns color1 and ratio 1
        // returns color2; nothing is clamped, so ratio should stay within 0..1.
        val r = Color.red(color1) + (Color.red(color2) - Color.red(color1)) * ratio
        val g = Color.green(color1) + (Color.green(color2) - Color.green(color1)) * ratio
        val b = Color.blue(color1) + (Color.blue(color2) - Color.blue(color1)) * ratio
        val a = Color.alpha(color1) + (Color.alpha(color2) - Color.alpha(color1)) * ratio
        return Color.argb(a.toInt(), r.toInt(), g.toInt(), b.toInt())
    }


}
