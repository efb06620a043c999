/*
 * Supplies MatchInteractor by passing a MatchRepository from its provider into
 * MatchCenterModule.provideLiveMatchesInteractor. get() fetches the repository and forwards it to
 * the static provide method, which makes the call and null-checks the result.
 */
package com.valvorix.features.matches.feature_match_center.di;

import com.valvorix.features.matches.feature_match_center.domain.interactor.MatchInteractor;
import com.valvorix.features.matches.feature_match_center.domain.repository.MatchRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchInteractorFactory implements Factory<MatchInteractor> {
   private final MatchCenterModule component;

   private final Provider<MatchRepository> repositoryProvider;

   public MatchInteractorFactory(MatchCenterModule component,
       Provider<MatchRepository> repositoryProvider) {
      this.component = component;
      this.repositoryProvider = repositoryProvider;
   }

   public static MatchInteractorFactory create(MatchCenterModule component,
       Provider<MatchRepository> repositoryProvider) {
      return new MatchInteractorFactory(component, repositoryProvider);
   }

   public static MatchInteractor provideMatchInteractor(MatchCenterModule component,
       MatchRepository repository) {
      // A null return from the module is turned into a NullPointerException here.
      return Preconditions.checkNotNullFromProvides(component.provideLiveMatchesInteractor(repository));
   }

   @Override
   public MatchInteractor get() {
      // The repository and the interactor are obtained anew on every call, and nothing is cached.
      return provideMatchInteractor(component, repositoryProvider.get());
   }
}
