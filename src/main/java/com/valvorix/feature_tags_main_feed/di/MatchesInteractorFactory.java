/*
 * Dagger factory producing a TagCategoryInteractor from three match loaders. get() resolves the
 * comments, poll and news loaders from their providers, in that order. It passes them to the
 * module's provideTeaserMatchesInteractor and wraps the result in a null check.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_bl.matches.domain.MatchCommentsLoader;
import com.valvorix.common.common_bl.matches.domain.MatchNewsLoader;
import com.valvorix.common.common_bl.matches.domain.MatchPollLoader;
import com.valvorix.feature_tags_main_feed.domain.interactor.TagCategoryInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchesInteractorFactory implements Factory<TagCategoryInteractor> {
  private final MainFeedModule component;

  /**
   * Provider field names do not follow their types: this one yields MatchCommentsLoader, the next
   * yields MatchPollLoader, and matchesStoreProvider yields MatchNewsLoader.
   */
  private final Provider<MatchCommentsLoader> matchesInteractorProvider;

  private final Provider<MatchPollLoader> matchesLoaderProvider;

  private final Provider<MatchNewsLoader> matchesStoreProvider;

  public MatchesInteractorFactory(MainFeedModule component,
      Provider<MatchCommentsLoader> matchesInteractorProvider,
      Provider<MatchPollLoader> matchesLoaderProvider, Provider<MatchNewsLoader> matchesStoreProvider) {
    this.component = component;
    this.matchesInteractorProvider = matchesInteractorProvider;
    this.matchesLoaderProvider = matchesLoaderProvider;
    this.matchesStoreProvider = matchesStoreProvider;
  }

  @Override
  public TagCategoryInteractor get() {
    // Each get() call asks every provider afresh; whether the loaders are shared instances depends
    // on how those providers are bound.
    return provideMatchesInteractor(component, matchesInteractorProvider.get(), matchesLoaderProvider.get(), matchesStoreProvider.get());
  }

  public static MatchesInteractorFactory create(MainFeedModule component,
      Provider<MatchCommentsLoader> matchesInteractorProvider,
      Provider<MatchPollLoader> matchesLoaderProvider, Provider<MatchNewsLoader> matchesStoreProvider) {
    return new MatchesInteractorFactory(component, matchesInteractorProvider, matchesLoaderProvider, matchesStoreProvider);
  }

  public static TagCategoryInteractor provideMatchesInteractor(MainFeedModule component,
      MatchCommentsLoader provider, MatchPollLoader provider0, MatchNewsLoader provider1) {
    // The three parameter types all differ, so passing them in the wrong order fails to compile
    // rather than mixing up loaders at run time.
    return Preconditions.checkNotNullFromProvides(component.provideTeaserMatchesInteractor(provider, provider0, provider1));
  }
}
