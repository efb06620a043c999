/*
 * Editable copy of the user's profile that holds the country only as its display name.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.model

data class UserUIModel(
    val image: String,
    val name: String,
    val city: String,
    val description: String,
    val country: String,
    val userUploadedAvatar: String?,
)
