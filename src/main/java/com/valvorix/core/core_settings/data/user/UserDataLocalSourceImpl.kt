/*
 * Reads and writes the user profile and push settings stored in a DataStore of the Settings
 * message. Reads take the first emitted snapshot and fall back to an empty string or false when a
 * field is missing. Writes go through updateData, which copies the current Settings into a
 * builder, replaces one field of the nested pushSettings message and rebuilds it, so all other
 * fields are kept. Flags are stored wrapped in BooleanDefaultTrue rather than as plain booleans.
 */
package com.valvorix.core.core_settings.data.user

import androidx.datastore.core.DataStore
import com.valvorix.core.core_settings.Settings
import com.valvorix.core.core_settings.Settings.BooleanDefaultTrue
import com.valvorix.core.core_settings.data.ext.toBooleanOrTrue
import com.valvorix.core.core_settings.data.ext.withValue
import com.valvorix.core.core_settings.domain.models.UserSession
import kotlinx.coroutines.flow.first

class UserDataLocalSourceImpl(private val settingsDataStore: DataStore<Settings>) :
	UserDataSource {
	/**
	 * Returns the profile id, or "" when the chained lookup yields null.
	 */
	override suspend fun getUser(): String = settingsDataStore.data.first()?.userProfile?.id ?: ""

	/**
	 * Returns the stored push token without changing anything; it gives "" when there is none.
	 */
	override suspend fun logout(): String = settingsDataStore.data.first()?.pushSettings?.pushToken ?: ""

	override suspend fun saveUser(id: String, name: String, avatar: String, userToken: String) {
		// The whole transform comes from the closure object built from these four arguments.
		settingsDataStore.updateData(UserDataLocalSourceImplSetUserDataClosure2(id, name, avatar, userToken))
	}

	override suspend fun setUserVerified(on: Boolean) {
		settingsDataStore.updateData {
			it.toBuilder().setPushSettings(it.pushSettings.toBuilder().setSocialNotificationsOn(BooleanDefaultTrue.newBuilder().withValue(on).build()).build()).build()
		}
	}

	override suspend fun setAccessToken(token: String) {
		// A new token has not been sent to the server yet
		settingsDataStore.updateData { it.toBuilder().setPushSettings(it.pushSettings.toBuilder().setPushToken(token).setPushSent(false).build()).build() }
	}

	override suspend fun setPushEnabled(on: Boolean) {
		settingsDataStore.updateData { it.toBuilder().setPushSettings(it.pushSettings.toBuilder().setMatchEventsOn(BooleanDefaultTrue.newBuilder().withValue(on).build()).build()).build() }
	}

	override suspend fun setEmailEnabled(on: Boolean) {
		settingsDataStore.updateData { it.toBuilder().setPushSettings(it.pushSettings.toBuilder().setNewsNotificationsOn(BooleanDefaultTrue.newBuilder().withValue(on).build()).build()).build() }
	}

	override suspend fun setAdsEnabled(success: Boolean) {
		// Only languageSent is written, and it takes the passed value.
		settingsDataStore.updateData { it.toBuilder().setPushSettings(it.pushSettings.toBuilder().setLanguageSent(success).build()).build() }
	}

	/**
	 * Returns the profile's userToken and leaves the stored data unchanged.
	 */
	override suspend fun clearUser(): String = settingsDataStore.data.first()?.userProfile?.userToken ?: ""

	override suspend fun getUserSettings(): UserSession =
		settingsDataStore.data.first()?.pushSettings?.let { pushSettings ->
			with(pushSettings) {
				// An unset wrapped flag reads as true here, but when pushSettings is null the
				// fallback below gives false for all three.
				UserSession(
					newsNotificationsOn.toBooleanOrTrue(),
					matchEventsOn.toBooleanOrTrue(),
					socialNotificationsOn.toBooleanOrTrue(),
					pushToken,
					pushSent,
					languageSent
				)
			}
		} ?: UserSession(
			false,
			false,
			false,
			"",
			false,
			false
		)

	override suspend fun setSubscribed(success: Boolean) {
		// setAccessToken resets this flag to false, so a token stays marked unsent until this call
		// stores true.
		settingsDataStore.updateData { it.toBuilder().setPushSettings(it.pushSettings.toBuilder().setPushSent(success).build()).build() }
	}
}
