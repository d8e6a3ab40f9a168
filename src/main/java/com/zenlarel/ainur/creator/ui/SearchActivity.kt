/*
 * Runs a song search screen: typing asks the view model for suggestion words, and a search request
 * asks it for matching songs. Suggestions and song results both end in showResults and refill the
 * same pageView list. Every search started from a suggestion, a history chip or the keyboard
 * action goes through startSearch, which records the keyword in a comma-separated history of up to
 * ten entries kept in SPUtil. The loading flag, set in startSearch and cleared when results
 * arrive, stops text edits from requesting suggestions that would replace pending results. Song
 * playback is shared through one AinurPlayer and paused through scrollListener.
 */
package com.zenlarel.ainur.creator.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.nex3z.flowlayout.FlowLayout
import com.zenlarel.ainur.creator.databinding.ActivitySearchBinding
import com.zenlarel.ainur.creator.databinding.LayoutItemRecommendWordBinding
import com.zenlarel.ainur.creator.databinding.LayoutItemSearchWordBinding
import com.zenlarel.ainur.creator.viewModel.ChorusViewModel
import com.zenlarel.common.component.BaseVMActivity
import com.zenlarel.common.model.ExcerptData
import com.zenlarel.common.model.ListDataResp
import com.zenlarel.common.model.SuggestionWord
import com.zenlarel.common.ui.PlaySongScrollListener
import com.zenlarel.common.ui.SongListItem
import app.common.helpers.addActionSendCallback
import app.common.helpers.hideKeyboard
import app.common.helpers.setOnDebouncedClickListener
import com.zenlarel.common.media.AinurPlayer
import com.app.base.service.track.CurrentPage
import tech.obnevik.library.event.RDataBus
import tech.obnevik.library.util.SPUtil
import tech.obnevik.library.util.StatusBarUtil
import tech.obnevik.ui.recyclerview.item.CompoundDataItem
import tech.obnevik.ui.recyclerview.item.RViewHolder

@CurrentPage(
    currentPage = "searchPage"
)
@Route(path = "/chorus/search")
class SearchActivity : BaseVMActivity<ActivitySearchBinding, ChorusViewModel>() {
    /**
     * One player is handed to every SongListItem, so all rows share it; it is ended in onDestroy.
     */
    private val songAdapter = AinurPlayer()
    private var scrollListener: PlaySongScrollListener? = null
    /**
     * Holds the trimmed input text; when empty, back press leaves the screen instead of clearing.
     */
    private var searchKeyword = ""
    private var loading = false

    /**
     * Comma-joined keywords, newest first; null after the history is deleted.
     */
    private var searchHistory: String? = null

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBar(this, true, translucent = true)
        hideToolbar()
        initViews()
        observeViewModel()
        loadSearchHistory()
    }

    /**
     * Clearing the text fires the watcher, which resets searchKeyword to empty and requests
     * suggestions for it, so a second press exits.
     */
    override fun onBackPressed() {
        if (searchKeyword.isNotEmpty()) {
            mViewBinding.etSearchWord.setText(null)
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        songAdapter.onEnd()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        scrollListener?.pause()
    }


    /**
     * The channel name observed here is the same string given to each SongListItem, and the posted
     * position is forwarded to scrollListener.pause.
     */
    private fun observeViewModel() {
        //暂停其他播放的音频
        RDataBus.with<Int>("SEARCH_PAUSE_OTHER")
            .observerSticky(this) { position ->
                onSongPausedSignal(position)
            }
        mViewModel.mSuggestionWords.observe(this) {
            onSuggestionsLoaded(it)
        }
        mViewModel.mSearchChorus.observe(this) {
            onSearchResultLoaded(it)
        }
    }

    private fun onSongPausedSignal(position: Int) {
        scrollListener?.pause(position)
    }

    /**
     * A null response or null data still calls showResults with an empty list, clearing the
     * previous rows.
     */
    private fun onSuggestionsLoaded(resp: ListDataResp<SuggestionWord>?) {
        val dataItems = mutableListOf<CompoundDataItem<*, *>>()
        resp?.data?.forEach { word: SuggestionWord ->
            dataItems.add(SuggestionWordItem(word))
        }
        showResults(true, dataItems)
    }

    /**
     * Clearing loading here lets later text edits request suggestions again.
     */
    private fun onSearchResultLoaded(resp: ListDataResp<ExcerptData>?) {
        hideLoading()
        loading = false
        val dataItems = mutableListOf<CompoundDataItem<*, *>>()
        resp?.data?.forEach { song ->
            dataItems.add(
                SongListItem(
                    song,
                    "SEARCH_PAUSE_OTHER",
                    songAdapter
                )
            )
        }
        // 显示搜索结果
        showResults(false, dataItems)
    }

    /**
     * 加载搜索历史记录
     */
    private fun loadSearchHistory() {
        searchHistory = SPUtil.getString("SEARCH_WORD_STRING")
        // For example, "a,b,c" becomes ["a", "b", "c"]; a null history gives a null list, which
        // renderHistoryWords treats as empty.
        val listWords = searchHistory?.split(",")
        mViewBinding.run {
            val flHistory = includeSearchWordLocal.flowLayout
            // 渲染搜索历史
            renderHistoryWords(listWords, flHistory)
        }
    }

    /**
     * 初始化UI
     */
    private fun initViews() {
        mViewBinding.run {
            // 输入框获取焦点
            etSearchWord.requestFocus()

            // 点击返回按钮
            iconBack.setOnDebouncedClickListener {
                finish()
            }


            // 点击删除按钮
            ivClear.setOnDebouncedClickListener {
                if (searchKeyword.isNotEmpty()) {
                    // 清空输入框
                    etSearchWord.setText(null)
                }
            }

            // 点击搜索按钮
            tvSearch.setOnDebouncedClickListener {
                fetchSongs()
            }

            // 输入变化时获取联想词
            etSearchWord.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(
                    s: Editable?
                ) {
                    // Trimming means adding trailing spaces does not count as a change and sends
                    // no request.
                    val keyword = s.toString().trim()
                    if (searchKeyword != keyword) {
                        scrollListener?.pause()
                        searchKeyword = keyword
                        // While a search is loading, the keyword is still updated but no
                        // suggestion request is sent.
                        if (!loading) {
                            pageView.reset()
                            mViewModel.getSuggestionSearchWord(searchKeyword)
                        }
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }
            })

            // 为组件设置事件监视器
            etSearchWord.addActionSendCallback(1) {
                // Uses the keyword already captured by the watcher rather than reading the field
                // again.
                startSearch(searchKeyword)
            }

            includeSearchWordLocal.run {
                // 点击删除按钮
                tvDelete.setOnDebouncedClickListener {
                    // Passing null removes the stored string and hides the history panel.
                    saveSearchHistory(null)
                }
            }

            pageView.run {
                setRefreshListener(null)
                scrollListener = PlaySongScrollListener(
                    recyclerView,
                )
            }
        }
    }

    /**
     * Order matters: searchKeyword is set before setText, so the watcher sees an unchanged keyword
     * and sends no suggestion request.
     */
    private fun startSearch(keyword: String) {
        showLoading("搜索中...")
        loading = true
        searchKeyword = keyword
        mViewBinding.run {
            etSearchWord.setText(searchKeyword)
            etSearchWord.setSelection(searchKeyword.length)
        }
        addToHistory(searchKeyword)
        fetchSongs()
    }

    /**
     * 保存搜索历史
     *
     * @param searchWord
     */
    private fun saveSearchHistory(searchWord: String?) {
        // Every change is written to SPUtil and the chips are rebuilt at once, so the panel always
        // matches the stored string.
        searchHistory = searchWord
        SPUtil.putString("SEARCH_WORD_STRING", searchHistory)
        val listWords = searchHistory?.split(",")
        mViewBinding.run {
            val flHistory = includeSearchWordLocal.flowLayout
            // 渲染搜索历史
            renderHistoryWords(listWords, flHistory)
        }
    }

    /**
     * Rebuilds all chips from scratch; the whole panel (the FlowLayout's parent) is hidden when
     * there are no words.
     */
    private fun renderHistoryWords(listWords: List<String>?, flHistory: FlowLayout) {
        val words = listWords ?: mutableListOf()
        flHistory.removeAllViews()
        (flHistory.parent as View).visibility =
            if (words.isEmpty()) View.GONE else View.VISIBLE
        for (word in words) {
            val item =
                LayoutItemSearchWordBinding.inflate(LayoutInflater.from(flHistory.context))
            item.text = word
            item.root.setOnDebouncedClickListener {
                startSearch(word)
            }
            flHistory.addView(item.root)
        }
    }

    /**
     * 记录搜索历史
     *
     * @param searchWord
     */
    private fun addToHistory(searchWord: String) {
        // Empty keywords are never recorded.
        if (searchWord.isEmpty()) {
            return
        }
        // Example: history "b,c" plus "a" gives "a,b,c". With ten words ending in "w10", adding
        // "x" first strips ",w10", then prepends "x". A keyword already present leaves the history
        // unchanged and does not move it to the front.
        searchHistory = if (searchHistory.isNullOrEmpty()) {
            searchWord
        } else {

            val words = searchHistory?.split(",")
            val exist = words?.indexOf(searchWord) ?: -1
            if (exist == -1) {
                if (words?.size == 10) {
                    val last = words.last()
                    // 去掉最早的一条
                    searchHistory = searchHistory?.removeSuffix(",$last")
                }
                "$searchWord,$searchHistory"
            } else {
                searchHistory
            }
        }
        saveSearchHistory(searchHistory)
    }

    /**
     * The search button calls this directly, so that path sends a request without recording
     * history or showing the loading state.
     */
    private fun fetchSongs(loadMore: Boolean = false) {
        mViewBinding.etSearchWord.hideKeyboard()
        mViewModel.getSongFromKeyWord(searchKeyword, loadMore)
    }

    /**
     * The flag is true for suggestion lists and false for song results; only song results let
     * load-more fetch the next page with loadMore set to true.
     */
    private fun showResults(empty: Boolean, dataItems: MutableList<CompoundDataItem<*, *>>) {
        mViewBinding.run {
            pageView.emptyViewHidden = empty
            pageView.setEmptyText(
                title = "  抱歉，暂无该曲目。\n该曲目将在7天内为您更新，欢迎来唱！"
            )
            pageView.finishRefresh(dataItems)
            pageView.enableLoadMore {
                if (!empty) {
                    fetchSongs(true)
                }
            }
        }
    }

    /**
     * Shows the highlighted form of a suggestion, but searches with its plain text.
     */
    inner class SuggestionWordItem(private val searchWord: SuggestionWord) :
        CompoundDataItem<SuggestionWord, RViewHolder>(searchWord) {

        override fun onBindData(holder: RViewHolder, position: Int) {
            val binding = holder.binding
            // Other binding types are ignored, so this item binds only holders created by its own
            // onCreateViewHolder.
            if (binding is LayoutItemRecommendWordBinding) {
                binding.iftWord.apply {
                    setText(
                        HtmlCompat.fromHtml(
                            searchWord.highlight,
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                    )
                }
                binding.root.setOnDebouncedClickListener {
                    // Resets the list before startSearch, so the old suggestion rows are cleared
                    // while the song results load.
                    mViewBinding.pageView.reset()
                    startSearch(searchWord.text)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
            val binding = LayoutItemRecommendWordBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // The binding is stored in the holder so onBindData can get it back and check its
            // type.
            return RViewHolder(binding.root, binding)
        }
    }
}
