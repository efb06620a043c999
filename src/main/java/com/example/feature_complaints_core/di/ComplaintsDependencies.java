/*
 * Lists the three objects the complaints component needs from outside: user settings, coroutine
 * dispatchers and the content-report network source.
 */
package com.example.feature_complaints_core.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.core.core_network.source.ContentReportSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import com.valvorix.module_injector.ModuleInjector;

/**
 * DaggerComplaintsComponent reads each getter lazily, through a small provider, and rejects a null
 * result when it is read.
 */
public interface ComplaintsDependencies extends ModuleInjector {
    UserDataSource getUserSettings();

    DispatcherProvider getCoroutineDispatchers();

    ContentReportSource getNetworkSource();
}
