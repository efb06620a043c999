/*
 * Offers to save a match to the device calendar, handling the calendar permissions on the way.
 * openCalendar must run first: it stores the host fragment and the callback, then registers a
 * permission launcher on that fragment. showEvents then stores the match and checks permissions.
 * It shows a confirm dialog if both are granted, a dialog leading to app settings if a rationale
 * is due, or a permission request otherwise. Either the confirm button or a fully granted request
 * ends in insertEvent, which writes through the repository and reports to the callback. clear
 * drops every stored reference.
 */
package com.valvorix.common.common_ui.presentation.device_calendar

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.valvorix.common.common_models.domain.device_calendar.DeviceCalendarMatchModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.extensions.domain.createTwoButtonDialog
import com.valvorix.common.common_ui.presentation.ui_model.match.DeviceCalendarMatchInfoUIModel
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_database.domain.DeviceCalendarRepository

class MatchDeviceCalendarManagerImpl(
    private val deviceCalendarDataSource: DeviceCalendarRepository
) : DeviceCalendarView {

    /**
     * Set by openCalendar and nulled by clear; while null, checkPermissionsAndInsertEvent only
     * logs and nothing is shown.
     */
    private var fragment: Fragment? = null
    private var listener: DeviceCalendarView.DeviceCalendarCallback? = null
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null

    /**
     * Kept until insertEvent runs, which can be long after showEvents, once a dialog button is
     * pressed or a permission result arrives.
     */
    private var match: DeviceCalendarMatchInfoUIModel? = null

    override fun showEvents(match: DeviceCalendarMatchInfoUIModel) {
        this.match = match
        checkPermissionsAndInsertEvent()
    }

    override fun openCalendar(fragment: Fragment, matchSavedToDeviceCalendarListener: DeviceCalendarView.DeviceCalendarCallback) {
        this.fragment = fragment
        this.listener = matchSavedToDeviceCalendarListener
        // Must come after the fragment assignment, since registration reads this.fragment;
        // AndroidX also requires the fragment to register before it is started.
        registerPermissionLauncher()
    }

    override fun clear() {
        match = null
        fragment = null
        listener = null
        permissionLauncher = null
    }

    private fun checkPermissionsAndInsertEvent() {
        fragment?.let { fragment ->
            val hasWriteCalendarPermission = ContextCompat.checkSelfPermission(
                fragment.requireContext(), Manifest.permission.WRITE_CALENDAR
            ) == PackageManager.PERMISSION_GRANTED
            val hasReadCalendarPermission = ContextCompat.checkSelfPermission(
                fragment.requireContext(), Manifest.permission.READ_CALENDAR
            ) == PackageManager.PERMISSION_GRANTED
            // True when the system wants an explanation for either permission; it is only
            // consulted once the two grant checks have failed.
            val shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                fragment.requireActivity(), Manifest.permission.WRITE_CALENDAR
            ) || ActivityCompat.shouldShowRequestPermissionRationale(
                fragment.requireActivity(), Manifest.permission.READ_CALENDAR
            )
            // Both must be granted: with WRITE granted but READ denied, this falls through to the
            // rationale or request branch.
            if (hasWriteCalendarPermission && hasReadCalendarPermission) {
                fragment.requireContext().createTwoButtonDialog(
                    fragment.getString(R.string.add_match_to_calendar),
                    "",
                    positiveButtonClick = ::insertEvent,
                    cancelable = true
                ).show()
            } else if (shouldShowRequestPermissionRationale) {
                // Opens this app's system settings page, since the user has to grant the
                // permissions there; no event is inserted from this branch.
                fragment.requireContext().createTwoButtonDialog(
                    fragment.getString(R.string.calendar_permission_title),
                    fragment.getString(R.string.calendar_permission_description),
                    fragment.getString(R.string.open_settings),
                    fragment.getString(R.string.cancel),
                    positiveButtonClick = {
                        fragment.startActivity(
                            Intent()
                                .setData(
                                    Uri.fromParts(
                                        "package",
                                        fragment.requireActivity().packageName,
                                        null,
                                    )
                                )
                                .setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        )
                    },
                    cancelable = true
                ).show()
            } else {
                // Stays a no-op if openCalendar never ran or the launcher was cleared.
                permissionLauncher?.launch(
                    arrayOf(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
                )
            }
        } ?: Logger.logInfo(
            "MatchDeviceCalendarManagerImpl Cannot save match to calendar. Fragment is not initialized."
        )
    }

    private fun registerPermissionLauncher() {
        // Null when no fragment is stored, which later makes the launch call do nothing.
        permissionLauncher = fragment?.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions -> permissions.onPermissionResult { insertEvent() } }
    }

    /**
     * A missing key counts as not granted; when either permission is refused the callback is
     * skipped and the listener hears nothing.
     */
    private fun Map<String, Boolean>.onPermissionResult(onPermissionsGranted: () -> Unit) {
        if (this[Manifest.permission.WRITE_CALENDAR] == true &&
            this[Manifest.permission.READ_CALENDAR] == true
        ) {
            onPermissionsGranted.invoke()
        }
    }

    /**
     * A null receiver gives null, which insertEvent treats as having no match to save.
     */
    private fun DeviceCalendarMatchInfoUIModel?.toCalendarEvent(): DeviceCalendarMatchModel? =
        this?.let { match ->
            DeviceCalendarMatchModel(
                match.id,
                match.startTimeMs,
                match.homeFullTeamName,
                match.awayFullTeamName
            )
        }

    private fun insertEvent() {
        val calendarEvent = match.toCalendarEvent()
        if (calendarEvent == null) {
            Logger.logInfo(
                "MatchDeviceCalendarManagerImpl Cannot save match to calendar. Match is not initialized."
            )
            // A missing match is reported through the same onPermissionDenied callback as a failed
            // write.
            listener?.onPermissionDenied()
            return
        }
        // A non-null id counts as success; a null one is reported as onPermissionDenied.
        val eventId = deviceCalendarDataSource.syncDeviceCalendar(calendarEvent)
        if (eventId != null) {
            listener?.onMatchSelected(calendarEvent)
        } else {
            listener?.onPermissionDenied()
        }
    }
}
