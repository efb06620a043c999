/*
 * Supplies the vote core with its vote request network source, the user settings store and the
 * coroutine dispatchers, each forwarded on call from the network, settings or app component.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.source.VoteRequestSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.core.core_settings.di.CoreSettingsApi
import com.valvorix.features.feature_vote_core.di.VoteCoreDependencies

class VoteDependencies internal constructor(
    private val settingsApi: CoreSettingsApi,
    private val networkComponent: ComponentDependencies,
    private val appComponent: AppComponent
) : VoteCoreDependencies {

    /**
     * voteRequestSource() is called on every request instead of being cached here.
     */
    override fun getNetworkSource(): VoteRequestSource = networkComponent.voteRequestSource()

    override fun getUserSettings(): UserDataSource = settingsApi.userRepository

    override fun getCoroutineDispatchers(): DispatcherProvider = appComponent.dispatcherProvider
}
