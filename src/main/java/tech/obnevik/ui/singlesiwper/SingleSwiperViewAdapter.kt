/*
 * Keeps a model list and a separate string-tag list for a swiper, read by position; subclasses
 * build each view in getView. Observers are notified only when addList replaces the models.
 */
package tech.obnevik.ui.singlesiwper

import android.view.View
import java.util.Observable

abstract class SingleSwiperViewAdapter<T> : Observable() {

    private val mList = ArrayList<T>()
    private val stringTagList = ArrayList<String>()

    abstract fun getView(position: Int, convertView: View?): View

    /**
     * Appends without notifying observers.
     */
    fun add(t: T) {
        mList.add(t)
    }

    /**
     * Null or empty input leaves the current models untouched.
     */
    fun addList(list: List<T>?) {
        if (list == null || list.isEmpty()) return
        mList.clear()
        mList.addAll(list)
        setChanged()
        notifyObservers()
    }


    fun getCount(): Int = mList.size


    /**
     * Null only when no tags exist.
     */
    fun getCurrentStringTag(position: Int): String? {
        return if (stringTagList.isEmpty()) null
        else stringTagList[position]
    }

    fun getCurrentModel(position: Int): T? {
        return if (mList.isEmpty()) null
        else mList[position]
    }

    fun destroy() {
        mList.clear()
        stringTagList.clear()
    }

    /**
     * Appends to any existing tags; only destroy clears them.
     */
    fun addStringTagList(textList: List<String>) {
        stringTagList.addAll(textList)
    }


}
