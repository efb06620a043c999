/*
 * Turns a domain User into the profile header's display model. Most fields are copied straight
 * across, the registration timestamp is formatted as a dotted date, and country and city are
 * merged into one localized location string.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.mapper

import com.valvorix.common.common_models.domain.user.User
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.model.ProfileInfoUIModel

class ProfileInfoUIMapper(
    private val resourceManager: ResourceManager
) {

    // Joins country and city, or returns whichever of them is present.
    private fun buildLocation(user: User): String {
        val country = user.country?.name
        val city = user.city
        return when {
            // Branches are checked in order, so reaching the third one means the country is
            // non-empty. For example, country "Spain" with an empty city falls to else and yields
            // "Spain".
            country.isNullOrEmpty() && city.isNullOrEmpty() -> ""
            country.isNullOrEmpty() -> city
            city.isNotEmpty() -> String.format(resourceManager.getString(R.string.country_city_format), country, city)
            else -> country
        }
    }

    /**
     * The raw registrationDate string is used twice: unchanged as daysRegistered, and parsed with
     * toLong and multiplied by 1000 before formatting. A non-numeric string makes toLong throw
     * NumberFormatException. description fills both bio and description, and a null premium flag
     * becomes false.
     */
    fun map(userInfo: User): ProfileInfoUIModel = ProfileInfoUIModel(
        id = userInfo.id,
        name = userInfo.name,
        avatar = userInfo.image,
        daysRegistered = userInfo.registrationDate,
        bio = userInfo.description,
        country = userInfo.country,
        city = userInfo.city,
        registrationDate = DateTimeUIUtils.formatDateWithDots(userInfo.registrationDate.toLong() * 1000),
        ratings = userInfo.ratings,
        place = userInfo.place,
        description = userInfo.description,
        userType = userInfo.userType,
        address = buildLocation(userInfo),
        hasActivePremium = userInfo.hasActivePremium ?: false
    )
}
