package com.zenlarel.ainur.leftover

import android.view.View
import android.view.ViewGroup
import app.common.helpers.lastClickTime

// View helpers shared by the leftover screens' tests: a tap past the debounce, and tree walks.

/** A tap that the click debounce lets through, whatever tap came before it. */
internal fun View.click() {
    lastClickTime = 0L
    performClick()
}

/** This view and every view under it, of type [T]. */
internal inline fun <reified T : View> View.all(): List<T> = views().filterIsInstance<T>()

/** This view and every view under it, parents first. */
internal fun View.views(): List<View> =
    listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).views() } } ?: emptyList())
