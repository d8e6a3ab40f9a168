/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout), not served on
 * Maven Central: the members of its RefreshLayout interface that the app calls.
 */
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {

    RefreshLayout setRefreshHeader(@NonNull RefreshHeader header);

    RefreshLayout setRefreshFooter(@NonNull RefreshFooter footer);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Load more as soon as the content is pulled up at its end, without a release point. */
    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout finishRefresh();

    /** Ends the refresh after {@code delayed} ms; a non-null noMoreData also sets that state. */
    RefreshLayout finishRefresh(int delayed, boolean success, @Nullable Boolean noMoreData);

    RefreshLayout finishLoadMore();

    /** Ends the load after {@code delayed} ms; with noMoreData no further load starts. */
    RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData);
}
