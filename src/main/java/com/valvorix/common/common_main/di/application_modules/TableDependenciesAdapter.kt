/*
 * Fills the TableDependencies contract with the table network source, the result handler and the
 * main settings repository. Each is fetched from its owning API every time its getter runs. The
 * adapter holds only the three API references and keeps no state of its own, so the lifetime of
 * each returned object is decided by the component that supplies it.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.table.di.TableDependencies
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.source.TableSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.di.CoreSettingsApi

class TableDependenciesAdapter(
    private val commonUtilsApi: AppComponent,
    private val componentDependencies: ComponentDependencies,
    private val settingsCoreApi: CoreSettingsApi
) : TableDependencies {

    override fun getNetworkSource(): TableSource = componentDependencies.tableSource()

    override fun getResultHandler(): ResultHandler = commonUtilsApi.getResultHandler()

    override fun getMainSettings(): SettingsLocalSource = settingsCoreApi.getMainSettingsRepository()
}
