/*
 * Stand-in for MMKV (Tencent's key-value store, a native library; not the vendor's code). The app
 * only initialises it: this makes the store's root folder under the app's files folder.
 */
package com.tencent.mmkv;

import android.content.Context;
import java.io.File;

public final class MMKV {
    private MMKV() {
    }

    /** Returns the root folder, files/mmkv. */
    public static String initialize(Context context) {
        File root = new File(context.getFilesDir(), "mmkv");
        root.mkdirs();
        return root.getAbsolutePath();
    }
}
