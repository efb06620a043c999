/*
 * Builds a new Settings value whose user profile holds the supplied id, name, avatar and token, as
 * a suspend transform from the current Settings.
 */
package com.valvorix.core.core_settings.data.user

import com.valvorix.core.core_settings.Settings

/**
 * Replaces the stored user profile with the given user data, keeping the
 * session counters of the current profile.
 */
internal class UserDataLocalSourceImplSetUserDataClosure2(
    private val id: String,
    private val name: String,
    private val logo: String,
    private val token: String,
) : suspend (Settings) -> Settings {

    /**
     * Only the two session counters are copied from the old profile; any other profile field
     * starts at its builder default, while the rest of Settings is kept through toBuilder.
     */
    override suspend fun invoke(settings: Settings): Settings {
        return settings
            .toBuilder()
            .setUserProfile(
                Settings.UserProfile
                    .newBuilder()
                    .setId(id)
                    .setName(name)
                    .setAvatar(logo)
                    .setSessionNumber((settings.userProfile.sessionNumber))
                    .setUserAfterAppSupportedSessionCounter((settings.userProfile.userAfterAppSupportedSessionCounter))
                    .setUserToken(token)
                    .build()
            ).build()
    }
}
