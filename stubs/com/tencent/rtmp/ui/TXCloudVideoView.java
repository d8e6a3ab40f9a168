/*
 * Stand-in for Tencent LiteAV's video view (not the vendor's code): a plain FrameLayout that the
 * player stand-in is attached to; nothing is rendered into it.
 */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Releases what the view shows. */
    public void onDestroy() {
        removeAllViews();
    }
}
