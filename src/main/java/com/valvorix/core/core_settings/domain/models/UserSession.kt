/*
 * Holds a user's session flags and token as read-only values.
 */
package com.valvorix.core.core_settings.domain.models

class UserSession(
    val isSubscribed: Boolean,
    val isSynced: Boolean,
    val isAdmin: Boolean,
    val token: String,
    val isActive: Boolean,
    val isVerified: Boolean,
)
