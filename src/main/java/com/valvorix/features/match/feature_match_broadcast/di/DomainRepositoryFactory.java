/*
 * Produces a BroadcastRepository by passing a BroadcastDataSource, taken from the input provider,
 * to the module's provideMatchBroadcastInteractor. No instance is kept, so every get asks the
 * provider for a new data source and the module for a new repository.
 */
package com.valvorix.features.match.feature_match_broadcast.di;

import com.valvorix.features.match.feature_match_broadcast.domain.BroadcastDataSource;
import com.valvorix.features.match.feature_match_broadcast.domain.BroadcastRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DomainRepositoryFactory implements Factory {
   private final FeatureMatchBroadcastModule moduleInstance;
   private final Provider inputProvider;

   public DomainRepositoryFactory(FeatureMatchBroadcastModule moduleInstance, Provider inputProvider) {
      this.moduleInstance = moduleInstance;
      this.inputProvider = inputProvider;
   }

   public static DomainRepositoryFactory create(FeatureMatchBroadcastModule moduleInstance, Provider inputProvider) {
      return new DomainRepositoryFactory(moduleInstance, inputProvider);
   }

   /**
    * Fails with NullPointerException when the module returns null, rather than passing the null
    * on.
    */
   public static BroadcastRepository provideRepository(FeatureMatchBroadcastModule instance, BroadcastDataSource input) {
      return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideMatchBroadcastInteractor(input));
   }

   @Override
   public BroadcastRepository get() {
      return provideRepository(this.moduleInstance, (BroadcastDataSource)this.inputProvider.get());
   }
}
