/*
 * Stand-in for Tencent LiteAV's UGC licence entry point (native SDK; not the vendor's code). No
 * licence is made here: setLicence keeps nothing, so nothing is unlocked.
 */
package com.tencent.ugc;

import android.content.Context;

public final class TXUGCBase {
    private static final TXUGCBase INSTANCE = new TXUGCBase();

    private TXUGCBase() {
    }

    public static TXUGCBase getInstance() {
        return INSTANCE;
    }

    public void setLicence(Context context, String url, String key) {
    }
}
