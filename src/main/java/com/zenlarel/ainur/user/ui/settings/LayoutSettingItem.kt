/*
 * A settings row that inflates its own layout into itself and binds a SettingItem for display.
 * Taps on the row are forwarded to a single optional callback.
 */
package com.zenlarel.ainur.user.ui.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.zenlarel.ainur.user.databinding.LayoutSettingItemBinding
import com.zenlarel.ainur.user.model.SettingItem

import app.common.helpers.loadCircleImage
import app.common.helpers.loadUrl

class LayoutSettingItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = LayoutSettingItemBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Only one listener is kept. Each call to setOnItemClickListener replaces the previous one,
     * and if none is set a tap does nothing.
     */
    private var clickListener: (() -> Unit)? = null

    init {
        binding.root.setOnClickListener(::onItemClick)
    }

    fun setOnItemClickListener(clickListener: () -> Unit) {
        this.clickListener = clickListener
    }

    fun setData(item: SettingItem) {
        binding.item = item
        // An image is loaded only for Image-type items. It is drawn as a circle when isCircle is
        // set and as a plain URL load otherwise.
        if (item.type == SettingItem.Type.Image) {
            if (item.isCircle) {
                binding.ivImage.loadCircleImage(item.value)
            } else {
                binding.ivImage.loadUrl(item.value)
            }
        }
    }


    private fun onItemClick(view: View) {
        clickListener?.invoke()
    }
}
