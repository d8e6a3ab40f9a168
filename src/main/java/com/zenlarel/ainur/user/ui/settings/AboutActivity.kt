/*
 * Builds the about screen. The title is built from the app's name. The log-off button only opens a
 * customer-service dialog whose message carries a `<br>` break, and no account action happens
 * here. `makeSettingItems` creates four rows: privacy terms and user terms open web pages,
 * feedback navigates to its route, and contact opens the service dialog. The rows are collected
 * first and then added to the container in creation order.
 */
package com.zenlarel.ainur.user.ui.settings

import android.os.Bundle
import app.navigation.RouteNavigator
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.ainur.user.R
import com.zenlarel.ainur.user.databinding.ActivityAboutBinding
import com.zenlarel.ainur.user.model.SettingItem
import com.zenlarel.common.component.BaseActivity

@Route(path = "/settings/about")
class AboutActivity : BaseActivity<ActivityAboutBinding>() {
    /**
     * Holds the rows in display order; filled once from `onCreate`.
     */
    val settingItems = mutableListOf<LayoutSettingItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "关于${getString(R.string.app_name)}"

        mViewBinding.tvLogOff.setOnClickListener {
            // The message is built with `<br>` line breaks, so the dialog is given markup rather
            // than plain text.
            val dialog = ContactServiceDialog.newInstance(
                "平台核实是您本人后，我们将为您注销账户<br><br>账号一旦注销不能恢复，为了保证您的账户安全，请联系客服操作。"
            )
            dialog.show(supportFragmentManager, "logoff")
        }

        // Runs after the click handler is set; the rows are added below whatever the layout
        // already holds in the container.
        makeSettingItems()
    }

    private fun makeSettingItems() {
        // needMargin opens each group (privacy, feedback) with a gap above it.
        val privacyAgreement = LayoutSettingItem(this).apply {
            setData(
                SettingItem(
                    key = "隐私协议",
                    value = "查看详情",
                    needMargin = true
                )
            )
            setOnItemClickListener {
                // Opened through the router's web helper rather than a native screen.
                RouteNavigator.openWeb(context, "https://docs.service.example/privacy.html")
            }
        }
        settingItems.add(privacyAgreement)

        val userAgreement = LayoutSettingItem(this).apply {
            setData(
                SettingItem(
                    key = "用户协议",
                    value = "查看详情"
                )
            )
            setOnItemClickListener {
                RouteNavigator.openWeb(context, "https://docs.service.example/argee.html")
            }
        }
        settingItems.add(userAgreement)

        val feedback = LayoutSettingItem(this).apply {
            setData(
                SettingItem(
                    key = "意见反馈",
                    value = "提交反馈",
                    needMargin = true
                )
            )
            setOnItemClickListener {
                // Navigates by route path alone, with no bundle.
                RouteNavigator.navigateTo(context, "/settings/feedback")
            }
        }
        settingItems.add(feedback)

        val contact = LayoutSettingItem(this).apply {
            setData(
                SettingItem(
                    key = "联系我们",
                    value = "咨询客服"
                )
            )
            setOnItemClickListener {
                // Reuses the same dialog type as log-off with a different message and fragment
                // tag.
                val dialog = ContactServiceDialog.newInstance("如果您在使用App期间遇到问题，请添加客服咨询。")
                dialog.show(supportFragmentManager, "service")
            }
        }
        settingItems.add(contact)

        // Adding only after all rows exist keeps the order privacy, user terms, feedback, contact.
        settingItems.forEach { item ->
            mViewBinding.llSettingContainer.addView(item)
        }
    }
}
