/*
 * Provides the ExecutableInteractor by passing a SquadRepository, taken from its provider, to the
 * module's provideSquadLineUpInteractor. SquadRepository is the type TagSquadRepositoryFactory
 * returns, so resolving this interactor needs a SquadRepository first.
 */
package com.valvorix.features.tags.feature_tag_squad.di;

import com.valvorix.features.tags.feature_tag_squad.domain.interactor.ExecutableInteractor;
import com.valvorix.features.tags.feature_tag_squad.domain.repository.SquadRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TagSquadInteractorFactory implements Factory<ExecutableInteractor> {
  private final FeatureTagSquadModule module;

  private final Provider<SquadRepository> repositoryProvider;

  public TagSquadInteractorFactory(FeatureTagSquadModule module,
      Provider<SquadRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExecutableInteractor get() {
    // The repository is resolved before the module call on each get(); this class holds only the
    // provider, never a built interactor.
    return provideTagSquadInteractor(module, repositoryProvider.get());
  }

  public static TagSquadInteractorFactory create(FeatureTagSquadModule module,
      Provider<SquadRepository> repositoryProvider) {
    return new TagSquadInteractorFactory(module, repositoryProvider);
  }

  public static ExecutableInteractor provideTagSquadInteractor(
      FeatureTagSquadModule instance, SquadRepository repository) {
    // A null interactor from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSquadLineUpInteractor(repository));
  }
}
