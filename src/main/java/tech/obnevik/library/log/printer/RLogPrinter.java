package tech.obnevik.library.log.printer;

import androidx.annotation.NonNull;

import tech.obnevik.library.log.RLogConfig;

/**
 * Description: 日志打印机
 */
public interface RLogPrinter {
    //按配置打印日志，level和tag属性也是必须传入的
    void print(@NonNull RLogConfig config, int level, String tag, @NonNull String printString);
}
