/*
 * Pure functions that each build the next ProfileEditScreenState by copying the current one.
 * loadData seeds both user snapshots and the country lists. The field editors then change only
 * updatedUserInfo, so initialUserInfo stays as the baseline until loadData or resetUserInfo
 * overwrites it. The editors copy through a safe call, so they change nothing while
 * updatedUserInfo is null.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.state

import com.valvorix.common.common_models.domain.country.Country
import com.valvorix.common.common_models.domain.user.User
import com.valvorix.feature.feature_profile.presentation.screen.edit.mapper.UserEditUIMapper
import com.valvorix.feature.feature_profile.presentation.screen.edit.model.CountryUIModel

class ProfileEditScreenStateReducer(private val userEditUIMapper: UserEditUIMapper) {
    fun loadData(current: ProfileEditScreenState, user: User, countries: List<Country>): ProfileEditScreenState {
        val countryUIModels = userEditUIMapper.toCountryUIModels(countries)
        // A non-null user always maps to a non-null UI model here.
        val userUIModel = userEditUIMapper.toUserUIModel(user)
        // Both snapshots can share one instance because UserUIModel has only vals.
        return current.copy(
            loading = false,
            updatedUserInfo = userUIModel,
            initialUserInfo = userUIModel,
            countries = countryUIModels,
            countriesFiltered = countryUIModels,
            selectedCountry = countryUIModels.find { it.selected },
        )
    }

    fun startLoading(current: ProfileEditScreenState): ProfileEditScreenState = current.copy(loading = true)

    /**
     * The image is not kept if updatedUserInfo is null.
     */
    fun updateUploadedImage(current: ProfileEditScreenState, uploadedImageUrl: String) =
        current.copy(loading = false, updatedUserInfo = current.updatedUserInfo?.copy(image = uploadedImageUrl))

    fun resetUserInfo(current: ProfileEditScreenState, user: User) =
        userEditUIMapper.toUserUIModel(user).let {
            current.copy(
                loading = false,
                updatedUserInfo = it,
                initialUserInfo = it,
            )
        }

    /**
     * Leaves initialUserInfo alone, so the difference from the baseline is kept.
     */
    fun updateUserInfo(current: ProfileEditScreenState, user: User) =
        current.copy(loading = false, updatedUserInfo = userEditUIMapper.toUserUIModel(user))

    /**
     * Text edits leave loading untouched.
     */
    fun updateName(current: ProfileEditScreenState, name: String) =
        current.copy(updatedUserInfo = current.updatedUserInfo?.copy(name = name))

    fun updateCity(current: ProfileEditScreenState, city: String) =
        current.copy(updatedUserInfo = current.updatedUserInfo?.copy(city = city))

    fun updateBio(current: ProfileEditScreenState, bio: String) =
        current.copy(updatedUserInfo = current.updatedUserInfo?.copy(description = bio))

    // Clears both the profile image and the uploaded avatar
    fun clearBio(current: ProfileEditScreenState) =
        current.copy(
            loading = false,
            updatedUserInfo = current.updatedUserInfo?.copy(image = "", userUploadedAvatar = null),
        )

    /**
     * Flags are matched by code, not name. Choosing code "FR" sets selected true on that entry and
     * false on all others. countriesFiltered keeps its earlier copies. A prior error is cleared.
     */
    fun selectCountry(current: ProfileEditScreenState, selectedCountry: CountryUIModel): ProfileEditScreenState {
        return current.copy(
            loading = false,
            updatedUserInfo = current.updatedUserInfo?.copy(country = selectedCountry.name),
            countries = current.countries.map { it.copy(selected = it.code == selectedCountry.code) },
            selectedCountry = selectedCountry,
            error = null,
        )
    }

    /**
     * Always filters the full countries list, never the previous filtered result.
     */
    fun filterCountries(current: ProfileEditScreenState, filter: String) =
        current.copy(
            loading = false,
            countriesFiltered =
                if (filter.isBlank()) {
                    // Whitespace-only filters such as "  " count as blank and show every country.
                    current.countries
                } else {
                    // Case-insensitive substring match: "an" keeps "France" and "Japan".
                    current.countries.filter { it.name.contains(filter, ignoreCase = true) }
                },
        )

    /**
     * Starts from defaults, so user info, the country lists and the selection are all dropped
     * along with loading.
     */
    fun showError(error: Throwable): ProfileEditScreenState = ProfileEditScreenState(error = error)
}
