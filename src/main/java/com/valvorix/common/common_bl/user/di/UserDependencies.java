/*
 * Lists the four values the user component reads from its host: user data source, profile network
 * source, result handler and app type holder. The component calls these getters again each time it
 * builds a repository.
 */
package com.valvorix.common.common_bl.user.di;

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.ProfileNetworkSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import com.valvorix.module_injector.ModuleInjector;

public interface UserDependencies extends ModuleInjector {

    UserDataSource getUserSettings();

    ProfileNetworkSource getUserApi();

    ResultHandler getResultHandler();

    AppTypeHolder getAppTypeHolder();
}
