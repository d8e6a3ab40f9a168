package com.zenlarel.common.model

/**
 * A list with a cursor. next and prev only look at the neighbours of the cursor; the moveTo
 * methods move it.
 */
class SimpleListQueue<E>(private val items: MutableList<E> = ArrayList()) : SimpleQueue<E>, List<E> by items {
    private var index = 0

    override fun clear() {
        items.clear()
        index = 0
    }

    override fun current(): E? = items.getOrNull(index)

    override fun currentIndex(): Int = index

    override fun moveToNext() {
        if (index < items.size - 1) index++
    }

    override fun moveToPrev() {
        if (index > 0) index--
    }

    override fun next(): E? = items.getOrNull(index + 1)

    override fun prev(): E? = items.getOrNull(index - 1)

    fun moveTo(position: Int) {
        if (position in items.indices) index = position
    }

    /**
     * Items put in front keep the cursor on the item it pointed at.
     */
    fun addFirst(list: List<E>) {
        if (items.isNotEmpty()) index += list.size
        items.addAll(0, list)
    }

    fun addLast(list: List<E>) {
        items.addAll(list)
    }
}
