/*
 * Turns epoch milliseconds and yyyy-MM-dd strings into display text: clock times, labels relative
 * to today, yesterday and tomorrow, countdowns, the time-zone offset, and whole-year differences
 * used as ages. All methods share one set of SimpleDateFormat patterns built with the locale from
 * LanguageManager. The day boundaries, by contrast, are rebuilt from the system clock on every
 * read. String lookups arrive as lambdas or through a Context, so the relative methods only choose
 * a resource id and fill in the formatted time. All calendar math and formatting run in the JVM's
 * default time zone.
 */
package com.valvorix.common.common_ui.presentation

import android.content.Context
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_utils.language.LanguageManager
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.common.common_utils.result_api.runCatching
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import kotlin.LazyThreadSafetyMode
import kotlin.math.abs
import kotlin.math.max

/**
 * Formats are created once for the life of this object, so later changes to the locale are not
 * picked up.
 */
object DateTimeUIUtils {

    // Start of today, yesterday and tomorrow, computed on each access.
    private val todayTimeCalendar: Calendar get() = run {
        // Each read builds a new Calendar, so every comparison below that mentions this property
        // constructs another instance from the current clock.
        val cal = Calendar.getInstance()
        cal.timeInMillis = System.currentTimeMillis()
        // getActualMinimum is 0 for these four fields, so the clock is cleared to local midnight:
        // 14:37:05.120 becomes 00:00:00.000 on the same date.
        cal.set(Calendar.HOUR_OF_DAY, cal.getActualMinimum(Calendar.HOUR_OF_DAY))
        cal.set(Calendar.MINUTE, cal.getActualMinimum(Calendar.MINUTE))
        cal.set(Calendar.SECOND, cal.getActualMinimum(Calendar.SECOND))
        cal.set(Calendar.MILLISECOND, cal.getActualMinimum(Calendar.MILLISECOND))
        cal
    }

    private val yesterdayTimeCalendar: Calendar get() = run {
        val cal = Calendar.getInstance()
        cal.timeInMillis = System.currentTimeMillis()
        cal.set(Calendar.HOUR_OF_DAY, cal.getActualMinimum(Calendar.HOUR_OF_DAY))
        cal.set(Calendar.MINUTE, cal.getActualMinimum(Calendar.MINUTE))
        cal.set(Calendar.SECOND, cal.getActualMinimum(Calendar.SECOND))
        cal.set(Calendar.MILLISECOND, cal.getActualMinimum(Calendar.MILLISECOND))
        // Stepping back from midnight with add rolls over month and year, so on 1 March this gives
        // the start of the last day of February.
        cal.add(Calendar.DATE, -1)
        cal
    }

    private val tomorrowTimeCalendar: Calendar get() = run {
        val cal = Calendar.getInstance()
        cal.timeInMillis = System.currentTimeMillis()
        cal.set(Calendar.HOUR_OF_DAY, cal.getActualMinimum(Calendar.HOUR_OF_DAY))
        cal.set(Calendar.MINUTE, cal.getActualMinimum(Calendar.MINUTE))
        cal.set(Calendar.SECOND, cal.getActualMinimum(Calendar.SECOND))
        cal.set(Calendar.MILLISECOND, cal.getActualMinimum(Calendar.MILLISECOND))
        // Start of the next day, which is the upper bound of the "today" window in the relative
        // formatters.
        cal.add(Calendar.DATE, +1)
        cal
    }

    /**
     * Built on first use with no locking, whereas shortDateFormat is built as soon as the object
     * initializes.
     */
    private val onlyTimeFormat: SimpleDateFormat by lazy(LazyThreadSafetyMode.NONE) {
        SimpleDateFormat(
            "HH:mm",
            LanguageManager.getCurrentLocale()
        )
    }

    private val onlyHoursFormat: SimpleDateFormat by lazy(LazyThreadSafetyMode.NONE) {
        SimpleDateFormat(
            "HH",
            LanguageManager.getCurrentLocale()
        )
    }

    private val HH_mm_ss_Format: SimpleDateFormat by lazy(LazyThreadSafetyMode.NONE) {
        SimpleDateFormat(
            "HH:mm:ss",
            LanguageManager.getCurrentLocale()
        )
    }

    private val dayWithMonthAndTimesFormat: SimpleDateFormat by lazy(LazyThreadSafetyMode.NONE) {
        SimpleDateFormat(
            "dd MMMM, HH:mm",
            LanguageManager.getCurrentLocale()
        )
    }

    private val dayWithMonthAndTimesTwoLinesFormat: SimpleDateFormat by lazy(LazyThreadSafetyMode.NONE) {
        SimpleDateFormat(
            "dd MMMM,\nHH:mm",
            LanguageManager.getCurrentLocale()
        )
    }

    private val dayWithMonthWithYearFormat: SimpleDateFormat by lazy(LazyThreadSafetyMode.NONE) {
        SimpleDateFormat(
            "dd MMMM yyyy",
            LanguageManager.getCurrentLocale()
        )
    }

    private val dayWithMonthWithYearWithDotFormat: SimpleDateFormat by lazy(LazyThreadSafetyMode.NONE) {
        SimpleDateFormat(
            "dd.MM.yyyy",
            LanguageManager.getCurrentLocale()
        )
    }

    private val dayWithMonthWithYearWithTimeFormat: SimpleDateFormat by lazy(LazyThreadSafetyMode.NONE) {
        SimpleDateFormat(
            "dd MMMM yyyy, HH:mm",
            LanguageManager.getCurrentLocale()
        )
    }

    private val dayWithMonthWithYearWithTimeTwoLinesFormat: SimpleDateFormat by lazy(LazyThreadSafetyMode.NONE) {
        SimpleDateFormat(
            "dd MMMM yyyy,\nHH:mm",
            LanguageManager.getCurrentLocale()
        )
    }

    private val yearWithMonthWithDay: SimpleDateFormat by lazy(LazyThreadSafetyMode.NONE) {
        SimpleDateFormat(
            "yyyy-MM-dd",
            LanguageManager.getCurrentLocale()
        )
    }

    private val d_MMMM_Format: SimpleDateFormat by lazy(LazyThreadSafetyMode.NONE) {
        SimpleDateFormat(
            "d MMMM",
            LanguageManager.getCurrentLocale()
        )
    }

    /**
     * Built eagerly, so it takes whatever locale is current when the object is first touched, even
     * if formatNumericDate is never called.
     */
    private val shortDateFormat =
        SimpleDateFormat("dd/MM/yyyy", LanguageManager.getCurrentLocale())

    fun formatTimeLeft(timeMillis: Long, getStringRes: (Int, Int) -> String): String {
        // Clamped at zero, so a past deadline shows "00:00:00" instead of negative parts.
        val diff = max(timeMillis - System.currentTimeMillis(), 0L)

        // Each unit is the remainder within the next larger one. For example, a diff of 3,723,000
        // ms gives 1 h, 2 min and 3 s, so "01:02:03".
        val seconds = diff / 1000 % 60
        val minutes = diff / (60 * 1000) % 60
        val hours = diff / (60 * 60 * 1000) % 24
        val days = diff / (24 * 60 * 60 * 1000)
        // Under 86,400,000 ms the result is a clock-style countdown. From that point on, only the
        // whole-day count is passed to the plural resource, so 90,000,000 ms shows as 1 day.
        return if (days == 0L) {
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            getStringRes(
                R.plurals.days,
                days.toInt()
            )
        }
    }

    fun parseToMillis(date: String): Long? {
        return if (date.isEmpty()) {
            null
        } else {
            // The pattern fixes the input as yyyy-MM-dd. Text whose start does not parse makes
            // SimpleDateFormat.parse throw ParseException rather than return null.
            yearWithMonthWithDay.parse(date)?.time ?: System.currentTimeMillis()
        }
    }

    fun getTimeZoneOffset(): String {
        val calendar = Calendar.getInstance(TimeZone.getDefault())
        // The offset is taken at the current instant, so it includes daylight saving if it is in
        // effect now.
        val timeZoneOffset = TimeZone.getDefault().getOffset(calendar.timeInMillis)
        // Integer division truncates toward zero before abs. For -12,600,000 ms this gives 3 hours
        // and 30 minutes, and the sign is added separately as "-03:30".
        val hours = abs(timeZoneOffset / (1000 * 60 * 60))
        val minutes = abs(timeZoneOffset / (1000 * 60) % 60)
        return "${if (timeZoneOffset >= 0) "+" else "-"}${
            String.format(
                "%02d:%02d",
                hours,
                minutes
            )
        }"
    }

    fun isNowBetween(start: Long?, end: Long?): Boolean {
        // Both ends are inclusive. A null bound, or a start after the end (an empty range), gives
        // false.
        return if (start == null || end == null) false else System.currentTimeMillis() in start..end
    }

    fun isSameYear(timeMillis: Long): Boolean {
        val current = Calendar.getInstance()
        current.timeInMillis = System.currentTimeMillis()

        val cal = Calendar.getInstance()
        cal.timeInMillis = timeMillis

        // Only the YEAR field is compared, both in the default time zone.
        return current.get(Calendar.YEAR) == cal.get(Calendar.YEAR)
    }

    fun isInFuture(timeMillis: Long): Boolean = System.currentTimeMillis() < timeMillis

    fun isInPast(timeMillis: Long): Boolean = System.currentTimeMillis() > timeMillis

    /**
     * The date format will be yyyy-MM-dd.
     */
    fun reformatToDayMonthYear(time: String): String {
        if (time.isEmpty()) return ""
        // The parsed date is printed as "dd MMMM yyyy". In an English locale, "2024-03-05" becomes
        // "05 March 2024".
        val mills = yearWithMonthWithDay.parse(time)
        return mills?.let { dayWithMonthWithYearFormat.format(it.time) }.orEmpty()
    }

    fun getUnixTimeAfterDays(days: Int): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        // DAY_OF_YEAR rolls past year ends, and a negative count moves backward.
        calendar.add(Calendar.DAY_OF_YEAR, days)

        // The result is in seconds since the epoch, truncated to Int.
        return (calendar.time.time / 1000).toInt()
    }

    fun getAgeInYears(time: String): String {
        if (time.isEmpty()) return ""
        // The parse acts only as a validity check. The helper below parses the same string again
        // itself.
        val mills = yearWithMonthWithDay.parse(time)
        mills?.let {
            // Whole years from the birth date to now, counted as for a date range, so the age goes
            // up on the birthday itself.
            return getDiffInYearsOrCountForToday(time, "")
        }
        return ""
    }

    fun formatYearWithMonthWithDay(timeMillis: Long): String {
        // SimpleDateFormat.format accepts a Number and treats it as epoch milliseconds.
        return yearWithMonthWithDay.format(timeMillis)
    }

    fun formatDateFormatNumberSeven(context: Context, timeMillis: Long): String {
        // Gives the same output as formatDateFormatNumberThree, because both call the same
        // resolver-based method.
        return formatRelativeDateWithResolver({ resId, arg -> context.getString(resId, arg) }, timeMillis)
    }

    fun formatRelativeDateWithResolver(getStringRes: (Int, String) -> String, timeMillis: Long): String {
        val cal = Calendar.getInstance()
        cal.timeInMillis = timeMillis
        // Both bounds are strict, so an instant exactly at midnight today or yesterday skips these
        // two branches. It then falls to the dated formats, for example "05 March, 00:00" in the
        // current year.
        return if (cal.timeInMillis < todayTimeCalendar.timeInMillis && cal.timeInMillis > yesterdayTimeCalendar.timeInMillis) {
            getStringRes(
                R.string.yesterday_at_time,
                onlyTimeFormat.format(cal.time)
            )
        } else if (cal.timeInMillis > todayTimeCalendar.timeInMillis && cal.timeInMillis < tomorrowTimeCalendar.timeInMillis) {
            // Times later today show as a bare "HH:mm", with no label.
            onlyTimeFormat.format(cal.time)
        } else if (cal.get(Calendar.YEAR) == todayTimeCalendar.get(Calendar.YEAR)) {
            // Any other date in the current year, past or future, gets day and month but no year.
            dayWithMonthAndTimesFormat.format(cal.time)
        } else {
            dayWithMonthWithYearWithTimeFormat.format(cal.time)
        }
    }

    fun formatTimestamp(
        getStringRes: (Int, String) -> String,
        timeMillis: Long,
        isNewsScreen: Boolean = true
    ): String {
        val cal = Calendar.getInstance()
        cal.timeInMillis = timeMillis
        // With the default isNewsScreen = true, this branch always wins and only "HH:mm" is
        // returned. The other branches apply only when callers pass false.
        return if (isNewsScreen || (cal.timeInMillis < tomorrowTimeCalendar.timeInMillis && cal.timeInMillis > todayTimeCalendar.timeInMillis)) {
            onlyTimeFormat.format(cal.time)
        } else if (cal.timeInMillis < todayTimeCalendar.timeInMillis && cal.timeInMillis > yesterdayTimeCalendar.timeInMillis) {
            getStringRes(
                R.string.timestamp_yesterday,
                onlyTimeFormat.format(cal.time)
            )
        } else if (cal.timeInMillis < tomorrowTimeCalendar.timeInMillis + 86400000 && cal.timeInMillis > tomorrowTimeCalendar.timeInMillis) {
            // The day-after-tomorrow bound is tomorrow's start plus a fixed 86,400,000 ms (24
            // hours), not a calendar step.
            getStringRes(
                R.string.timestamp_tomorrow,
                onlyTimeFormat.format(cal.time)
            )
        } else if (cal.get(Calendar.YEAR) == todayTimeCalendar.get(Calendar.YEAR)) {
            dayWithMonthAndTimesTwoLinesFormat.format(cal.time)
        } else {
            dayWithMonthWithYearWithTimeTwoLinesFormat.format(cal.time)
        }
    }

    fun formatDateWithLabel(getStringRes: (Int) -> String, timeMillis: Long): String {
        val cal = Calendar.getInstance()
        cal.timeInMillis = timeMillis
        // The bound checks match those in formatTimestamp, so an instant exactly at a midnight
        // falls through to the date branches.
        return if (cal.timeInMillis < tomorrowTimeCalendar.timeInMillis && cal.timeInMillis > todayTimeCalendar.timeInMillis) {
            getStringRes(R.string.today)
        } else if (cal.timeInMillis < todayTimeCalendar.timeInMillis && cal.timeInMillis > yesterdayTimeCalendar.timeInMillis) {
            getStringRes(R.string.yesterday)
        } else if (cal.timeInMillis < tomorrowTimeCalendar.timeInMillis + 86400000 && cal.timeInMillis > tomorrowTimeCalendar.timeInMillis) {
            getStringRes(R.string.tomorrow)
        } else if (cal.get(Calendar.YEAR) == todayTimeCalendar.get(Calendar.YEAR)) {
            // In the current year the day has no leading zero, so 5 March prints as "5 March".
            d_MMMM_Format.format(cal.time)
        } else {
            // Dates in other years fall back to the numeric yyyy-MM-dd form.
            yearWithMonthWithDay.format(cal.time)
        }
    }

    fun formatDateFormatNumberThree(context: Context, timeMillis: Long): String {
        // Identical to formatDateFormatNumberSeven, with the resource string formatted through the
        // Context.
        return formatRelativeDateWithResolver({ resId, arg -> context.getString(resId, arg) }, timeMillis)
    }

    fun formatShortRelativeDate(context: Context, timeMillis: Long): String =
        formatShortRelativeDateWithResolver({ resId, arg -> context.getString(resId, arg) }, timeMillis)

    fun formatShortRelativeDateWithResolver(getStringRes: (Int, String) -> String, timeMillis: Long): String {
        val cal = Calendar.getInstance()
        cal.timeInMillis = timeMillis
        // The branch order matches formatRelativeDateWithResolver. The only difference is that
        // today also goes through a resource, today_at_time, instead of a bare time.
        return if (cal.timeInMillis < todayTimeCalendar.timeInMillis && cal.timeInMillis > yesterdayTimeCalendar.timeInMillis) {
            getStringRes(
                R.string.yesterday_at_time,
                onlyTimeFormat.format(cal.time)
            )
        } else if (cal.timeInMillis > todayTimeCalendar.timeInMillis && cal.timeInMillis < tomorrowTimeCalendar.timeInMillis) {
            getStringRes(
                R.string.today_at_time,
                onlyTimeFormat.format(cal.time)
            )
        } else if (cal.get(Calendar.YEAR) == todayTimeCalendar.get(Calendar.YEAR)) {
            dayWithMonthAndTimesFormat.format(cal.time)
        } else {
            dayWithMonthWithYearWithTimeFormat.format(cal.time)
        }
    }

    fun formatRelativeDateLocalized(context: Context, timeMillis: Long): String {
        val cal = Calendar.getInstance()
        cal.timeInMillis = timeMillis
        // The branch structure matches formatShortRelativeDateWithResolver, but the strings come
        // straight from the Context, using the localized_ resources.
        return if (cal.timeInMillis < todayTimeCalendar.timeInMillis && cal.timeInMillis > yesterdayTimeCalendar.timeInMillis) {
            context.getString(
                R.string.localized_yesterday,
                onlyTimeFormat.format(cal.time)
            )
        } else if (cal.timeInMillis > todayTimeCalendar.timeInMillis && cal.timeInMillis < tomorrowTimeCalendar.timeInMillis) {
            context.getString(
                R.string.localized_today,
                onlyTimeFormat.format(cal.time)
            )
        } else if (cal.get(Calendar.YEAR) == todayTimeCalendar.get(Calendar.YEAR)) {
            dayWithMonthAndTimesFormat.format(cal.time)
        } else {
            dayWithMonthWithYearWithTimeFormat.format(cal.time)
        }
    }

    fun formatDateWithDots(timeMillis: Long): String {
        // The Long is formatted as milliseconds, in the pattern "dd.MM.yyyy".
        return dayWithMonthWithYearWithDotFormat.format(timeMillis)
    }

    fun formatTime(timeMillis: Long): String {
        return onlyTimeFormat.format(timeMillis)
    }

    fun formatDayMonthYear(timeMillis: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeMillis
        return dayWithMonthWithYearFormat.format(calendar.time)
    }

    fun formatNumericDate(timeMillis: Long): String {
        // Uses the eagerly built "dd/MM/yyyy" format.
        return shortDateFormat.format(timeMillis)
    }

    fun getCurrentYear(): Int {
        val cal = Calendar.getInstance()
        cal.timeInMillis = System.currentTimeMillis()
        return cal.get(Calendar.YEAR)
    }

    /**
     * Get the number of whole days from now to the provided target date, or 0 if it has passed.
     * */
    fun getDaysUntil(timeMillis: Long): Long {
        val diff = max(timeMillis - System.currentTimeMillis(), 0L)
        // Integer division drops partial days, so 36 hours ahead gives 1.
        return diff / (24 * 60 * 60 * 1000)
    }

    /**
     * Whole calendar years: 365-day blocks, one fewer when the leap days between put the last block
     * past the anniversary. For example, 1999-07-12 to 2026-07-10 gives "26". An empty "to" means
     * now, and when "from" is after "to" the truncating division gives "0" for gaps under a year.
     */
    fun getDiffInYearsOrCountForToday(from: String, to: String): String {
        val diffYear = runCatching {
            // Each return@runCatching "" leaves the lambda early with an empty result when a parse
            // yields null.
            val fromMills = yearWithMonthWithDay.parse(from)?.time ?: return@runCatching ""
            val toMills = if (to.isEmpty()) System.currentTimeMillis()
            else yearWithMonthWithDay.parse(to)?.time ?: return@runCatching ""

            val diff = toMills - fromMills
            // A first estimate in 365-day blocks. Leap days in the span can make this one block
            // too many.
            val years = diff / (1000L * 60 * 60 * 24 * 365)
            // Calendar.add moves the from date forward by whole calendar years, so leap days are
            // counted exactly. A 29 February start lands on 28 February in common years.
            val anniversary = Calendar.getInstance().apply { timeInMillis = fromMills; add(Calendar.YEAR, years.toInt()) }
            (if (years > 0 && anniversary.timeInMillis > toMills) years - 1 else years).toString()
        }.getOrNull()

        // A null result becomes "", so callers only ever receive a number string or an empty
        // string.
        return diffYear.orEmpty()
    }

    /** Whole years from a birth date to a death date (empty: today); see [getDiffInYearsOrCountForToday]. */
    fun getYearsBetween(born: String, death: String): String = getDiffInYearsOrCountForToday(born, death)

    /** The match countdown text; see [formatTimeLeft]. */
    fun countDownText(timeMillis: Long, getStringRes: (Int, Int) -> String): String =
        formatTimeLeft(timeMillis, getStringRes)

    /** The one instance, for callers written against an injected utility. */
    val instance: DateTimeUIUtils get() = this

}
