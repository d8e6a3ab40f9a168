/*
 * Shows a popup that offers 18 cover image URLs in a 3-column grid. The whole grid lives inside
 * one item of the popup's paging list. onViewCreated first fills covers and then hands them to
 * showCoverList, which wraps the whole list in a single Item. Tapping a grid cell reports the
 * cover through CoverSelectListener into selectedCover. The confirm button passes that cover to
 * confirmListener and dismisses the popup.
 */
package com.zenlarel.ainur.user.ui.profile

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.helpers.currentUserProfile
import com.zenlarel.ainur.user.databinding.LayoutProfileCoverItemBinding
import com.zenlarel.ainur.user.databinding.PopupProfileCoverListBinding
import com.zenlarel.common.component.BasePopupWindow
import tech.obnevik.ui.recyclerview.decoration.GridItemDecoration
import tech.obnevik.ui.recyclerview.item.CompoundDataItem
import tech.obnevik.ui.recyclerview.item.RViewHolder

class ProfileCoverPopupWindow : BasePopupWindow<PopupProfileCoverListBinding>() {

    /**
     * Set by the caller. It is invoked only when a cover was tapped in this popup.
     */
    var confirmListener: ConfirmListener? = null

    /**
     * Stays null until a cell is tapped. The cover that starts highlighted is not stored here, so
     * confirming without a tap only dismisses.
     */
    private var selectedCover: String? = null

    private val covers = mutableListOf<String>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTopBarVisible(false)
        // Pull-to-refresh is turned off, so the list only changes through showCoverList.
        mViewBinding?.pageView?.setRefreshListener(null)
        mViewBinding?.pageView?.finishRefresh(null)
        mViewBinding?.tvConfirm?.setOnClickListener {
            if (!selectedCover.isNullOrEmpty()) {
                confirmListener?.onConfirm(selectedCover!!)
            }
            // The popup is dismissed whether or not a cover was chosen.
            dismiss()
        }
        // buildCoverUrls must run first, because showCovers reads covers.
        buildCoverUrls()
        showCovers()
    }

    fun buildCoverUrls() {
        for (i in 1..18) {
            // 序号补足两位，如 01、02
            var index = i.toString()
            if (index.length == 1) {
                index = "0$index"
            }
            // On the first pass i - 1 always equals the current list size, so the URLs end up in
            // order, bg01 first and bg18 last.
            covers.add(i - 1, "https://cdn.example/media/images/background/bg${index}_750.png")
        }
    }

    fun showCovers() {
        showCoverList(covers)
    }

    fun showCoverList(data: List<String>) {
        val items = mutableListOf<Item>()
        // One compound item carries all URLs and draws them as its own nested grid.
        val coverItem = Item(data)
        coverItem.setCoverSelectListener(object : Item.CoverSelectListener {
            override fun onCoverSelected(cover: String) {
                selectedCover = cover
            }
        })
        items.add(coverItem)
        mViewBinding?.pageView?.finishRefresh(items)
    }

    interface ConfirmListener {
        fun onConfirm(cover: String)
    }

    class Item(private val coverUrls: List<String>) : CompoundDataItem<List<String>, RViewHolder>(coverUrls) {

        private var listener: CoverSelectListener? = null

        fun setCoverSelectListener(listener: CoverSelectListener) {
            this.listener = listener
        }

        /**
         * The cell is a RecyclerView that fills its parent with 3 columns, so 18 covers make 6
         * rows.
         */
        override fun getItemView(parent: ViewGroup): View {
            val recyclerView = RecyclerView(parent.context)
            val layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)
            recyclerView.layoutManager = GridLayoutManager(parent.context, 3)
            recyclerView.addItemDecoration(
                GridItemDecoration(
                    0f,
                    0f,
                    3,
                    null,
                )
            )
            recyclerView.layoutParams = layoutParams
            return recyclerView
        }

        override fun onBindData(holder: RViewHolder, position: Int) {
            // A fresh adapter is built on every bind, so a rebind resets the highlight to the
            // profile's cover.
            val adapter = CoverAdapter(coverUrls)
            (holder.itemView as RecyclerView).adapter = adapter
        }

        inner class CoverAdapter(private val covers: List<String>) : RecyclerView.Adapter<RViewHolder>() {

            /**
             * The grid starts highlighted on the current user's cover, or on the first URL if
             * there is no profile cover. An empty list would make covers[0] throw.
             */
            private var selectedCover: String = currentUserProfile()?.coverUrl ?: covers[0]

            /**
             * Stays -1 when selectedCover matches none of the URLs.
             */
            private var selectedPosition = -1

            fun updateSelectedPosition() {
                // The loop does not break, so with duplicate URLs the last matching index wins.
                for ((index, cover) in covers.withIndex()) {
                    if (cover == selectedCover) {
                        selectedPosition = index
                    }
                }
            }

            init {
                updateSelectedPosition()
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RViewHolder {
                val binding = LayoutProfileCoverItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return RViewHolder(binding.root, binding)
            }

            override fun onBindViewHolder(holder: RViewHolder, @SuppressLint("RecyclerView") position: Int) {
                val cover = covers[position]
                (holder.binding as? LayoutProfileCoverItemBinding)?.apply {
                    setCover(cover)
                    setSelected(selectedCover == cover)
                    root.setOnClickListener {
                        // The old cell is refreshed so it redraws unselected, and the tapped cell
                        // is refreshed after the state changes so it redraws selected.
                        notifyItemChanged(selectedPosition)
                        selectedCover = cover
                        selectedPosition = position
                        listener?.onCoverSelected(cover)
                        notifyItemChanged(position)
                    }
                }
            }

            override fun getItemCount() = covers.size

        }

        interface CoverSelectListener {
            fun onCoverSelected(cover: String)
        }

    }

    companion object

}
