/*
 * Holds one live session and turns its raw status string, schedule, replay and stream fields into
 * display text and playback decisions. Status is matched against LiveStatus names. When
 * broadcasting, the play URL is stream_src. When finished, it is the replay's media_url. Any other
 * status has no URL, and canLivePlay, canHomePlay and homePlayUrl all rest on that mapping. Labels
 * fetch localized strings through ResUtil, so they need its resources to be reachable.
 */
package com.zenlarel.common.model

import com.zenlarel.common.service_providers.model.UserProfile
import d.i.b.util.DateFormatUtils
import tech.obnevik.common.R
import tech.obnevik.library.util.ResUtil
import java.io.Serializable
import java.util.Date

data class LiveContent(
    val id: String,
    var category: String?,
    val cover: String,
    val hotness: Int = 0,
    var ordered: Boolean,
    val schedule: String?,
    val status: String,
    val stream_aspect_ratio: Double,
    val stream_src: String?,
    val title: String,
    val stats: Stats,
    val replay: Replay?,
    val finished_at: String?,
    val orderers: ArrayList<UserProfile>,
    val anchor: UserProfile,
    val cover_size: Size?,// 宽高
    var needPlay: Boolean = false,
    var work_id:String,
    val courseware: CourseResp?,
    val anchor_code:String?,
    val obs_stream_key:String?,
    val homework: Homework?
) : Serializable {
    val navWorkType: String
        get() = WorkType.LiveStream.name
    val hotnessResult // 格式化为万 小于1万直接显示原值
        get() = if (hotness > 10000) {
            String.format("%.1f万", hotness / 10000f)
        } else {
            hotness.toString()
        }
    val coverSize
     get() = cover_size?:Size()

    val teacherName:String
    get() = "讲师：${anchor.nick_name}"

    private fun getScheduleDate():Date?{
        // Returns null both when schedule is absent and when the ISO-8601 parse yields null.
        return DateFormatUtils.parseIso8601(schedule ?: return null)?:return null
    }

    /**
     * With both flags on, the result is the preview icon, a space, the formatted date, then " 直播".
     * If there is no date, only the icon and the suffix remain.
     */
    fun getScheduleText(showIcon:Boolean=true,showLivingText:Boolean=true):String{
        val date = getScheduleDate()
        val dateStr = date?.let { DateFormatUtils.formatDate(it, "MM月dd日 HH:mm") }
        var result = ""
        if(showIcon){
            result += "${ResUtil.getString(R.string.if_live_preview)} "
        }
        result+=dateStr.orEmpty()
        if(showLivingText){
            result+=" 直播"
        }
        return result
    }

    val typeName: String
        get() {
            var ret = ""
            // A finished session shows the replay label only when a replay exists. Any status
            // outside the three known names is returned as-is.
            if (status == LiveStatus.finished.name) {
                ret="${ResUtil.getString(R.string.if_live_replay)} "
                if (replay != null) {
                    ret+="${ResUtil.getString(R.string.type_live_replay)}"
                } else {
                    ret+="${ResUtil.getString(R.string.type_live_finished)}"
                }
            } else if (status == LiveStatus.broadcasting.name) {
                ret="${ResUtil.getString(R.string.if_live_playing)} ${ResUtil.getString(R.string.type_live_playing)}"
            } else if (status == LiveStatus.scheduled.name) {
                ret="${ResUtil.getString(R.string.if_live_preview)} ${ResUtil.getString(R.string.type_live_preview)}"
            } else {
                ret = status
            }
            return ret
        }

    fun hasCourse():Boolean{
        // False when courseware or its blocks is null, or when blocks is empty.
        return courseware?.blocks?.isNotEmpty()?:false
    }

    fun anchorCodeText():String{
        return "本场开播码：${anchor_code}"
    }

    fun obsCodeText():String{
        return "OBS串流码：${obs_stream_key}"
    }

    /**
     * Null and empty count as no code. A whitespace-only key still counts as present.
     */
    fun hasObsCode() = obs_stream_key.orEmpty().isNotEmpty()
    fun hasHomework():Boolean{
        return homework != null
    }

    fun isLiveStatus():Boolean{
        return status == LiveStatus.broadcasting.name
    }

    fun canLivePlay():Boolean{
        // Needs a non-empty URL from homePlayUrl. canHomePlay below also rejects whitespace-only
        // URLs.
        return (status != LiveStatus.scheduled.name) && !homePlayUrl().isNullOrEmpty()
    }
    fun canReplay():Boolean{
        return (status == LiveStatus.finished.name) && replay != null
    }
    fun canHomePlay():Boolean{
        return !homePlayUrl().isNullOrBlank()
    }
    fun homePlayUrl():String?{
        if(status == LiveStatus.broadcasting.name){
            return stream_src
        }else if(status==LiveStatus.finished.name){
            return replay?.media_url
        }
        return null
    }
    fun getStatusName(): String {
        // Same status mapping as typeName, but with fixed text and no icon prefix.
        return if (status == LiveStatus.broadcasting.name) {
            "直播中"
        } else if (status == LiveStatus.finished.name) {
            if (replay != null) {
                "直播回放" // 回放
            } else {
                "直播结束"
            }
        } else if (status == LiveStatus.scheduled.name) {
            "直播预告"
        } else {
            status
        }
    }

}
