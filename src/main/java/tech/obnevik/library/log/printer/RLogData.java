/*
 * Holds one log entry and turns it into text: getFlattened builds the time|level|tag| header from
 * the fields, and getFlattenedFile adds the message to that header.
 */
package tech.obnevik.library.log.printer;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Description: 一条日志
 */
public class RLogData {
    public long timeMillis;
    public int type;
    public String tag;
    public String log;

    public RLogData(long timeMillis, int type, String tag, String log) {
        this.timeMillis = timeMillis;
        this.type = type;
        this.tag = tag;
        this.log = log;
    }

    //头部信息：时间|级别|tag
    public String getFlattened() {
        return formatTime(timeMillis) + '|' + levelName(type) + '|' + tag + '|';
    }

    //写入文件的一行：头部信息加日志，日志内的换行替换为空格
    public String getFlattenedFile() {
        // log must not be null here; only '\n' is replaced, so any '\r' stays in the line.
        return getFlattened() + log.replace('\n', ' ');
    }

    private static String formatTime(long timeMillis) {
        // A new formatter is made on each call, so calls share no formatter state; the year has
        // two digits and the time is shown to the millisecond.
        return new SimpleDateFormat("yy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(new Date(timeMillis));
    }

    private static String levelName(int level) {
        switch (level) {
            case Log.VERBOSE:
                return "V";
            case Log.DEBUG:
                return "D";
            case Log.INFO:
                return "I";
            case Log.WARN:
                return "W";
            case Log.ERROR:
                return "E";
            default:
                // Any value outside VERBOSE to ERROR, including Log.ASSERT, prints as A.
                return "A";
        }
    }
}
