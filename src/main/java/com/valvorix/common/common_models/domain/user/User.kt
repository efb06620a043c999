package com.valvorix.common.common_models.domain.user

import com.valvorix.common.common_models.domain.country.Country

/**
 * Every field has a default, so User() builds an empty profile with roles of just USER
 * and premium null, not false.
 */
data class User @JvmOverloads constructor(
    val id: String = "",
    var image: String = "",
    var name: String = "",
    var country: Country? = null,
    var city: String = "",
    val registrationDate: String = "",
    val ratings: String = "",
    val place: String = "",
    var description: String = "",
    var userUploadedAvatar: String? = null,
    var userType: UserType = UserType.ANOTHER_USER,
    val userRoles: Set<UserRole> = setOf(UserRole.USER),
    val hasActivePremium: Boolean? = null,
)
