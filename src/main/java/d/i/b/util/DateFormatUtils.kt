/*
 * Formats and parses dates: pattern-based formatting and parsing in the Chinese locale,
 * elapsed-seconds text, and relative "x units ago" labels. The labels are built on the ISO 8601
 * parser, which appends +00:00 to a timestamp that lacks it.
 */
package d.i.b.util

import android.text.format.DateUtils
import com.google.gson.internal.bind.util.ISO8601Utils
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import tech.obnevik.library.log.RLog

object DateFormatUtils {

    @JvmStatic
    fun formatDate(date: Date, format: String): String{
        // A new SimpleDateFormat is made on each call, so no formatter instance is shared between
        // callers.
        val sdf = SimpleDateFormat(format, Locale.CHINA)
        return sdf.format(date)
    }
    @JvmStatic
    fun formatDuration(duration: Long): String {
        // The duration is in seconds: 75 gives "01:15" and 3725 gives "1:02:05".
        return DateUtils.formatElapsedTime(duration)
    }
    // 根据与当前时间的跨度把时间戳显示为相对时间
    // 格式为 x 秒/分钟/小时/天
    fun formatRelativeTime(createdAt: String): String {
        var remainText = createdAt
        val date: Date? = parseIso8601(createdAt)
        // 时间单位划分, 当前单位除以上一个单位得到的值如果小于后一个单位则显示当前单位的数量
        if (date != null) {
            val current = System.currentTimeMillis()
            val times: MutableList<TimeText> = ArrayList()
            times.add(TimeText(1, "毫秒前"))
            times.add(TimeText(1000, "秒前"))
            times.add(TimeText(60, "分钟前"))
            times.add(TimeText(60, "小时前"))
            times.add(TimeText(24, "天前"))
            times.add(TimeText(365, "年前"))
            // div accumulates the product of the stamps: 1000 ms at seconds, 60000 at minutes,
            // 3600000 at hours and 86400000 at days. Only entries 1 to 4 are tested, each against
            // the next entry's stamp. For example, 90 s apart gives 90 seconds (not under 60),
            // then 1 minute (under 60), so "1分钟前". The gap is absolute, so future times read the
            // same way; a gap of 365 days or more, or an unparsable string, returns createdAt
            // unchanged.
            var div = 1
            for ((pre, time) in times.withIndex()) {
                val next = pre+1
                div *= time.stamp
                if(pre > 0 && next < times.size){
                    val result = abs(date.time - current)/div
                    if(result < times[next].stamp){
                        remainText = "$result${time.unit}"
                        break
                    }
                }
            }
        }
        return remainText
    }


    @Throws(ParseException::class)
    fun parseDate(str: String, format: String = "yyyy-MM-dd"): Date? {
        // SimpleDateFormat is lenient by default, so out-of-range fields roll over: month 13 of
        // 2022 becomes January 2023. Text that cannot be parsed from its start throws
        // ParseException.
        val sdf = SimpleDateFormat(format, Locale.CHINA)
        return sdf.parse(str)
    }

    fun parseIso8601(timeStr: String?): Date? {
        if(timeStr.isNullOrEmpty()){
            return  null
        }
        // 构建一个遵循ISO8601的时间戳
        var time = timeStr
        val flag = "+00:00"

        var date: Date? = null
        try {
            // 判断是否存在+00:00后缀
            if (time.lastIndexOf(flag) < 0) {
                time += flag
            }
            // 把ISO8601时间戳转化为Date类型的时间戳  2022-01-01T00:00:00+00:00
            date = ISO8601Utils.parse(time, ParsePosition(0))
        } catch (e: Exception) {
            // Parse errors are logged at debug level and give null, just as null or empty input
            // does.
            RLog.d("parseISO8601Time error :$e")
        }
        return date
    }

}
