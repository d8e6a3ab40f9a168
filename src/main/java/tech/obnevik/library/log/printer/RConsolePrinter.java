/*
 * Writes a log string to the Android log, cut into pieces of at most RLogConfig.MAX_LEN characters
 * so long text is not truncated by the console.
 */
package tech.obnevik.library.log.printer;

import android.util.Log;

import androidx.annotation.NonNull;

import tech.obnevik.library.log.RLogConfig;

/**
 * Description: 控制台输出
 */
public class RConsolePrinter implements RLogPrinter{
    @Override
    public void print(@NonNull RLogConfig config,
                      int level,
                      String tag,
                      @NonNull String printString) {
        int len = printString.length();
        //由于控制台输出的限制，当日志过长时，控制台会自动将日志截断
        int countOfSub = len / RLogConfig.MAX_LEN;
        if (countOfSub > 0) {
            //按MAX_LEN分段打印
            int index = 0;
            for (int i = 0; i < countOfSub; i++) {
                Log.println(level, tag, printString.substring(index, index + RLogConfig.MAX_LEN));
                index += RLogConfig.MAX_LEN;
            }

            // Skipped when the length is an exact multiple of MAX_LEN, so no empty line is
            // printed.
            if (index != len) {
                //打印剩余不足MAX_LEN的部分
                Log.println(level, tag, printString.substring(index, len));
            }
        } else {
            Log.println(level, tag, printString);
        }
    }
}
