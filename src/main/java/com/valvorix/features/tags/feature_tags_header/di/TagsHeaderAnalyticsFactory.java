/*
 * Supplies TagsHeaderAnalytics by handing an AnalyticsTracker to the module's
 * provideAnalyticsInteractor method. get() resolves the tracker, then calls the static proxy,
 * which invokes the module and throws NullPointerException on a null result. In the component
 * here, only the tournament view model factory receives this provider.
 */
package com.valvorix.features.tags.feature_tags_header.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.features.tags.feature_tags_header.domain.interactor.analytics.TagsHeaderAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TagsHeaderAnalyticsFactory implements Factory<TagsHeaderAnalytics> {
  private final FeatureTagsHeaderModule module;

  /**
   * Resolved per get(), so the outside component is asked for a tracker each time analytics are
   * built.
   */
  private final Provider<AnalyticsTracker> analyticsProvider;

  public TagsHeaderAnalyticsFactory(FeatureTagsHeaderModule module,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TagsHeaderAnalytics get() {
    return proxyProvideTagsHeaderAnalytics(module, analyticsProvider.get());
  }

  public static TagsHeaderAnalyticsFactory create(FeatureTagsHeaderModule module,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new TagsHeaderAnalyticsFactory(module, analyticsProvider);
  }

  public static TagsHeaderAnalytics proxyProvideTagsHeaderAnalytics(FeatureTagsHeaderModule instance,
      AnalyticsTracker analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsInteractor(analytics));
  }
}
