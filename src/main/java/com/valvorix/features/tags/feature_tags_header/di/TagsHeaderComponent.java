/*
 * Lists the nine services this feature takes from outside; the generated component adapts each
 * accessor to a Provider that calls it on every get() and throws if it returns null.
 */
package com.valvorix.features.tags.feature_tags_header.di;

import com.valvorix.common.common_utils.content_blocker.ContentBlocker;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.source.MatchSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.module_injector.ModuleInjector;

public interface TagsHeaderComponent extends ModuleInjector {

    /**
     * Together with matchSource and resultHandler, this is an input of the repository and is
     * called again on each repository build.
     */
    SettingsLocalSource settingsLocalSource();

    MatchSource matchSource();

    ResultHandler resultHandler();

    ContentBlocker contentBlocker();

    EventMediator eventMediator();

    NavigationApi navigationApi();

    ResourceManager resourceManager();

    AnalyticsTracker analyticsTracker();

    /**
     * In the shown wiring, used only by the tournament mapper.
     */
    DateParser dateParser();
}
