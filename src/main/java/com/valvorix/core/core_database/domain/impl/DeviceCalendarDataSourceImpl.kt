/*
 * Writes a match into the device's primary calendar as a two-hour event with a 30-minute alert
 * reminder, using the Calendar content provider. syncDeviceCalendar finds the calendar, inserts
 * the event, reads the new event ID and only then adds the reminder. A missing match, calendar or
 * event ID ends the call with null.
 */
package com.valvorix.core.core_database.domain.impl

import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import com.valvorix.common.common_models.domain.device_calendar.DeviceCalendarMatchModel
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_database.domain.DeviceCalendarRepository
import java.util.TimeZone

class DeviceCalendarDataSourceImpl(
    private val context: Context,
) : DeviceCalendarRepository {
    /**
     * Returns the _ID of the first row flagged IS_PRIMARY = 1, or null when no row matches or the
     * resolver gives no cursor; use closes the cursor.
     */
    private fun getPrimaryCalendarId(): Long? {
        val projection = arrayOf(CalendarContract.Calendars._ID, CalendarContract.Calendars.IS_PRIMARY)
        val uri = CalendarContract.Calendars.CONTENT_URI
        return context.contentResolver?.query(
            uri, projection, CalendarContract.Calendars.IS_PRIMARY + " = 1", null, null,
        )?.use {
            if (it.moveToFirst()) it.getLong(it.getColumnIndexOrThrow(CalendarContract.Calendars._ID)) else null
        }
    }

    override fun syncDeviceCalendar(match: DeviceCalendarMatchModel?): DeviceCalendarMatchModel? {
        if (match == null) {
            Logger.logDebug("DeviceCalendarDataSourceImpl Cannot save match to calendar. Match is null")
            return null
        }

        val calId = getPrimaryCalendarId()
        if (calId == null) {
            Logger.logDebug("DeviceCalendarDataSourceImpl Cannot save match to calendar. No primary calendar found")
            return null
        }

        val values = ContentValues()
        values.put(CalendarContract.Events.DTSTART, match.startTimeMs)
        // 2 * 60 * 60 * 1000 = 7,200,000 ms, so a start of 1,000,000 ms ends at 8,200,000 ms.
        values.put(CalendarContract.Events.DTEND, match.startTimeMs + (2 * 60 * 60 * 1000)) // events last two hours
        values.put(CalendarContract.Events.TITLE, "${match.homeTeamName} - ${match.awayTeamName}")
        values.put(CalendarContract.Events.CALENDAR_ID, calId)
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)

        val eventUri = context.contentResolver?.insert(CalendarContract.Events.CONTENT_URI, values)
        // The provider returns the new row's URI; its last segment is parsed as the event ID, and
        // a null URI or non-numeric segment gives null.
        val eventId = eventUri?.lastPathSegment?.toLongOrNull()

        if (eventId == null) {
            Logger.logDebug("DeviceCalendarDataSourceImpl Failed to insert event into calendar")
            return null
        }

        val minutesBefore = 30
        val reminderValues = ContentValues()
        reminderValues.put(CalendarContract.Reminders.MINUTES, minutesBefore)
        reminderValues.put(CalendarContract.Reminders.EVENT_ID, eventId)
        reminderValues.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)

        // This insert's result is not read, so the match is returned once the event exists.
        context.contentResolver?.insert(CalendarContract.Reminders.CONTENT_URI, reminderValues)

        return match
    }

    private companion object
}
