/*
 * Holds a daily greeting card and derives display strings from today.today, a dash-separated date
 * string, and from its lunar fields. Year, day and weekday come from a Calendar built by parsing
 * that string, while month and outDay come from splitting it. Missing or malformed input gives an
 * empty string rather than null. Parcelable support writes the fields in a fixed order that
 * CREATOR reads back in the same order.
 */
package com.zenlarel.ainur.creator.model

import android.os.Parcel
import android.os.Parcelable

import d.i.b.util.DateFormatUtils

import java.util.Calendar

data class DailyCard(
        val app_qrcode_image: String?,
        var best_wishes: String?,
        val greeting_word: String?,
        val greeting_word_in_entrance: String?,
        var cover_image: String?,
        val greeting_image: String?,
        val id: String?,
        val today: Today?,
        var dailyCardTheme: DailyCardTheme?
) : Parcelable {

    /**
     * Rebuilt on each access; null when today, its today string or the parse result is missing.
     */
    private val calendarOfToday: Calendar?
        get() {
            today?.today?.let {
                DateFormatUtils.parseDate(it)?.let { date ->
                    return Calendar.getInstance().also {
                        it.time = date
                    }
                }
            }
            return null
        }

    val hanYear: String
        get() = today?.today_in_lunar_calendar?.year ?: ""

    val hanMonth: String
        get() {
            val list = listOf("一月","二月","三月","四月","五月","六月","七月","八月","九月","十月","十一","十二")
            val cMonth = monthInt
            // monthInt is 1-based, so a Calendar MONTH of 2 gives 3 and picks the third name; the
            // -1 fallback matches no entry and yields "".
            return list.firstOrNull { list.indexOf(it) + 1 == cMonth} ?: ""
        }

    val hanMonthAndDay: String
        get() = today?.today_in_lunar_calendar?.day ?: ""

    val outDay: String
        get() = getToDayOfIndex(2)

    /**
     * The year comes from the parsed Calendar but the month comes from the split string, so a
     * failed parse leaves a leading dot with no year.
     */
    val yearAndMonth: String
        get() = "${calendarOfToday?.get(Calendar.YEAR) ?: ""}.${month}"

    val day: String
        get() = "${calendarOfToday?.get(Calendar.DAY_OF_MONTH) ?: ""}"

    val hanWeek: String
        get() {
            val list = listOf("","日","一","二","三","四","五","六")
            val cWeek = calendarOfToday?.get(Calendar.DAY_OF_WEEK) ?: -1
            // DAY_OF_WEEK counts from Calendar.SUNDAY = 1, so index 1 is Sunday and the empty
            // entry at 0 only pads the list; -1 matches nothing.
            return list.firstOrNull { list.indexOf(it) == cWeek}?.let { "星期$it" } ?: ""
        }

    private val month: String
        get() = getToDayOfIndex(1)

    private val monthInt: Int
        get() = calendarOfToday?.get(Calendar.MONTH)?.plus(1) ?: -1

    /**
     * Returns part index of today.today split on "-", or "" unless there are exactly three parts;
     * index 1 is the month and 2 the day.
     */
    private fun getToDayOfIndex(index: Int): String {
        var todayList: List<String>? = null
        today?.today?.let {
            todayList = it.split("-")
        }
        return if (todayList == null || todayList?.size != 3 || index >= 3) "" else todayList?.get(index) ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(app_qrcode_image)
        parcel.writeString(best_wishes)
        parcel.writeString(greeting_word)
        parcel.writeString(greeting_word_in_entrance)
        parcel.writeString(cover_image)
        parcel.writeString(greeting_image)
        parcel.writeString(id)
        // Each nullable nested object is written as a 0/1 presence flag followed by its own
        // fields, matching the flag check in createFromParcel.
        today.let{
           if (it == null) {
               parcel.writeInt(0)
           }else {
              parcel.writeInt(1)
              it.writeToParcel(parcel, flags)
           }
        }
        dailyCardTheme.let{
            if (it == null) {
                parcel.writeInt(0)
            }else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<DailyCard> {
        override fun createFromParcel(parcel: Parcel): DailyCard {
            return DailyCard(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let {
                        if (it == 0) {
                            null
                        } else {
                            Today.CREATOR.createFromParcel(parcel)

                        }
                    },
                    parcel.readInt().let {
                        if (it == 0) {
                            null
                        } else {
                            DailyCardTheme.CREATOR.createFromParcel(parcel)
                        }
                    })
        }

        override fun newArray(size: Int): Array<DailyCard?> {
            return arrayOfNulls(size)
        }
    }
}
