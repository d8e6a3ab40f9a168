package tech.obnevik.ui.banner.core

/**
 * Implement to bind each banner page yourself. The model may be null.
 */
interface IBindAdapter {

    /**
     * 门面模式，替换掉UI变化，使得使用渠道无需关系UI变化者导致的数据变化
     * 但是替换掉后，需要使用者自己处理UI的逻辑
     *
     * @param viewHolder
     * @param model
     * @param position
     */
    fun onBind(
        viewHolder: RBannerAdapter.RBannerViewHolder,
        model: RBannerModel?,
        position: Int
    )
}
