/*
 * Supplies the main feed's MainFeedTagsFlowInteractor. get() resolves a MainFeedTagsRepository, an
 * AdsRepository and a DispatcherProvider, then passes them through provideInteractor to
 * module.provideMainFeedInteractor, which must not return null. Nothing is resolved before get(),
 * and each call resolves all three again.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.feature_tags_main_feed.domain.interactor.MainFeedTagsFlowInteractor;
import com.valvorix.feature_tags_main_feed.domain.repository.MainFeedTagsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedInteractorFactory implements Factory<MainFeedTagsFlowInteractor> {
  private final MainFeedModule module;

  /**
   * Holds a MainFeedTagsRepository, the type FeedRepositoryFactory is declared to supply.
   */
  private final javax.inject.Provider<MainFeedTagsRepository> repositoryProvider;

  private final javax.inject.Provider<AdsRepository> adsProvider;

  private final javax.inject.Provider<DispatcherProvider> coroutinesProvider;

  public FeedInteractorFactory(MainFeedModule module,
      javax.inject.Provider<MainFeedTagsRepository> repositoryProvider,
      javax.inject.Provider<AdsRepository> adsProvider,
      javax.inject.Provider<DispatcherProvider> coroutinesProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.adsProvider = adsProvider;
    this.coroutinesProvider = coroutinesProvider;
  }

  public static FeedInteractorFactory create(MainFeedModule module,
      javax.inject.Provider<MainFeedTagsRepository> repositoryProvider,
      javax.inject.Provider<AdsRepository> adsProvider,
      javax.inject.Provider<DispatcherProvider> coroutinesProvider) {
    return new FeedInteractorFactory(module, repositoryProvider, adsProvider, coroutinesProvider);
  }

  public static MainFeedTagsFlowInteractor provideInteractor(MainFeedModule module,
      MainFeedTagsRepository repository, AdsRepository ads, DispatcherProvider coroutines) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(
        module.provideMainFeedInteractor(repository, ads, coroutines));
  }

  @Override
  public MainFeedTagsFlowInteractor get() {
    // The repository is resolved first, so if its provider throws, the ads and dispatcher
    // providers are never asked.
    return provideInteractor(module, repositoryProvider.get(), adsProvider.get(),
        coroutinesProvider.get());
  }
}
