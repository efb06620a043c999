/*
 * Declares the user settings store, the main settings store and the result handler.
 * SettingsStoreFactory takes exactly these three values, plus a module, to build a
 * SettingsRepository.
 */
package com.valvorix.common.common_bl.settings.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import com.valvorix.module_injector.ModuleInjector;

@SuppressWarnings("WeakerAccess")
public interface SettingsDependencies extends ModuleInjector {
    UserDataSource getUserSettingsStore();
    SettingsLocalSource getMainSettingsStore();
    ResultHandler getResultHandler();
}
