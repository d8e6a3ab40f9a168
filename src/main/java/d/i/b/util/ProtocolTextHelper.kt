/*
 * Builds the agreement sentence with its user agreement and privacy policy links. setProtocolText
 * copies the text into a SpannableStringBuilder, and applyLinkSpan marks the first occurrence of
 * each link word as a blue clickable range. Each click opens the matching web page through
 * RouteNavigator.
 */
package d.i.b.util

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import app.navigation.RouteNavigator
import tech.obnevik.library.util.SPUtil

object ProtocolTextHelper {

    fun isAgreementShown(): Boolean{
        // Reads the agree_dialog_flag preference through SPUtil, with true passed as the default
        // for when nothing has been stored.
        return SPUtil.getBoolean("agree_dialog_flag", true)
    }
    fun applyLinkSpan(text: String, linkText: String, spannable: Spannable, callback: (linkText: String) -> Unit) {
        // Offsets come from text but are applied to spannable, so both must hold the same
        // characters. In the default sentence, 用户协议 spans 8 to 12 and 隐私政策 spans 15 to 19. A
        // missing link word gives start -1, and no span is set.
        val start = text.indexOf(linkText)
        val end = start + linkText.length

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Handle link click here
                callback(linkText)
            }
        }
        if(start >= 0 && end >= 0){
            // EXCLUSIVE_INCLUSIVE lets text inserted right after the range join the span; the
            // clickable and color spans cover the same range.
            spannable.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            val fontColorSpan = ForegroundColorSpan(Color.BLUE) // 设置字体颜色为蓝色
            spannable.setSpan(fontColorSpan,start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
    }
    fun setProtocolText(view: TextView?, protocolText: String = "我已阅读并同意《用户协议》和《隐私政策》。") {
        if(view == null){
            return
        }
        val builder = SpannableStringBuilder()
        builder.append(protocolText)

        // Each lambda opens its own page with the view's context.
        applyLinkSpan(protocolText, "用户协议", builder){
            RouteNavigator.openWeb(view.context, "https://app.example/argee.html")
        }
        applyLinkSpan(protocolText, "隐私政策", builder){
            RouteNavigator.openWeb(view.context, "https://app.example/privacy.html")
        }

        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod; the
        // transparent highlight color hides the highlight that a tapped link would otherwise show.
        view.movementMethod = LinkMovementMethod.getInstance()
        view.text = builder
        view.highlightColor = Color.TRANSPARENT
    }
}
