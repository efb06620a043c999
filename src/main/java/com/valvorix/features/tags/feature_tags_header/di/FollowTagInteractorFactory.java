/*
 * Adapts the module method provideFollowTagInteractor to Dagger's Factory interface, taking its
 * repository from a provider at call time. get() asks the provider for a repository and hands it
 * to the static proxy, which calls the module and rejects a null result.
 */
package com.valvorix.features.tags.feature_tags_header.di;

import com.valvorix.features.tags.feature_tags_header.domain.interactor.FollowTagInteractor;
import com.valvorix.features.tags.feature_tags_header.domain.repository.TagsHeaderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FollowTagInteractorFactory implements Factory<FollowTagInteractor> {
  private final FeatureTagsHeaderModule module;

  /**
   * Read on each get(), so each interactor receives whatever repository the provider returns at
   * that moment.
   */
  private final Provider<TagsHeaderRepository> repositoryProvider;

  public FollowTagInteractorFactory(FeatureTagsHeaderModule module,
      Provider<TagsHeaderRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FollowTagInteractor get() {
    return proxyProvideFollowTagInteractor(module, repositoryProvider.get());
  }

  public static FollowTagInteractorFactory create(FeatureTagsHeaderModule module,
      Provider<TagsHeaderRepository> repositoryProvider) {
    return new FollowTagInteractorFactory(module, repositoryProvider);
  }

  public static FollowTagInteractor proxyProvideFollowTagInteractor(
      FeatureTagsHeaderModule instance, TagsHeaderRepository repository) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFollowTagInteractor(repository));
  }
}
