/*
 * Supplies the core settings module with a Context, the language settings and the app's coroutine
 * scopes. The first two are passed in directly and returned as they are, and the third is read
 * from appComponent on each call.
 */
package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import com.valvorix.common.common_utils.coroutines.CoroutineScopes
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.language.LanguageSettings
import com.valvorix.core.core_settings.di.CoreSettingsDependencies

class CoreSettingsFeatureImpl(
    private val appContext: Context,
    private val languageSettings: LanguageSettings,
    private val appComponent: AppComponent,
) : CoreSettingsDependencies {

    override fun getCoroutineDispatchers(): CoroutineScopes
        = appComponent.coroutineScopes

    override fun getContext(): Context
        = appContext

    override fun getLanguageManager(): LanguageSettings
        = languageSettings
}
