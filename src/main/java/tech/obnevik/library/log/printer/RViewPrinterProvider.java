/*
 * Manages two overlays on the activity's content frame: a small CONSOLE button and a log panel
 * that holds the shared RecyclerView. They take turns: tapping the button removes it and opens the
 * panel over the lower half of the screen, and CLOSE removes the panel and brings the button back.
 * Each view is built once, cached and reused, and tags let the show methods skip a view that is
 * already attached. Callers start the cycle with showFloatingView.
 */
package tech.obnevik.library.log.printer;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tech.obnevik.library.util.DisplayUtil;

/**
 * Description: 弹窗辅助类
 */
public class RViewPrinterProvider {
    private static final String TAG_FLOATING_VIEW = "TAG_FLOATING_VIEW";
    private static final String TAG_LOG_VIEW = "TAG_LOG_VIEW";

    /**
     * True while the log panel is on screen; the button's click handler checks it before opening
     * the panel.
     */
    private boolean isOpen = false;
    private FrameLayout mRootView;
    private FrameLayout mLogView;
    private RecyclerView mRecyclerView;
    private View mFloatingView;

    public RViewPrinterProvider(FrameLayout mRootView,
                                RecyclerView mRecyclerView) {
        this.mRootView = mRootView;
        this.mRecyclerView = mRecyclerView;
    }

    //删除显隐控件
    public void closeFloatingView() { mRootView.removeView(generateFloatingView()); }

    //关闭日志展示窗
    private void closeLogView() {
        isOpen = false;
        mRootView.removeView(generateLogView());
    }

    //生成悬浮显隐控件
    private View generateFloatingView() {
        // Cached, so every show and close adds or removes the same view object.
        if (mFloatingView != null) {
            return mFloatingView;
        }
        TextView floatingView = new TextView(mRootView.getContext());
        floatingView.setText("CONSOLE");
        floatingView.setTextColor(Color.WHITE);
        floatingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isOpen) {
                    showLogView();
                }
            }
        });
        mFloatingView = floatingView;
        return mFloatingView;
    }

    //生成日志展示窗
    private View generateLogView() {
        if (mLogView != null) {
            return mLogView;
        }
        int padding = DisplayUtil.dp2px(5f, mRootView.getResources());
        FrameLayout logContainer = new FrameLayout(mRootView.getContext());
        // The RecyclerView gets its parent only here; caching the container keeps it from being
        // added to a second parent, which would throw.
        logContainer.addView(mRecyclerView);
        logContainer.setBackgroundColor(Color.parseColor("#FF1C262A"));

        TextView closeView = new TextView(mRootView.getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Places CLOSE at the top end corner of the panel, over the list.
        params.gravity = Gravity.END;
        closeView.setLayoutParams(params);
        closeView.setPadding(padding, padding, padding, padding);
        closeView.setText("CLOSE");
        closeView.setTextColor(Color.WHITE);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Panel first, then button, so the two overlays swap places.
                closeLogView();
                showFloatingView();
            }
        });
        logContainer.addView(closeView);
        mLogView = logContainer;

        return logContainer;
    }

    //显示日志展示窗
    private void showLogView() {
        isOpen = true;
        // The button is removed before the panel is added, so only one overlay shows at a time.
        closeFloatingView();

        // Returns early if the panel is already attached, so the same view is never added twice.
        if (mRootView.findViewWithTag(TAG_LOG_VIEW) != null) {
            return;
        }
        View logView = generateLogView();
        logView.setTag(TAG_LOG_VIEW);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DisplayUtil.getDisplayHeightInPx() / 2);
        params.gravity = Gravity.BOTTOM;
        logView.setLayoutParams(params);
        mRootView.addView(logView);
    }

    public void showFloatingView() {
        // The tag is set just below, so the first call always goes through and later calls stop
        // here while the button is attached.
        if (mRootView.findViewWithTag(TAG_FLOATING_VIEW) != null) {
            return;
        }

        View floatingView = generateFloatingView();
        floatingView.setTag(TAG_FLOATING_VIEW);
        // Styling is set again on each show, always on the same cached view.
        floatingView.setBackgroundColor(Color.parseColor("#1B5E20"));
        floatingView.setAlpha(0.7f);
        int padding = DisplayUtil.dp2px(5f, mRootView.getResources());
        floatingView.setPadding(padding, padding, padding, padding);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM | Gravity.END;
        // Raises the button 100 dp above the bottom edge, on the end side, converted to pixels by
        // DisplayUtil.dp2px.
        params.bottomMargin = DisplayUtil.dp2px(100f, mRootView.getResources());
        floatingView.setLayoutParams(params);
        mRootView.addView(floatingView);
    }
}
