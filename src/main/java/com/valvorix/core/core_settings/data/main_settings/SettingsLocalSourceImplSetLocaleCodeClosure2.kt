/*
 * Suspend transform that writes appLanguage.languageCode into the value of the nested language
 * message. That message is rebuilt from settings.language, so its other fields are kept and only
 * the value changes.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.core.core_settings.Settings

internal class SettingsLocalSourceImplSetLocaleCodeClosure2(
    private val appLanguage: LanguageValue,
) : suspend (Settings) -> Settings {

    override suspend fun invoke(settings: Settings): Settings {
        return settings.toBuilder()
            .setLanguage(
                settings.language.toBuilder()
                    .setValue(appLanguage.languageCode)
                    .build(),
            )
            .build()
    }
}
