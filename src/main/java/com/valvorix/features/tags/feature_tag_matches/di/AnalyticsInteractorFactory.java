/*
 * Dagger factory that builds the tag-matches analytics reporter by handing an analytics tracker to
 * the module's provider method. get resolves a tracker from the injected provider and delegates to
 * the static provide method, which the component can also call directly with an already resolved
 * tracker.
 */
package com.valvorix.features.tags.feature_tag_matches.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.features.tags.feature_tag_matches.domain.interactor.analytics.TagMatchesAnalyticsReporter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsInteractorFactory implements Factory<TagMatchesAnalyticsReporter> {
   private final TagMatchesModule module;
   private final Provider<AnalyticsTracker> analyticsProvider;

   public AnalyticsInteractorFactory(TagMatchesModule module,
                                     Provider<AnalyticsTracker> analyticsProvider) {
      this.module = module;
      this.analyticsProvider = analyticsProvider;
   }

   @Override
   public TagMatchesAnalyticsReporter get() {
      // Nothing is cached here: each get call resolves the tracker again and calls the module
      // again.
      return provideAnalyticsInteractor(module, analyticsProvider.get());
   }


   public static AnalyticsInteractorFactory create(TagMatchesModule module,
                                                   Provider<AnalyticsTracker> analyticsProvider) {
      return new AnalyticsInteractorFactory(module, analyticsProvider);
   }

   public static TagMatchesAnalyticsReporter provideAnalyticsInteractor(TagMatchesModule instance,
                                                                        AnalyticsTracker analytics) {
      // checkNotNullFromProvides throws if the module method returns null, so callers never
      // receive a null reporter.
      return Preconditions.checkNotNullFromProvides(instance.provideTagMatchesAnalytics(analytics));
   }
}
