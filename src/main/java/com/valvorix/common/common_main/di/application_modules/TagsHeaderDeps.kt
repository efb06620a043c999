/*
 * Supplies the tags header feature with shared services by forwarding each call to one of the
 * constructor's components. These are analytics, date parsing, content blocking, main settings, a
 * match source, navigation, events, result handling and resources. It implements
 * TagsHeaderComponent rather than a dependencies interface like the sibling adapters, but it
 * follows the same pattern: no state, no caching and no required call order.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_utils.content_blocker.ContentBlocker
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.source.MatchSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.di.CoreSettingsApi
import com.valvorix.features.tags.feature_tags_header.di.TagsHeaderComponent

class TagsHeaderDeps(
    private val appComponent: AppComponent,
    private val componentDependencies: ComponentDependencies,
    private val navigationApi: NavigationApi,
    private val coreSettingsApi: CoreSettingsApi,
    private val analyticsFeatureApi: AnalyticsFeatureApi
) : TagsHeaderComponent {

    override fun analyticsTracker(): AnalyticsTracker
        {
            return analyticsFeatureApi.analyticsTracker
        }
    override fun dateParser(): DateParser
        {
            return appComponent.dateParser
        }
    /**
     * contentBlocker is read from appComponent; no other adapter here exposes it.
     */
    override fun contentBlocker(): ContentBlocker
        {
            return appComponent.contentBlocker
        }
    /**
     * Main settings are coreSettingsApi.mainSettingsRepository, typed as SettingsLocalSource, as
     * in TagTableDeps.
     */
    override fun settingsLocalSource(): SettingsLocalSource
        {
            return coreSettingsApi.mainSettingsRepository
        }
    /**
     * matchSource() is invoked on componentDependencies on every call, and its result is returned
     * unchanged.
     */
    override fun matchSource(): MatchSource
        {
            return componentDependencies.matchSource()
        }

    override fun navigationApi(): NavigationApi
        {
            return navigationApi
        }
    override fun eventMediator(): EventMediator
        {
            return appComponent.eventMediator
        }
    /**
     * Result handling comes from appComponent.resultHandler, the same source TagTableDeps and
     * TagsMainFeedDeps use.
     */
    override fun resultHandler(): ResultHandler
        {
            return appComponent.resultHandler
        }
    override fun resourceManager(): ResourceManager
        {
            return appComponent.resourceManager
        }
}
