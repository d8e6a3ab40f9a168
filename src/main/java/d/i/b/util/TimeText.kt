/*
 * Pairs a unit's factor relative to the previous unit with its suffix, for use by
 * formatRelativeTime.
 */
package d.i.b.util

data class TimeText(val stamp: Int, val unit: String)
