/*
 * Declares the four accessors through which other code obtains the settings data sources: saved
 * sports, main settings, user data and network settings, each returned by a component.
 */
package com.valvorix.core.core_settings.di;

import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsDataSource;
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsDataSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;

public interface CoreSettingsApi {

    SavedSportsDataSource getSavedSportsRepository();

    SettingsLocalSource getMainSettingsRepository();

    UserDataSource getUserRepository();

    NetworkSettingsDataSource getNetworkSettingsRepository();
}
