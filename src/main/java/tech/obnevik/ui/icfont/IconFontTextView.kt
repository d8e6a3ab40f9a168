package tech.obnevik.ui.icfont

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView that draws its text with the app's icon font (assets/iconfont.ttf), so the glyph
 * strings set on it show as icons.
 */
class IconFontTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        typeface = iconTypeface(context)
    }

    companion object {
        private const val FONT_PATH = "iconfont.ttf"

        /**
         * Loaded once from the assets and shared by every instance.
         */
        private var sTypeface: Typeface? = null

        private fun iconTypeface(context: Context): Typeface {
            return sTypeface ?: Typeface.createFromAsset(context.applicationContext.assets, FONT_PATH)
                .also { sTypeface = it }
        }
    }
}
