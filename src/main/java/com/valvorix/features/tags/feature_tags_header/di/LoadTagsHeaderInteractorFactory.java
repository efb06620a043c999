/*
 * Supplies LoadTagsHeaderInteractor by passing a repository to the module's
 * provideLoadTagsHeaderInteractor method. get() resolves the repository provider first, then calls
 * the static proxy, which invokes the module and throws NullPointerException if it returns null.
 */
package com.valvorix.features.tags.feature_tags_header.di;

import com.valvorix.features.tags.feature_tags_header.domain.interactor.LoadTagsHeaderInteractor;
import com.valvorix.features.tags.feature_tags_header.domain.repository.TagsHeaderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoadTagsHeaderInteractorFactory implements Factory<LoadTagsHeaderInteractor> {
  private final FeatureTagsHeaderModule module;

  /**
   * Not cached: in the component's wiring, each get() triggers another module repository call
   * through TagsHeaderRepositoryFactory.
   */
  private final Provider<TagsHeaderRepository> repositoryProvider;

  public LoadTagsHeaderInteractorFactory(FeatureTagsHeaderModule module,
      Provider<TagsHeaderRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadTagsHeaderInteractor get() {
    return proxyProvideLoadTagsHeaderInteractor(module, repositoryProvider.get());
  }

  public static LoadTagsHeaderInteractorFactory create(FeatureTagsHeaderModule module,
      Provider<TagsHeaderRepository> repositoryProvider) {
    return new LoadTagsHeaderInteractorFactory(module, repositoryProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds a repository; it performs the
   * same null check as get().
   */
  public static LoadTagsHeaderInteractor proxyProvideLoadTagsHeaderInteractor(
      FeatureTagsHeaderModule instance, TagsHeaderRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoadTagsHeaderInteractor(repository));
  }
}
