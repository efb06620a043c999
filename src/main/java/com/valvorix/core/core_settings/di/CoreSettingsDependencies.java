/*
 * Lists the three objects the settings component needs from its host: dispatchers, an Android
 * Context and language settings, obtained through a ModuleInjector.
 */
package com.valvorix.core.core_settings.di;

import android.content.Context;

import com.valvorix.common.common_utils.coroutines.CoroutineScopes;
import com.valvorix.common.common_utils.language.LanguageSettings;
import com.valvorix.module_injector.ModuleInjector;

public interface CoreSettingsDependencies extends ModuleInjector {
    CoroutineScopes getCoroutineDispatchers();

    Context getContext();

    LanguageSettings getLanguageManager();
}
