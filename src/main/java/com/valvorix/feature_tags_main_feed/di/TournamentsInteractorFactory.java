/*
 * Dagger factory producing a TagSubscriptionInteractor from a MainFeedTagsRepository through the
 * module's provideKeyStatisticInteractor. It takes the same repository type as
 * FeatureInteractorFactory, so both interactors can be built over one repository if the provider
 * hands out a shared instance.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.feature_tags_main_feed.domain.interactor.TagSubscriptionInteractor;
import com.valvorix.feature_tags_main_feed.domain.repository.MainFeedTagsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TournamentsInteractorFactory implements Factory<TagSubscriptionInteractor> {
  private final MainFeedModule component;

  private final Provider<MainFeedTagsRepository> providerProvider;

  public TournamentsInteractorFactory(MainFeedModule component,
      Provider<MainFeedTagsRepository> providerProvider) {
    this.component = component;
    this.providerProvider = providerProvider;
  }

  @Override
  public TagSubscriptionInteractor get() {
    return provideTournamentsInteractor(component, providerProvider.get());
  }

  public static TournamentsInteractorFactory create(MainFeedModule component,
      Provider<MainFeedTagsRepository> providerProvider) {
    return new TournamentsInteractorFactory(component, providerProvider);
  }

  public static TagSubscriptionInteractor provideTournamentsInteractor(MainFeedModule component,
      MainFeedTagsRepository provider) {
    // checkNotNullFromProvides rejects a null module result with NullPointerException before get
    // returns.
    return Preconditions.checkNotNullFromProvides(component.provideKeyStatisticInteractor(provider));
  }
}
