/*
 * Supplies AllMatchesInteractor by taking a MatchRepository from its provider and handing it to
 * the module method provideCheckShouldShowSwipeMenuInteractor, whose result is returned as the
 * interactor. get() fetches the repository and delegates to the static provide method, which makes
 * the call and the null check.
 */
package com.valvorix.features.matches.feature_match_center.di;

import com.valvorix.features.matches.feature_match_center.domain.interactor.all.AllMatchesInteractor;
import com.valvorix.features.matches.feature_match_center.domain.repository.MatchRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AllMatchesInteractorFactory implements Factory<AllMatchesInteractor> {
   private final MatchCenterModule component;

   private final Provider<MatchRepository> repositoryProvider;

   public AllMatchesInteractorFactory(MatchCenterModule component,
       Provider<MatchRepository> repositoryProvider) {
      this.component = component;
      this.repositoryProvider = repositoryProvider;
   }

   public static AllMatchesInteractor provideAllMatchesInteractor(MatchCenterModule component,
       MatchRepository repository) {
      // Fails with NullPointerException when the module returns null, instead of passing null on.
      return Preconditions.checkNotNullFromProvides(component.provideCheckShouldShowSwipeMenuInteractor(repository));
   }

   public static AllMatchesInteractorFactory create(MatchCenterModule component,
       Provider<MatchRepository> repositoryProvider) {
      return new AllMatchesInteractorFactory(component, repositoryProvider);
   }

   @Override
   public AllMatchesInteractor get() {
      // The repository is resolved on each call, so the scope of repositoryProvider decides
      // whether callers share one repository.
      return provideAllMatchesInteractor(component, repositoryProvider.get());
   }
}
