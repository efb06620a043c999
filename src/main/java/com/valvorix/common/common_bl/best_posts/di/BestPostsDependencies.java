/*
 * Lists what the best-posts component must get from outside: a result handler, main settings, a
 * detail network source and an app-type holder, each read through its own getter.
 */
package com.valvorix.common.common_bl.best_posts.di;

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.DetailSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.module_injector.ModuleInjector;

public interface BestPostsDependencies extends ModuleInjector {
    ResultHandler getResultHandler();

    SettingsLocalSource getMainSettings();

    DetailSource getPostsNetworkSource();

    AppTypeHolder getAppTypeHolder();
}
