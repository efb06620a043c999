/*
 * Declares what a host must supply for the page graph: an item source, settings and a result
 * handler. Each is read again whenever a page repository is built.
 */
package com.valvorix.common.common_bl.page.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.ItemSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.module_injector.ModuleInjector;

public interface PageDependencies extends ModuleInjector {
    ItemSource getItemSource();

    SettingsLocalSource getSettings();

    ResultHandler getResultHandler();
}
