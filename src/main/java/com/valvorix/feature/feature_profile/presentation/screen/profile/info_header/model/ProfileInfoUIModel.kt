/*
 * Holds the values the profile info header shows, already formatted, with address as the combined
 * location text.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.model

import com.valvorix.common.common_models.domain.country.Country
import com.valvorix.common.common_models.domain.user.UserType

/**
 * The private id, daysRegistered and bio still take part in equals, hashCode and toString, and the
 * var fields can change after creation.
 */
data class ProfileInfoUIModel(
    private val id: String,
    val name: String,
    val avatar: String,
    private val daysRegistered: String,
    private val bio: String,
    var country: Country?,
    var city: String,
    val registrationDate: String,
    val ratings: String,
    val place: String,
    var description: String,
    var userType: UserType,
    val address: String,
    val hasActivePremium: Boolean
)
