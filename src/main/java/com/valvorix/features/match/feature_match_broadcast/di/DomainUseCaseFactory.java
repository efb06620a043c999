/*
 * Produces a BroadcastDataSource from a ProfileSource and a ResultHandler, each fetched from its
 * own provider, through the module's provideMatchBroadcastRepository. Both providers are asked on
 * every get and the result is not cached, so repeated calls yield whatever the module builds each
 * time.
 */
package com.valvorix.features.match.feature_match_broadcast.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.ProfileSource;
import com.valvorix.features.match.feature_match_broadcast.domain.BroadcastDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DomainUseCaseFactory implements Factory {
   private final Provider networkSourceProvider;
   private final Provider resultHandlerProvider;
   private final FeatureMatchBroadcastModule moduleInstance;

   public DomainUseCaseFactory(FeatureMatchBroadcastModule moduleInstance, Provider networkSourceProvider, Provider resultHandlerProvider) {
      this.moduleInstance = moduleInstance;
      this.networkSourceProvider = networkSourceProvider;
      this.resultHandlerProvider = resultHandlerProvider;
   }

   public static DomainUseCaseFactory create(FeatureMatchBroadcastModule moduleInstance, Provider networkSourceProvider, Provider resultHandlerProvider) {
      return new DomainUseCaseFactory(moduleInstance, networkSourceProvider, resultHandlerProvider);
   }

   /**
    * Static entry point usable without a factory instance; throws NullPointerException if the
    * module returns null.
    */
   public static BroadcastDataSource provideDataSource(FeatureMatchBroadcastModule instance, ProfileSource profileSource, ResultHandler resultHandler) {
      return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideMatchBroadcastRepository(profileSource, resultHandler));
   }

   @Override
   public BroadcastDataSource get() {
      // The two casts rely on the providers supplying a ProfileSource and a ResultHandler;
      // anything else fails with ClassCastException.
      return provideDataSource(this.moduleInstance, (ProfileSource)this.networkSourceProvider.get(), (ResultHandler)this.resultHandlerProvider.get());
   }
}
