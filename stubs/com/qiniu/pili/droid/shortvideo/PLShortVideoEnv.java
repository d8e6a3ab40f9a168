/*
 * Stand-in for the Qiniu short-video SDK (PLDroidShortVideo), which needs native code and a paid
 * licence; not the vendor's code. The licence check always answers "not authorised" (0).
 *
 * The recorders are a device stand-in: there is no camera or microphone here, so what they
 * "record" is made from a sample media file that a test or the start command hands over with
 * setSampleMedia (an MP4 with an audio track, since the app splits the audio out of it).
 */
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.io.File;

public final class PLShortVideoEnv {
    private static final int UNAUTHORIZED = 0;

    private static volatile boolean initialised;
    private static volatile File sampleMedia;

    private PLShortVideoEnv() {
    }

    /** Must run (in the Application) before a recorder is prepared. */
    public static void init(Context context) {
        initialised = true;
    }

    /** Answers on the main thread; no licence is held, so the answer is always 0 (not authorised). */
    public static void checkAuthentication(Context context, PLAuthenticationResultCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAuthorizationResult(UNAUTHORIZED));
    }

    /** The file the recorders' camera and microphone "capture"; null takes the device away. */
    public static void setSampleMedia(File file) {
        sampleMedia = file;
    }

    static boolean isInitialised() {
        return initialised;
    }

    static File getSampleMedia() {
        return sampleMedia;
    }
}
