/*
 * Dagger factory producing a TagDetailsInteractor from a MainFeedTagsRepository, taken from its
 * provider on every get() call. The static create and provide methods let component code build the
 * factory, or obtain the value directly, without an instance.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.feature_tags_main_feed.domain.interactor.TagDetailsInteractor;
import com.valvorix.feature_tags_main_feed.domain.repository.MainFeedTagsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeatureInteractorFactory implements Factory<TagDetailsInteractor> {
  private final MainFeedModule component;

  private final Provider<MainFeedTagsRepository> providerProvider;

  public FeatureInteractorFactory(MainFeedModule component,
      Provider<MainFeedTagsRepository> providerProvider) {
    this.component = component;
    this.providerProvider = providerProvider;
  }

  @Override
  public TagDetailsInteractor get() {
    return provideFeatureInteractor(component, providerProvider.get());
  }

  public static FeatureInteractorFactory create(MainFeedModule component,
      Provider<MainFeedTagsRepository> providerProvider) {
    return new FeatureInteractorFactory(component, providerProvider);
  }

  public static TagDetailsInteractor provideFeatureInteractor(MainFeedModule component,
      MainFeedTagsRepository provider) {
    // The module method called here is providePersonDataWithKeyStatisticInteractor, not one named
    // after this factory; the null check rejects a null result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(component.providePersonDataWithKeyStatisticInteractor(provider));
  }
}
