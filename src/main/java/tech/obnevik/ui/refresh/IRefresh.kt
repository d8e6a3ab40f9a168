/*
 * Contract for a pull-to-refresh container: listener callback, finishing a refresh, disabling the
 * pull gesture and setting the header.
 */
package tech.obnevik.ui.refresh

interface IRefresh {

    fun interface RefreshListener {
        fun onRefresh()
    }

    /**
     * 设置刷新监听
     *
     * @param listener 刷新监听
     */
    fun setRefreshListener(listener: RefreshListener)

    /**
     * 完成刷新
     */
    fun refreshFinished()

    /**
     * 关闭/打开下拉刷新
     */
    fun setDisableRefreshScroll(disable: Boolean)

    fun setRefreshHeader(header: RefreshHeader)
}
