/*
 * List plus a cursor API; current, next and prev return nullable elements.
 */
package com.zenlarel.common.model

interface SimpleQueue<Element> : List<Element> {
    fun clear()
    fun current(): Element?
    fun currentIndex(): Int
    fun moveToNext()
    fun moveToPrev()
    fun next(): Element?
    fun prev(): Element?
}
