/*
 * Supplies status, follow and type labels for work items from app resources, plus a styled stats
 * string. Each method maps a flag or type name to a fixed resource. buildStatsText and
 * highlightPrefix join a number and a label and colour the number in the primary colour.
 */
package app.work.ui

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.zenlarel.common.model.WorkType
import tech.obnevik.common.R
import tech.obnevik.library.util.ResUtil

object WorkTextHelper {

    @JvmStatic
    fun getStatusDrawable(rejected: Boolean): Drawable {
        // Rejected items use the f5 background and others the red one; getStatusColor pairs these
        // with color_333 and white text.
        return if (rejected) {
            ResUtil.getDrawable(R.drawable.shape_f5_bg_corners)!!
        } else {
            ResUtil.getDrawable(R.drawable.shape_red_bg_corners)!!
        }
    }

    @JvmStatic
    fun getStatusColor(rejected: Boolean): Int {
        return if (rejected) {
            ResUtil.getColor(R.color.color_333)
        } else {
            ResUtil.getColor(R.color.white)
        }
    }

    @JvmStatic
    fun getFollowText(followed: Boolean, followedEach: Boolean): String {
        // Three outcomes: not followed, followed one way, or followed each other; followedEach is
        // read only when followed is true.
        return when {
            followed -> {
                if (followedEach) {
                    ResUtil.getString(R.string.follow_each_other)
                } else {
                    ResUtil.getString(R.string.if_followed_text)
                }
            }
            else -> ResUtil.getString(R.string.if_follow_text)
        }
    }

    @JvmStatic
    fun buildStatsText(value: Int?, statsText: String): Spannable {
        // A null value is written as the text null.
        return highlightPrefix(value.toString(), statsText)
    }

    @JvmStatic
    fun getWorkTypeLabel(type: String): String {
        // Matches on enum constant names; any other string is returned unchanged as its own label.
        return when (type) {
            WorkType.RecitationPost.name -> {
                "${ResUtil.getString(R.string.if_audio)} ${ResUtil.getString(R.string.type_audio)}"
            }
            WorkType.LiveStream.name -> {
                "直播"
            }
            WorkType.ShortVideo.name -> {
                "${ResUtil.getString(R.string.if_play)} ${ResUtil.getString(R.string.type_video)}"
            }
            else -> type
        }
    }

    fun highlightPrefix(left: String, right: String): Spannable {
        val text = SpannableStringBuilder()
        val content = "$left $right"
        text.append(content)
        // The span ends where right first occurs. For example, 12 and likes give "12 likes" with
        // index 3, which colours the 12 and the space.
        val index = content.indexOf(right)
        text.setSpan(
            ForegroundColorSpan(ResUtil.getColor(R.color.colorPrimary)),
            0,
            index,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return text
    }
}
