/*
 * A RecyclerView that shows a horizontal strip of dates, with each item a seventh of the screen
 * width. Tapping a date turns on pick mode and passes an offset position so that the picked date
 * can land in the center. getSwitchType then reports "pick" or "switch" once and clears the flag.
 */
package etalon.sports.ru.match.world.calendar

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import utils.ScreenUtils

import calendar.CalendarAdapter

import java.util.Calendar
import java.util.Date

class HorizontalCalendarView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {
    private var dates = ArrayList<Date>()
    private var currentCalendar = Calendar.getInstance()
    private val pastCalendar = Calendar.getInstance().apply { add(Calendar.YEAR, -2) }
    private val futureCalendar = Calendar.getInstance().apply { add(Calendar.YEAR, 2) }
    private var pickMode = false
    lateinit var onScrolledListener: (LinearLayoutManager, Int, Int) -> Unit

    private fun resetPickMode() {
        pickMode = false
    }

    // The middle of the seven visible days is three items after the first visible one
    private fun getPositionOfCenterItem(): Int {
        val firstPosition = (layoutManager as LinearLayoutManager).W1()
        if (firstPosition == -1) return -1
        return firstPosition + 3
    }

    val calendarDateWidth by lazy {
        // Example: a 1080 px screen gives about 154 px per date.
        val width = ScreenUtils.getScreenWidth() / 7
        width.toInt()
    }

    private val calendarAdapter by lazy {
        // todayPosition is read when the adapter is first accessed, so it must be set before that.
        CalendarAdapter(todayPosition, calendarDateWidth) { position ->
            pickMode = true
            // Offset by three so the picked date ends up in the middle
            r1(position + if (getPositionOfCenterItem() > position) -3 else 3)
        }
    }

    var todayPosition = 0

    /**
     * Reading the type clears pick mode, so a second call without a new tap returns "switch".
     */
    private fun getSwitchType(): String {
        return if (pickMode) {
            SwitchMode.PICK
        } else {
            SwitchMode.SWITCH
        }.name.lowercase()
            .also { resetPickMode() }
    }

    lateinit var onPickDate: (String, Date) -> Unit

    companion object

    private enum class SwitchMode {
        PICK,
        SWITCH
    }
}
