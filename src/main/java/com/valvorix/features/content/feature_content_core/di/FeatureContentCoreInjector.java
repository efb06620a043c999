package com.valvorix.features.content.feature_content_core.di;

import com.valvorix.features.content.feature_content_core.domain.interactor.ListInteractor;
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsConsent;
import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetInteractor;

/**
 * 功能性内容注入器 <p>
 * 调用方通过该接口获取内容功能模块提供的依赖项。
 */
public interface FeatureContentCoreInjector {

    /** 获取 AnalyticsInteractor 实例 */
    com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsTracker getAnalyticsInteractor();

    /** 获取 MatchWidgetInteractor 实例 */
    MatchWidgetInteractor getMatchWidgetInteractor();

    /** 获取 ListInteractor 实例 */
    ListInteractor getListInteractor();

    /** 获取 AnalyticsConsent 实例 */
    AnalyticsConsent getAnalyticsConsent();

}
