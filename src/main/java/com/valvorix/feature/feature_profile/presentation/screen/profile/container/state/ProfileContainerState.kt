/*
 * Holds the profile container's screen state; every flag defaults to false, so only userId must be
 * given.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.container.state

data class ProfileContainerState(
    val userId: String,
    val logoutIcon: Boolean = false,
    val reportIcon: Boolean = false,
    val settingsIcon: Boolean = false,
    val notificationsTab: Boolean = false,
    val authorized: Boolean = false,
    val selfProfile: Boolean = false,
)
