package com.valvorix.feature.feature_profile.presentation.screen.edit.state

import com.valvorix.feature.feature_profile.presentation.screen.edit.model.CountryUIModel
import com.valvorix.feature.feature_profile.presentation.screen.edit.model.UserUIModel

/**
 * updatedUserInfo holds live edits while initialUserInfo keeps the loaded baseline.
 * countriesFiltered is the subset of countries shown for a filter, and selectedCountry is the
 * chosen entry. The default uploadUrl is an empty string.
 */
data class ProfileEditScreenState(
    val loading: Boolean = false,
    val updatedUserInfo: UserUIModel? = null,
    val initialUserInfo: UserUIModel? = null,
    val uploadUrl: String = "",
    val countries: List<CountryUIModel> = emptyList(),
    val countriesFiltered: List<CountryUIModel> = emptyList(),
    val filter: String = "",
    val selectedCountry: CountryUIModel? = null,
    val refreshEnabled: Boolean = false,
    val error: Throwable? = null,
)
