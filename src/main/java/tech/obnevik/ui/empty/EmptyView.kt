package tech.obnevik.ui.empty

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import tech.obnevik.ui.databinding.RViewEmptyBinding

/**
 * Placeholder for an empty or failed page: an icon, a title and an optional action button.
 */
class EmptyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = RViewEmptyBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A null icon hides the image.
     */
    fun setIcon(@DrawableRes iconRes: Int?) {
        if (iconRes == null) {
            binding.emptyImage.visibility = View.GONE
        } else {
            binding.emptyImage.visibility = View.VISIBLE
            binding.emptyImage.setImageResource(iconRes)
        }
    }

    fun setTitle(title: String) {
        binding.emptyTitle.text = title
    }

    /**
     * A null or empty text hides the button.
     */
    fun setButton(text: String?, listener: View.OnClickListener) {
        binding.emptyAction.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.emptyAction.text = text
        binding.emptyAction.setOnClickListener(listener)
    }

    /**
     * Shows the view with [title], [desc] on a second line when given, and a button when
     * [btnText] is given.
     */
    fun showEmptyView(
        title: String,
        desc: String? = null,
        btnText: String? = null,
        btnCallback: ((View) -> Unit)? = null
    ) {
        visibility = View.VISIBLE
        setTitle(if (desc.isNullOrEmpty()) title else "$title\n$desc")
        setButton(btnText) { btnCallback?.invoke(it) }
    }
}
