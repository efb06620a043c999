package com.valvorix.features.content.feature_content_core.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookShareData;
import com.valvorix.module_injector.ModuleInjector;

/**
 * 内容功能模块从外部获取的依赖。
 */
public interface ContentCoreComponent extends ModuleInjector {
    /** 获取 DispatcherProvider 实例 */
    DispatcherProvider getDispatcherProvider();

    /** 获取 AnalyticsTracker 实例 */
    AnalyticsTracker getAnalyticsTracker();

    /** 获取 NavigationApi 实例 */
    NavigationApi getNavigationApi();

    /** 获取 ScreensCounter 实例 */
    ScreensCounter getScreensCounter();

    /** 获取 FacebookShareData 实例 */
    FacebookShareData getFacebookShareData();
}
