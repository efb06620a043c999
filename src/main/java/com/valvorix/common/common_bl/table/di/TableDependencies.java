/*
 * Supplies the three inputs the table component needs to build its TableRepository. Each getter
 * must return non-null, or the component throws.
 */
package com.valvorix.common.common_bl.table.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.TableSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.module_injector.ModuleInjector;

public interface TableDependencies extends ModuleInjector {
    SettingsLocalSource getMainSettings();

    TableSource getNetworkSource();

    ResultHandler getResultHandler();
}
