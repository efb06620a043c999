/*
 * Lists what DaggerDiscussionsComponent reads on every interactor request: a result handler, the
 * stored user source and the news source used for the count.
 */
package com.valvorix.common.common_bl.discussions.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.NewsSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import com.valvorix.module_injector.ModuleInjector;

public interface DiscussionsDependencies extends ModuleInjector {

    ResultHandler getResultHandler();

    UserDataSource getUserSettings();

    NewsSource getUserNetworkSource();
}
