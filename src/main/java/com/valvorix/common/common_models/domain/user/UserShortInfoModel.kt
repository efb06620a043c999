/*
 * Bundles a user's id, avatar and name with a nullable premium flag.
 */
package com.valvorix.common.common_models.domain.user

data class UserShortInfoModel(
    val id: String,
    val avatar: String,
    val name: String,
    val hasActivePremium: Boolean?,
)
