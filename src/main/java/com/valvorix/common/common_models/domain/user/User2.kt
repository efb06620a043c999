package com.valvorix.common.common_models.domain.user

/**
 * Short author info of a news article; role is null when the author has none.
 */
data class User2(
    val id: String,
    val avatar: String,
    val name: String,
    val role: String?,
)
