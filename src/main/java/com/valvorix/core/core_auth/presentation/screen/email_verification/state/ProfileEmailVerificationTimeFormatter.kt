/*
 * Builds a new screen state whose timeLeft text is a localized template filled with the remaining
 * time formatted as mm:ss, or is blank once no time remains.
 */
package com.valvorix.core.core_auth.presentation.screen.email_verification.state

import com.valvorix.common.common_strings.R
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.common.common_utils.resource_manager.ResourceManager

internal class ProfileEmailVerificationTimeFormatter(
    private val dateFormat: DateParser,
    private val resourceManager: ResourceManager,
) {

    fun withTimeLeft(state: ProfileEmailVerificationScreenState, timeLeftMillis: Long): ProfileEmailVerificationScreenState {
        // Zero or negative input, such as 0 or -500, clears the label to an empty string. Only
        // positive millis are formatted.
        val timeLeft = if (timeLeftMillis > 0) {
            resourceManager.getString(R.string.profile_email_verification_time_left).format(
                dateFormat.formatTime(
                    timeLeftMillis,
                    "mm:ss",
                )
            )
        } else {
            ""
        }
        // copy replaces only timeLeft, so loading, error, timerMillis and launchTime carry over
        // unchanged.
        return state.copy(
            timeLeft = timeLeft,
        )
    }
}
