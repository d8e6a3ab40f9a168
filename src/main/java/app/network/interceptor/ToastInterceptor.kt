/*
 * Shows a toast for failed responses whose message contains Chinese text, except one fixed message
 * that is suppressed. It always returns false.
 */
package app.network.interceptor

import app.core.common.helpers.showToastWithDefaults
import java.util.regex.Pattern
import tech.obnevik.library.restful.RInterceptor

class ToastInterceptor : RInterceptor {
    private fun containsChinese(strName: String?): Boolean {
        if (strName.isNullOrEmpty()) {
            return false
        }

        // Matches one CJK ideograph in the 4E00 to 9FA5 range or one listed full-width punctuation
        // mark; find succeeds on the first match anywhere in the message.
        val pattern = Pattern.compile("[\u4e00-\u9fa5|\\！|\\，|\\。|\\（|\\）|\\《|\\》|\\“|\\”|\\？|\\：|\\；|\\【|\\】]")
        val matcher = pattern.matcher(strName)
        return matcher.find()
    }

    override fun intercept(chain: RInterceptor.Chain): Boolean {
        val response = chain.response()
        if (chain.response() != null && response != null) {
            if (!response.isSuccessful && containsChinese(response.message)) {
                if (response.message != "推送渠道已存在") {
                    showToastWithDefaults(response.message ?: "")
                }

            }

        }
        return false
    }
}
