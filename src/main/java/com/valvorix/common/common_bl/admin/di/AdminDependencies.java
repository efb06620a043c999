/*
 * Contract the caller must supply to build the admin component, extending ModuleInjector. Its
 * network source and result handler feed every AdminRepository the component creates.
 */
package com.valvorix.common.common_bl.admin.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.ContentVoteSource;
import com.valvorix.module_injector.ModuleInjector;

public interface AdminDependencies extends ModuleInjector {

    ContentVoteSource getNetworkSource();

    ResultHandler getResultHandler();

}
