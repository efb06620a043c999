/*
 * Assembles the match broadcast object graph and injects it into MatchBroadcastFragment. The
 * Builder collects the external dependencies interface and creates the module, then hands both to
 * the component. The component's initialize method wires a chain of providers: providers backed by
 * the dependencies feed the mapper and data factories, these feed the state and repository
 * factories, and all of them feed the view model factory. None of the providers cache, so each
 * request rebuilds its inputs. Only the fragment's view model is wrapped so that it is created at
 * most once per injection.
 */
package com.valvorix.features.match.feature_match_broadcast.di;

import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase;
import com.valvorix.common.common_bl.ads.domain.GetInterstitialAdUseCase;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.source.ProfileSource;
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.MatchBroadcastFragment;
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.MatchBroadcastFragmentMembersInjector;
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.view_model.MatchBroadcastViewModelFactory;
import javax.inject.Provider;

public abstract class DaggerMatchBroadcastComponent {
   public static Builder builder() {
      return new Builder();
   }

   public static final class Builder {
      /**
       * Never set from outside; build fills it with a fresh module while it is still null.
       */
      private FeatureMatchBroadcastModule moduleInstance;
      private MatchBroadcastModuleDependencies injector;

      private Builder() {
      }

      public Builder setInjector(MatchBroadcastModuleDependencies injector) {
         // Rejects null at once with NullPointerException rather than leaving the failure to
         // build.
         this.injector = dagger.internal.Preconditions.checkNotNull(injector);
         return this;
      }

      public MatchBroadcastComponent build() {
         // No setter exists for the module, so this branch always runs on the first build call.
         if (this.moduleInstance == null) {
            this.moduleInstance = new FeatureMatchBroadcastModule();
         }

         // Throws IllegalStateException naming MatchBroadcastModuleDependencies when setInjector
         // was never called, since every external provider below reads from it.
         dagger.internal.Preconditions.checkBuilderRequirement(this.injector, MatchBroadcastModuleDependencies.class);
         return new DaggerMatchBroadcastComponent.MatchBroadcastComponentImpl(this.moduleInstance, this.injector);
      }
   }

   private static final class MatchBroadcastComponentImpl extends MatchBroadcastComponent {
      private final DaggerMatchBroadcastComponent.MatchBroadcastComponentImpl componentSelf;
      private Provider resourceManagerProvider;
      private Provider matchMapperProvider;
      private Provider mapperProvider;
      private Provider stateProvider;
      private Provider viewModelMapperProvider;
      private Provider resultHandlerProvider;
      private Provider networkSourceProvider;
      private Provider domainUseCaseProvider;
      private Provider domainRepositoryProvider;
      private Provider navigationApiProvider;
      private Provider adsUseCaseProvider;
      private Provider adsRepositoryProvider;
      /**
       * Provider of the fragment's view model; each get builds a new one along with all of its
       * inputs.
       */
      private Provider viewModel;

      private MatchBroadcastComponentImpl(FeatureMatchBroadcastModule featureMatchBroadcastModuleParam, MatchBroadcastModuleDependencies injectorParam) {
         this.componentSelf = this;
         this.initialize(featureMatchBroadcastModuleParam, injectorParam);
      }

      /**
       * Order matters here: each factory captures the provider objects held at the moment it is
       * created. A provider must be assigned before any line that passes it in, or the factory
       * would hold null and fail with NullPointerException on its first get. For example,
       * resourceManagerProvider is set first because both mapper factories and
       * viewModelMapperProvider take it.
       */
      private void initialize(FeatureMatchBroadcastModule featureMatchBroadcastModuleParam, MatchBroadcastModuleDependencies injectorParam) {
         this.resourceManagerProvider = new DaggerMatchBroadcastComponent.MatchBroadcastComponentImpl.ResourceManagerProvider(injectorParam);
         this.matchMapperProvider = MatchMapperFactory.create(featureMatchBroadcastModuleParam, this.resourceManagerProvider);
         this.mapperProvider = MatchBroadcastMapperFactory.create(featureMatchBroadcastModuleParam, this.resourceManagerProvider);
         // Takes the same resourceManagerProvider already given to the two mapper factories, so
         // one get here asks the dependencies for a resource manager three times.
         this.viewModelMapperProvider = ViewModelMapperFactory.create(featureMatchBroadcastModuleParam, this.resourceManagerProvider, this.matchMapperProvider, this.mapperProvider);
         this.stateProvider = BroadcastStateFactory.create(featureMatchBroadcastModuleParam, this.viewModelMapperProvider);
         this.navigationApiProvider = new DaggerMatchBroadcastComponent.MatchBroadcastComponentImpl.NavigationApiProvider(injectorParam);
         this.networkSourceProvider = new DaggerMatchBroadcastComponent.MatchBroadcastComponentImpl.NetworkSourceProvider(injectorParam);
         this.resultHandlerProvider = new DaggerMatchBroadcastComponent.MatchBroadcastComponentImpl.ResultHandlerProvider(injectorParam);
         // Data chain: the network source and result handler feed DomainUseCaseFactory, whose
         // output feeds DomainRepositoryFactory.
         this.domainUseCaseProvider = DomainUseCaseFactory.create(featureMatchBroadcastModuleParam, this.networkSourceProvider, this.resultHandlerProvider);
         this.domainRepositoryProvider = DomainRepositoryFactory.create(featureMatchBroadcastModuleParam, this.domainUseCaseProvider);
         this.adsUseCaseProvider = new DaggerMatchBroadcastComponent.MatchBroadcastComponentImpl.AdsUseCaseProvider(injectorParam);
         this.adsRepositoryProvider = new DaggerMatchBroadcastComponent.MatchBroadcastComponentImpl.AdsRepositoryProvider(injectorParam);
         // Combines the state, navigation, repository and both ads providers into the single
         // provider handed to the fragment.
         this.viewModel = MatchBroadcastViewModelFactory.create(this.stateProvider, this.navigationApiProvider, this.domainRepositoryProvider, this.adsUseCaseProvider, this.adsRepositoryProvider);
      }

      private MatchBroadcastFragment injectFragment(MatchBroadcastFragment instance) {
         // DoubleCheck.lazy wraps the view model provider, so the fragment's view model is built
         // on first access and reused after that. A second inject call creates a new Lazy and
         // therefore a new view model.
         MatchBroadcastFragmentMembersInjector.injectMembers(instance, dagger.internal.DoubleCheck.lazy(this.viewModel));
         return instance;
      }

      @Override
      public void inject(MatchBroadcastFragment fragment) {
         this.injectFragment(fragment);
      }

      /**
       * Each nested provider below forwards get to one method of the dependencies interface
       * without caching, and throws NullPointerException if that method returns null; this one
       * returns the result of getAdsRepository.
       */
      private static final class AdsRepositoryProvider implements Provider {
         private final MatchBroadcastModuleDependencies injector;

         AdsRepositoryProvider(MatchBroadcastModuleDependencies injectorParam) {
            this.injector = injectorParam;
         }

         @Override
         public GetInterstitialAdUseCase get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.injector.getAdsRepository());
         }
      }

      private static final class AdsUseCaseProvider implements Provider {
         private final MatchBroadcastModuleDependencies injector;

         AdsUseCaseProvider(MatchBroadcastModuleDependencies injectorParam) {
            this.injector = injectorParam;
         }

         @Override
         public GetAdsStatusUseCase get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.injector.getAdsUseCase());
         }
      }

      private static final class ResultHandlerProvider implements Provider {
         private final MatchBroadcastModuleDependencies injector;

         ResultHandlerProvider(MatchBroadcastModuleDependencies injectorParam) {
            this.injector = injectorParam;
         }

         @Override
         public ResultHandler get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.injector.getResultHandler());
         }
      }

      private static final class NetworkSourceProvider implements Provider {
         private final MatchBroadcastModuleDependencies injector;

         NetworkSourceProvider(MatchBroadcastModuleDependencies injectorParam) {
            this.injector = injectorParam;
         }

         /**
          * Exposes getNetworkSource, typed as ProfileSource, which DomainUseCaseFactory consumes.
          */
         @Override
         public ProfileSource get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.injector.getNetworkSource());
         }
      }

      private static final class NavigationApiProvider implements Provider {
         private final MatchBroadcastModuleDependencies injector;

         NavigationApiProvider(MatchBroadcastModuleDependencies injectorParam) {
            this.injector = injectorParam;
         }

         @Override
         public NavigationApi get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.injector.getNavigationApi());
         }
      }

      private static final class ResourceManagerProvider implements Provider {
         private final MatchBroadcastModuleDependencies injector;

         ResourceManagerProvider(MatchBroadcastModuleDependencies injectorParam) {
            this.injector = injectorParam;
         }

         @Override
         public ResourceManager get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.injector.getResourceManager());
         }
      }
   }
}
