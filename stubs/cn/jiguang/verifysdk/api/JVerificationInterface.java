/*
 * Stand-in for JVerification (JIGUANG one-tap sign-in by the SIM's phone number; a sign-in
 * service that can't be had here; not the vendor's code). The device's number is a static
 * setting: loginAuth answers 6000 with the token "onetap:" + number (which the API stand-in
 * accepts for that number), or 6001 when no number is set. No authorisation page is shown; the
 * answer comes on the main thread unless dismissLoginAuthActivity comes first.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class JVerificationInterface {
    private static final int CODE_TOKEN_OK = 6000;
    private static final int CODE_TOKEN_FAILED = 6001;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile String deviceNumber;
    /** The answer not yet given; loginAuth and dismissLoginAuthActivity run on the main thread. */
    private static Runnable pending;

    private JVerificationInterface() {
    }

    /** The phone number of the device's SIM; null means no SIM number can be had. */
    public static void setDeviceNumber(String number) {
        deviceNumber = number;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void loginAuth(Context context, VerifyListener listener) {
        String number = deviceNumber;
        dismissLoginAuthActivity();
        pending = () -> {
            pending = null;
            if (number == null || number.isEmpty()) {
                listener.onResult(CODE_TOKEN_FAILED, "no phone number on this device", null);
            } else {
                listener.onResult(CODE_TOKEN_OK, "onetap:" + number, operator(number));
            }
        };
        MAIN.post(pending);
    }

    /** Closes the (not shown) authorisation page: a pending answer is dropped. */
    public static void dismissLoginAuthActivity() {
        if (pending != null) MAIN.removeCallbacks(pending);
        pending = null;
    }

    /** The mobile network of a mainland number by its prefix: CU, CT or CM. */
    private static String operator(String number) {
        String prefix = number.length() >= 3 ? number.substring(0, 3) : number;
        if ("130 131 132 145 155 156 166 175 176 185 186".contains(prefix)) return "CU";
        if ("133 149 153 173 177 180 181 189 191 199".contains(prefix)) return "CT";
        return "CM";
    }
}
