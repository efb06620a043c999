/*
 * Lists the three outside objects that the vote core graph needs from its host: user settings,
 * coroutine dispatchers and a network source for votes. The component calls each getter lazily
 * through its providers and throws if any getter returns null.
 */
package com.valvorix.features.feature_vote_core.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.core.core_network.source.VoteRequestSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import com.valvorix.module_injector.ModuleInjector;

public interface VoteCoreDependencies extends ModuleInjector {
    UserDataSource getUserSettings();

    DispatcherProvider getCoroutineDispatchers();

    VoteRequestSource getNetworkSource();
}
