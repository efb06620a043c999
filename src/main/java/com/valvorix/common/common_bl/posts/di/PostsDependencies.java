/*
 * Lists the four values the posts component reads to build a repository: a feed network source,
 * two settings stores and a result handler. A null from any getter makes the component throw
 * NullPointerException.
 */
package com.valvorix.common.common_bl.posts.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.PostsFeedNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import com.valvorix.module_injector.ModuleInjector;

/**
 * Зависимости фичи "Посты"
 */
public interface PostsDependencies extends ModuleInjector {
    PostsFeedNetworkSource getPostsRemoteSource();
    SettingsLocalSource getMainSettingsStore();
    UserDataSource getUserSettingsStore();
    ResultHandler getResultHandler();
}
