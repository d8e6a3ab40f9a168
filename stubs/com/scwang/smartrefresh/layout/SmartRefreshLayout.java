/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout), not served on
 * Maven Central: a small working pull-to-refresh and pull-up-to-load-more container with the
 * members the app calls.
 */
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Its first child from XML is the content. Pulling the content down at its top past the header's
 * height refreshes; pulling it up at its end past the footer's height (at once with auto load
 * more) loads more. Each lasts until finishRefresh / finishLoadMore.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    /**
     * One offset moves the content in onLayout, with the header laid out above it and the footer
     * below. A drag moves the content by half the finger's travel, and a 250 ms animator settles
     * it. Each state change goes through setState to the header and footer.
     */
    private static final float DRAG_RATE = 2f;
    private static final long ANIMATION_DURATION = 250L;

    private RefreshHeader header;
    private RefreshFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean manualLoadMore = false;
    private boolean enableAutoLoadMore = true;
    private boolean noMoreData = false;
    private RefreshState state = RefreshState.None;
    /** How far the content is moved: down (header shown) when positive, up (footer shown) when negative. */
    private int offset;
    private float downY;
    private float lastY;
    private boolean dragging;
    private boolean pullingDown;
    private final int touchSlop;
    private final int defaultTriggerHeight;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        defaultTriggerHeight = (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    public RefreshLayout setRefreshHeader(@NonNull RefreshHeader header) {
        if (this.header != null) {
            removeView(this.header.getView());
        }
        this.header = header;
        addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(@NonNull RefreshFooter footer) {
        if (this.footer != null) {
            removeView(this.footer.getView());
        }
        this.footer = footer;
        footer.setNoMoreData(noMoreData);
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Also turns load more on, unless setEnableLoadMore decided it. */
    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!manualLoadMore) {
            enableLoadMore = listener != null;
        }
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0, true, null);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed, boolean success, @Nullable Boolean noMoreData) {
        // The success flag is ignored, and the state goes straight from Refreshing to None.
        // SmartRefreshLayout instead hands success to the header's onFinish and passes through
        // RefreshFinish first. onStateChanged is the only header or footer callback made here.
        postDelayed(() -> {
            if (state == RefreshState.Refreshing) {
                setState(RefreshState.None);
                animateTo(0);
            }
            if (noMoreData != null) {
                setNoMoreData(noMoreData);
            }
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, false);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        postDelayed(() -> {
            if (state == RefreshState.Loading) {
                setState(RefreshState.None);
                animateTo(0);
            }
            setNoMoreData(noMoreData);
        }, delayed);
        return this;
    }

    private void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (footer != null) {
            footer.setNoMoreData(noMoreData);
        }
    }

    private void setState(RefreshState newState) {
        RefreshState oldState = state;
        if (oldState == newState) {
            return;
        }
        state = newState;
        if (header != null) {
            header.onStateChanged(this, oldState, newState);
        }
        if (footer != null) {
            footer.onStateChanged(this, oldState, newState);
        }
    }

    @Nullable
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((header == null || child != header.getView()) && (footer == null || child != footer.getView())) {
                return child;
            }
        }
        return null;
    }

    private int triggerHeight(@Nullable View view) {
        return view != null && view.getMeasuredHeight() > 0 ? view.getMeasuredHeight() : defaultTriggerHeight;
    }

    /** Starts a drag when the content can't scroll further the way the finger moves. */
    private boolean tryStartDrag(float y) {
        float dy = y - downY;
        View content = content();
        boolean busy = state == RefreshState.Refreshing || state == RefreshState.Loading
                || (animator != null && animator.isRunning());
        if (Math.abs(dy) <= touchSlop || busy || content == null) {
            return false;
        }
        if (dy > 0 && enableRefresh && !content.canScrollVertically(-1)) {
            pullingDown = true;
        } else if (dy < 0 && enableLoadMore && !noMoreData && !content.canScrollVertically(1)) {
            pullingDown = false;
        } else {
            return false;
        }
        dragging = true;
        lastY = y;
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                lastY = downY;
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                return dragging || tryStartDrag(ev.getY());
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                lastY = downY;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && !tryStartDrag(ev.getY())) {
                    return true;
                }
                offset += (int) ((ev.getY() - lastY) / DRAG_RATE);
                lastY = ev.getY();
                offset = pullingDown ? Math.max(offset, 0) : Math.min(offset, 0);
                requestLayout();
                if (pullingDown) {
                    setState(offset >= triggerHeight(header == null ? null : header.getView())
                            ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else {
                    // With auto load more on, any upward drag counts as past the trigger.
                    // SmartRefreshLayout instead starts loading by itself once the list scrolls to
                    // its end, with no pull needed.
                    boolean past = enableAutoLoadMore || -offset >= triggerHeight(footer == null ? null : footer.getView());
                    setState(past ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private void release() {
        if (state == RefreshState.ReleaseToRefresh) {
            setState(RefreshState.Refreshing);
            animateTo(triggerHeight(header == null ? null : header.getView()));
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        } else if (state == RefreshState.ReleaseToLoad) {
            setState(RefreshState.Loading);
            animateTo(-triggerHeight(footer == null ? null : footer.getView()));
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore(this);
            }
        } else {
            setState(RefreshState.None);
            animateTo(0);
        }
    }

    private void animateTo(int target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(animation -> {
            offset = (int) animation.getAnimatedValue();
            requestLayout();
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = content();
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, child == content ? heightMeasureSpec : unspecified);
        }
        int height = content == null ? 0 : content.getMeasuredHeight();
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = content();
        int width = r - l;
        int contentHeight = content == null ? 0 : content.getMeasuredHeight();
        if (content != null) {
            content.layout(0, offset, width, offset + contentHeight);
        }
        if (header != null) {
            View view = header.getView();
            view.layout(0, offset - view.getMeasuredHeight(), width, offset);
        }
        if (footer != null) {
            View view = footer.getView();
            view.layout(0, offset + contentHeight, width, offset + contentHeight + view.getMeasuredHeight());
        }
    }
}
