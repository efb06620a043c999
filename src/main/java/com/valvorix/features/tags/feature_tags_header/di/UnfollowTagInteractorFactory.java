/*
 * Adapts the module's provideUnfollowTagInteractor to the Factory interface. get() resolves a
 * repository and passes it, with the module, to the static proxy, which throws
 * NullPointerException if the module returns null. In the shown wiring only the tournament view
 * model factory receives this interactor.
 */
package com.valvorix.features.tags.feature_tags_header.di;

import com.valvorix.features.tags.feature_tags_header.domain.interactor.UnfollowTagInteractor;
import com.valvorix.features.tags.feature_tags_header.domain.repository.TagsHeaderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UnfollowTagInteractorFactory implements Factory<UnfollowTagInteractor> {
  private final FeatureTagsHeaderModule module;

  /**
   * Each get() asks this provider again, so each unfollow interactor is paired with the repository
   * returned at that call.
   */
  private final Provider<TagsHeaderRepository> repositoryProvider;

  public UnfollowTagInteractorFactory(FeatureTagsHeaderModule module,
      Provider<TagsHeaderRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnfollowTagInteractor get() {
    return proxyProvideUnfollowTagInteractor(module, repositoryProvider.get());
  }

  public static UnfollowTagInteractorFactory create(FeatureTagsHeaderModule module,
      Provider<TagsHeaderRepository> repositoryProvider) {
    return new UnfollowTagInteractorFactory(module, repositoryProvider);
  }

  public static UnfollowTagInteractor proxyProvideUnfollowTagInteractor(
      FeatureTagsHeaderModule instance, TagsHeaderRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideUnfollowTagInteractor(repository));
  }
}
