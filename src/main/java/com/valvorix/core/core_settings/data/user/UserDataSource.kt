package com.valvorix.core.core_settings.data.user

import com.valvorix.core.core_settings.domain.models.UserSession

/**
 * The signed-in user and the push settings kept on the device. Every call suspends; what each one
 * reads or writes is noted on it.
 */
interface UserDataSource {

    /** The user id, empty when nobody is signed in. */
    suspend fun getUser(): String

    /** The push settings. */
    suspend fun getUserSettings(): UserSession

    /**
     * Stores the signed-in user; the profile's session counters are kept.
     */
    suspend fun saveUser(id: String, name: String, image: String, token: String)

    /** Stores a new push token, not yet sent to the server. */
    suspend fun setAccessToken(token: String)

    /** Turns match event notifications on or off. */
    suspend fun setPushEnabled(isEnabled: Boolean)

    /** Turns news notifications on or off. */
    suspend fun setEmailEnabled(enabled: Boolean)

    /** Records whether the push token reached the server. */
    suspend fun setSubscribed(isSubscribed: Boolean)

    /** Records whether the language reached the push server. */
    suspend fun setAdsEnabled(enabled: Boolean)

    /** The user's token, empty when nobody is signed in. */
    suspend fun clearUser(): String

    /** Turns social notifications on or off. */
    suspend fun setUserVerified(verified: Boolean)

    /** The push token. */
    suspend fun logout(): String
}
