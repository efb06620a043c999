/*
 * Stands in for the device calendar with an in-memory content provider registered under the
 * calendar authority. The test grants calendar permissions, then confirms the calendar action from
 * a match row's swipe menu. It checks the provider's recorded event and the screen state's saved
 * ids.
 */
package com.valvorix.features.matches

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CalendarContract
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllMatchesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.talnotix.arsenal.AppRun

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class MatchCalendarTest {

    /** The device's calendar: one primary calendar; it keeps the events written to it. */
    class DeviceCalendar : ContentProvider() {
        /**
         * Events are kept in insertion order. The test reads this list after the confirm dialog.
         */
        val events = mutableListOf<ContentValues>()
        override fun onCreate() = true
        /**
         * Every query answers with the same single row, calendar id 7 flagged as primary, whatever
         * the uri, projection or selection.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(arrayOf(CalendarContract.Calendars._ID, CalendarContract.Calendars.IS_PRIMARY)).apply { addRow(arrayOf(7L, 1)) }
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // Only inserts into the events table are recorded. Other inserts still get back an id.
            if (uri == CalendarContract.Events.CONTENT_URI) events += values!!
            // The returned id is the number of recorded events, so the first event comes back as
            // id 1.
            return ContentUris.withAppendedId(uri, events.size.toLong())
        }
        override fun getType(uri: Uri): String? = null
        /**
         * Deletes and updates change nothing and report zero rows.
         */
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** With calendar access granted, the calendar button behind a match still to come writes it to the device calendar once confirmed. */
    @Test
    fun aMatchToComeIsSavedToTheDeviceCalendar() {
        // Registers the provider under the calendar authority, so the app's resolver calls reach
        // it. The instance that is returned is the one whose events are read later.
        val calendar = Robolectric.setupContentProvider(DeviceCalendar::class.java, CalendarContract.AUTHORITY)
        // Granted before launch, so the app's permission checks already find both granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val run = AppRun().launch(onboardingShown = true)
        MatchRun.openMatchCenter(run)
        val list = run.shown(AllMatchesFragment::class.java)!!
        // m102 is not in the saved ids before the tap, so the final check shows the save itself
        // added it.
        assertFalse("m102" in MatchRun.allMatchesState(list).matchesSavedToCalendarIds)

        // Index 2 of the swipe menu is the device calendar button.
        MatchRun.clickMenuButton(list, "Valley", 2, run) // Harbor City - Valley Rovers, 19:00
        MatchRun.clickInDialog("dialog_positive_answer", run) // "add the match to the calendar?"
        assertEquals(listOf("Harbor City - Valley Rovers"), calendar.events.map { it.getAsString(CalendarContract.Events.TITLE) })
        // 7 is the id that the provider's query answered, so the event went to the calendar that
        // the provider reported as primary.
        assertEquals(7L, calendar.events[0].getAsLong(CalendarContract.Events.CALENDAR_ID))
        assertTrue("m102" in MatchRun.allMatchesState(list).matchesSavedToCalendarIds)
    }
}
