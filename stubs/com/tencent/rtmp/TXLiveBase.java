/*
 * Stand-in for Tencent LiteAV's TXLiveBase (native SDK; not the vendor's code): keeps the console
 * log switch and level that the player stand-in logs its events under.
 */
package com.tencent.rtmp;

public final class TXLiveBase {
    /** Levels run from 0 (verbose) to 6 (none); events log at 2 (info). */
    private static final int LEVEL_INFO = 2;

    private static volatile boolean consoleEnabled = true;
    private static volatile int logLevel;

    private TXLiveBase() {
    }

    public static void setConsoleEnabled(boolean enabled) {
        consoleEnabled = enabled;
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    static boolean logsInfo() {
        return consoleEnabled && logLevel <= LEVEL_INFO;
    }
}
