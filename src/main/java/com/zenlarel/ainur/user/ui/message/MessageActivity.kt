/*
 * Shows messages in a list that supports pull-to-refresh and load-more. onCreate wires the page
 * view's callbacks, starts observing the view model's mMessages, then requests the first load.
 * Every load goes through getMessageOfUser. Each response the view model emits is wrapped into
 * MessageItem rows and passed to the page view's finishRefresh.
 */
package com.zenlarel.ainur.user.ui.message

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.ainur.user.databinding.ActivityMessageBinding
import com.zenlarel.ainur.user.model.MessageData
import com.zenlarel.ainur.user.viewModel.MessageViewModel
import com.zenlarel.common.component.BaseVMActivity
import com.zenlarel.common.model.ListDataResp
import lib.app.user.ui.message.adapter.item.MessageItem
import lib.app.common.router.PopupNavigator
import com.app.base.service.track.CurrentPage
import tech.obnevik.ui.refresh.IRefresh

@CurrentPage(currentPage = "messageDetail")
@Route(path = "/user/message")
class MessageActivity : BaseVMActivity<ActivityMessageBinding, MessageViewModel>() {

    private fun observeMessages() {
        mViewModel.mMessages.observe(this) {
            showMessages(it)
        }
    }

    /**
     * isLoadMore is false for the first load and for pull-to-refresh, and true only from the
     * load-more callback; the second argument is always true from this class.
     */
    fun loadMessages(isLoadMore: Boolean = false) {
        mViewModel.getMessageOfUser(isLoadMore, true)
    }

    private fun initPageView() {
        mViewBinding.pageView.let {
            it.setRefreshListener(object : IRefresh.RefreshListener {
                override fun onRefresh() {
                    loadMessages()
                }
            })
            it.enableLoadMore {
                loadMessages(true)
            }
            it.setEmptyText(title = "暂无消息")
        }
    }

    /**
     * A null response or a null data list still reaches finishRefresh, with an empty list.
     */
    fun showMessages(resp: ListDataResp<MessageData>?) {
        val messages = arrayListOf<MessageItem>()
        resp?.let { data ->
            data.data?.let {
                it.forEach {
                    messages.add(
                        MessageItem(it)
                    )
                }
            }
        }
        mViewBinding.pageView.let {
            it.finishRefresh(messages)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle("消息和通知")

        PopupNavigator.register(this)

        initPageView()
        // The observer is registered before the first load is requested.
        observeMessages()
        loadMessages()
    }

}
