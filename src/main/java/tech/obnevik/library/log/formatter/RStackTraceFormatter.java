/*
 * Turns a stack trace array into a tree-style text block, one frame per line, with branch marks
 * showing which frame comes last.
 */
package tech.obnevik.library.log.formatter;

import tech.obnevik.library.log.RLogConfig;

/**
 * Description: 堆栈信息格式化
 */
public class RStackTraceFormatter implements RLogFormatter<StackTraceElement[]> {
    @Override
    public String format(StackTraceElement[] data) {
        StringBuilder strBuf = new StringBuilder(RLogConfig.MAX_LEN);
        // A null or empty trace gives null rather than an empty string, so the result can be null.
        if (data == null || data.length == 0) {
            return null;
        }
        else if (data.length == 1) {
            // A single frame is shown alone with the closing mark, without the header line or a
            // trailing newline.
            return "\t└" + data[0].toString();
        }
        else {
            strBuf.append("\t├stackTraceInfo: ");
            strBuf.append("\n");
            for (int i = 0, len = data.length; i < len; i++) {
                // Every frame but the last gets the middle branch mark and the last gets the
                // closing one, so three frames print ├, ├, └.
                if (i != len - 1) {
                    strBuf.append("\t├");
                } else {
                    strBuf.append("\t└");
                }
                strBuf.append(data[i].toString());
                strBuf.append("\n");
            }
            return strBuf.toString();
        }
    }
}
