/*
 * Converts between Date, Calendar, numeric timestamps and formatted strings. Units differ by
 * function: timeInSecond, toDate and getDateFromUTCTimestamp work in seconds, while
 * toDateHourMinuteSecond and convertTimeStampToDateString take milliseconds, so callers must pass
 * the matching unit. Each call builds its own formatter, taking the locale from
 * LocaleManager.locale() where one is given.
 */
package com.elbelio.sistacafeapplication.Utilities

import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

const val DATE_FORMAT_1 = "dd/MM/yyyy"
const val DATE_FORMAT_2 = "yyyy-MM-dd"
const val DATE_FORMAT_3 = "dd MMM yyyy"
const val DATE_FORMAT_4 = "dd/MM/yyyy HH:mm:ss"


const val GMT = "GMT"
/**
 * Timestamp conversion -------------------------------------
 */

fun Date.timeInSecond(): Long {
    // Integer division drops the remainder: 1999 ms gives 1.
    return time / 1000
}

fun Date.toDateString(format: String, timeZone: String? = null): String {
    val dateFormat = SimpleDateFormat(format, LocaleManager.locale())
    // With no zone given, the formatter keeps the device's default zone.
    timeZone?.let { dateFormat.timeZone = TimeZone.getTimeZone(it) }
    return dateFormat.format(this)
}

fun Number.toDate(): Date {
    val seconds: Long = this.toLong()
    // Fractional seconds are dropped first: 1.9 becomes 1, then 1000 ms.
    return Date(seconds.times(1000))
}

/**
 * Calendar conversion -------------------------------------
 */

fun java.util.Calendar.withOutTime(optional: ((Calendar) -> Unit)? = null): Calendar {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
    // The callback sees the calendar already at midnight; the same instance is changed and
    // returned.
    optional?.invoke(this)
    return this
}

fun String.toDateWithFormat(format: String, timeZone: String? = GMT): Date? {
    var date: Date? = null
    // An empty string yields null without parsing, while unparsable text makes parse throw
    // ParseException.
    if (isNotEmpty()) {
        val dateFormat = SimpleDateFormat(format, LocaleManager.locale())
        dateFormat.timeZone = TimeZone.getTimeZone(timeZone)
        date = dateFormat.parse(this)
    }

    return date
}

const val DATE_FORMAT_5: String = "HH:mm:ss"
const val DATE_FORMAT_6: String = "HH:mm"
const val DATE_FORMAT_7: String = "dd/MM/yyyy HH:mm"

fun Long.toDateHourMinuteSecond(format: String): String {
    val date = Date(this)
    val formatter = SimpleDateFormat(format, LocaleManager.locale())
    // The receiver is in milliseconds and is shown in the device's zone.
    formatter.timeZone = TimeZone.getDefault()
    val dateFormatted = formatter.format(date)
    return dateFormatted.toString()
}

fun convertTimeStampToDateString(timestamp: Long): String {
    // The date is shown in the device's default zone, so 0 on a UTC device gives "01-01-1970".
    val calendar: Calendar = Calendar.getInstance(Locale.ENGLISH)
    calendar.timeInMillis = timestamp
    val date: String = DateFormat.format("dd-MM-yyyy", calendar).toString()
    return date
}

fun convertTimeStampToDateString(timestamp: Long,formate:String): String {
    val calendar: Calendar = Calendar.getInstance(Locale.ENGLISH)
    calendar.timeInMillis = timestamp
    val date: String = DateFormat.format(formate, calendar).toString()
    return date
}

// Coin history and the shop models call these two on the timestamp itself: the same functions.
@JvmName("convertTimeStampToDateStringOf")
fun Long.convertTimeStampToDateString(): String = convertTimeStampToDateString(this)
/**
 * Without distinct JVM names these would clash with the top-level functions of the same signature.
 */
@JvmName("convertTimeStampToDateStringOf")
fun Long.convertTimeStampToDateString(formate: String): String = convertTimeStampToDateString(this, formate)

fun getDateFromUTCTimestamp(mTimestamp: Long, mDateFormate: String?): String? {
    var formatedDate: String? = null
    try {
        val cal: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // Input is in seconds. The value is formatted in UTC, parsed back as UTC and then
        // formatted in the device zone, so 0 with "HH:mm" on a UTC+2 device gives "02:00".
        cal.setTimeInMillis(mTimestamp * 1000L)
        formatedDate = DateFormat.format(mDateFormate, cal.getTimeInMillis()).toString()
        val sdf = SimpleDateFormat(mDateFormate)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val convertedDate = sdf.parse(formatedDate)
        val sdfs = SimpleDateFormat(mDateFormate)
        sdfs.timeZone = TimeZone.getDefault()
        return sdfs.format(convertedDate)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // Reached only after an exception: it returns the UTC text if formatting got that far, else
    // null.
    return formatedDate
}
