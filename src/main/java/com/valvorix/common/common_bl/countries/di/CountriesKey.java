/*
 * Supplies the three external objects DaggerCountriesComponent reads; it calls these getters on
 * every interactor request, and a null return fails with NullPointerException.
 */
package com.valvorix.common.common_bl.countries.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.ConfigSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.module_injector.ModuleInjector;

/**
 * What the countries graph takes from outside: the config source the country list is fetched
 * from, the result handler, and the main settings that hold the language names are sorted by.
 */
public interface CountriesKey extends ModuleInjector {

    ConfigSource getCountrySource();

    ResultHandler getResultHandler();

    /**
     * Handed to the interactor, not to the repository, which gets only the config source and
     * result handler.
     */
    SettingsLocalSource getMainSettingsRepository();
}
