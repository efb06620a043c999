/*
 * Implements ContentCoreComponent by forwarding each getter to one of four sources passed to the
 * constructor. The navigation API is returned as given. Dispatchers and the screens counter come
 * from the app component, the analytics tracker comes from the analytics feature API, and the
 * share data comes from CommonMainComponent2. Nothing is cached, so every call reaches back into
 * its source.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_main.di.common_main_module.CommonMainComponent2
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.content.feature_content_core.di.ContentCoreComponent
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookShareData

class ContentCoreDependenciesImpl(
    private val appComponent: AppComponent,
    private val commonMainComponent: CommonMainComponent2,
    private val analyticsFeatureApi: AnalyticsFeatureApi,
    private val navigationApi: NavigationApi
) : ContentCoreComponent {

    override fun getNavigationApi(): NavigationApi {
        return navigationApi
    }

    override fun getDispatcherProvider(): DispatcherProvider {
        return appComponent.getDispatcherProvider()
    }

    override fun getAnalyticsTracker(): AnalyticsTracker {
        return analyticsFeatureApi.getAnalyticsTracker()
    }

    override fun getScreensCounter(): ScreensCounter {
        return appComponent.getScreensCounter()
    }

    /**
     * The share data is the main component's facebookInteractor property, so that interactor's
     * type must be a FacebookShareData for this line to compile.
     */
    override fun getFacebookShareData(): FacebookShareData {
        return commonMainComponent.facebookInteractor
    }

}
