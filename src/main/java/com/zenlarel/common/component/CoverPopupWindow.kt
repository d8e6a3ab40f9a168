/*
 * Shows a three-column grid of covers in the shared bottom sheet and reports the choice through
 * onSelectListener. onViewCreated reads the cover list and default cover from the arguments, and
 * setCovers marks the cover whose image URL matches the default and loads the items into pageView.
 * Tapping an item moves selectedIndex, while the confirm button sets confirmed and dismisses.
 * onStop then reports the selected cover when confirmed, or the default cover otherwise.
 */
package com.zenlarel.common.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.zenlarel.common.model.CoverData
import tech.obnevik.common.databinding.LayoutItemCoverBinding
import tech.obnevik.common.databinding.PopupCoverGridBinding
import tech.obnevik.ui.recyclerview.decoration.GridItemDecoration
import tech.obnevik.ui.recyclerview.item.CompoundDataItem
import tech.obnevik.ui.recyclerview.item.RViewHolder

class CoverPopupWindow : BasePopupWindow<PopupCoverGridBinding>() {

    private var defaultCover: CoverData? = null
    /**
     * -1 means nothing is selected, and getOrNull(-1) in onStop then yields null.
     */
    private var selectedIndex: Int = -1
    private var coverDataList: ArrayList<CoverData>? = null
    var onSelectListener: ((isConfirm: Boolean, coverData: CoverData?) -> Unit)? =
        null
    private var confirmed: Boolean = false

    companion object {}

    override fun onStop() {
        // With four covers, selectedIndex 2 and confirm tapped, the third cover is reported;
        // closed without confirming, defaultCover is reported whatever was tapped.
        val coverData = if (!confirmed) defaultCover else coverDataList?.getOrNull(selectedIndex)
        onSelectListener?.invoke(confirmed, coverData)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        coverDataList = arguments?.getParcelableArrayList("coverDataList")
        defaultCover = arguments?.getParcelable("defaultCover")

        setPopupTitle("精选封面")

        mViewBinding?.apply {
            pageView.setRefreshListener(null)
            pageView.setLayoutManager(GridLayoutManager(view.context, 3))
            pageView.addItemDecoration(GridItemDecoration(1f, 1f))
            pageView.finishRefresh(null)

            tvConfirm.setOnClickListener {
                confirmed = true
                dismissAllowingStateLoss()
            }
        }
        // With no list in the arguments, the grid is not filled.
        setCovers(coverDataList ?: return)
    }

    fun setCovers(data: List<CoverData>) {
        val coverList = arrayListOf<CoverItem>()
        data.forEachIndexed { index, coverData ->
            if (defaultCover?.image_url == coverData.image_url) {
                selectedIndex = index
            }
            coverList.add(CoverItem(coverData))
        }
        mViewBinding?.pageView?.let {
            it.finishRefresh(coverList)
        }
    }

    inner class CoverItem(itemData: CoverData) :
        CompoundDataItem<CoverData, RViewHolder>(itemData) {
        private val coverData = itemData
        override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
            val binding = LayoutItemCoverBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return RViewHolder(binding.root, binding)
        }

        override fun onBindData(holder: RViewHolder, position: Int) {
            with(holder.binding as? LayoutItemCoverBinding) {
                this?.setSelected(selectedIndex == position)
                this?.cover = coverData
                this?.root?.setOnClickListener {
                    // Each tap reports the cover at once with confirmed still false, ahead of
                    // onStop's final report.
                    onSelectListener?.invoke(confirmed, coverData)
                    // Both rows are only scheduled for rebinding, and by the time they bind
                    // selectedIndex already equals position, so the old row loses the mark and the
                    // tapped row gains it.
                    mAdapter?.notifyItemChanged(selectedIndex)
                    mAdapter?.notifyItemChanged(position)
                    selectedIndex = position
                }
            }
        }
    }
}
