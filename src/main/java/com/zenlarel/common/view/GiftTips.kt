/*
 * Explains gift giving in a popup with a titled top bar and a policy link; it takes no arguments,
 * so the factory only creates the instance.
 */
package com.zenlarel.common.view

import android.os.Bundle
import android.view.View
import com.zenlarel.common.component.BasePopupWindow
import app.common.helpers.setOnDebouncedClickListener
import lib.app.common.router.PopupNavigator
import tech.obnevik.common.databinding.PopupGiftTipsBinding

class GiftTips: BasePopupWindow<PopupGiftTipsBinding>() {
    companion object Factory{
        fun newInstance(): GiftTips {
            return GiftTips()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTopBarVisible(true)
        setPopupTitle("送礼给你喜欢的歌友")
        initView()
    }

    fun initView(){
        mViewBinding?.let {
            // Tapping the policy text opens the gift policy page through
            // PopupNavigator.openWebPage.
            it.tvPolicy.setOnDebouncedClickListener{ view ->
                PopupNavigator.openWebPage(view.context, " https://app.example/gift.html")
            }
        }
    }
}
