/*
 * Declares what a host must supply for the news graph: a feed source, a result handler and main
 * settings. Each is read again whenever a repository is built.
 */
package com.valvorix.common.common_bl.news.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.NewsFeedSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.module_injector.ModuleInjector;

public interface NewsDependencies extends ModuleInjector {
    NewsFeedSource getNewsFeedSource();

    ResultHandler getResultHandler();

    SettingsLocalSource getMainSettings();
}
