/*
 * Stand-in for the Qiniu short-video SDK's trimmer (not the vendor's code). There is no codec
 * here, so the "trimmed" file is a copy of the source; the span is checked but not cut. The
 * listener is called on the main thread.
 */
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.io.File;

public class PLShortVideoTrimmer {
    private final String src;
    private final String dst;

    public PLShortVideoTrimmer(Context context, String src, String dst) {
        this.src = src;
        this.dst = dst;
    }

    public void trim(long beginMs, long endMs, PLVideoSaveListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            File in = src == null ? null : new File(src);
            if (in == null || !in.isFile() || beginMs < 0 || endMs <= beginMs) {
                listener.onSaveVideoFailed(RecordSession.ERROR_NO_INPUT);
                return;
            }
            RecordSession.saveCopy(in, dst, listener);
        });
    }

    public void destroy() {
    }
}
