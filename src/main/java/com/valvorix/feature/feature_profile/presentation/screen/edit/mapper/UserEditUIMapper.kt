package com.valvorix.feature.feature_profile.presentation.screen.edit.mapper

import com.valvorix.common.common_models.domain.country.Country
import com.valvorix.common.common_models.domain.user.User
import com.valvorix.feature.feature_profile.presentation.screen.edit.model.CountryUIModel
import com.valvorix.feature.feature_profile.presentation.screen.edit.model.UserUIModel

class UserEditUIMapper {
    /**
     * A user with no country gets an empty string for country.
     */
    fun toUserUIModel(user: User?) =
        user?.let {
            UserUIModel(
                image = it.image,
                name = it.name,
                city = it.city,
                description = it.description,
                country = it.country?.name.orEmpty(),
                userUploadedAvatar = it.userUploadedAvatar,
            )
        }

    /**
     * Keeps list order, and every entry starts with selected at its default of false.
     */
    fun toCountryUIModels(countries: List<Country>) =
        countries.map {
            CountryUIModel(
                code = it.code,
                name = it.name,
                flag = it.flag,
            )
        }

    /**
     * The country argument alone decides the domain country; a null country yields a User whose
     * country is null.
     */
    fun toDomainUser(user: UserUIModel?, country: CountryUIModel?) =
        user?.let {
            User(
                image = user.image,
                name = user.name,
                country = toDomainCountry(country),
                city = user.city,
                description = user.description,
                userUploadedAvatar = user.userUploadedAvatar,
            )
        }

    private fun toDomainCountry(country: CountryUIModel?) =
        country?.let {
            Country(
                code = it.code,
                name = it.name,
                flag = it.flag,
            )
        }
}
