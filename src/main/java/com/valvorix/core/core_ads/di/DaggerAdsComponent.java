/*
 * Builds the ads component from an AdsModule and the app's CoreAdsFeature. The builder collects
 * both, build() supplies a default module and requires the dependencies, and the private
 * implementation answers each getter by calling the module's provider with values read from the
 * dependencies. Every result passes a Dagger precondition, so a null from a provider or a
 * dependency throws instead of being handed out. The repository is made lazily, on the first
 * request from any getter, and the later ad sources are all built over that instance.
 */
package com.valvorix.core.core_ads.di;

import android.content.Context;
import com.valvorix.core.core_ads.domain.AdIdStore;
import com.valvorix.core.core_ads.domain.AdsConfigLoader;
import com.valvorix.core.core_ads.domain.AdsEventSender;
import com.valvorix.core.core_ads.domain.AdsMarker;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.domain.AdsSettingsLoader;
import com.valvorix.core.core_ads.domain.AdsUrlResolver;
import com.valvorix.core.core_ads.domain.InterstitialAdsController;
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory;
import com.valvorix.core.core_ads.presentation.control.AdsActivityListener;
import com.valvorix.core.core_ads.presentation.control.AdsInterstitialHost;
import com.valvorix.core.core_ads.presentation.control.AdsViewHost;
import com.valvorix.core.core_ads.presentation.control.AdsWebController;
import dagger.internal.Preconditions;

/**
 * Only a namespace for builder(); the private constructor keeps it from being instantiated.
 */
public final class DaggerAdsComponent {
  private DaggerAdsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /** Builds the ads component; the module is created on demand if not set. */
  public static final class Builder {
    private AdsModule adsModule;

    private CoreAdsFeature adsDependencies;

    private Builder() {
    }

    /**
     * A null argument throws at once instead of falling back to the default module.
     */
    public Builder adsModule(AdsModule adsModule) {
      this.adsModule = Preconditions.checkNotNull(adsModule);
      return this;
    }

    /**
     * Required before build(); a null argument throws here rather than at build time.
     */
    public Builder adsDependencies(CoreAdsFeature adsDependencies) {
      this.adsDependencies = Preconditions.checkNotNull(adsDependencies);
      return this;
    }

    public AdsComponent build() {
      if (adsModule == null) {
        this.adsModule = new AdsModule();
      }
      // Fails when adsDependencies was never set. The module needs no such check because a default
      // was just made.
      Preconditions.checkBuilderRequirement(adsDependencies, CoreAdsFeature.class);
      return new AdsComponentImpl(adsModule, adsDependencies);
    }
  }

  /**
   * No provider is scoped, so every getter builds a new instance from the module, as AdsModule
   * says, except the repository: the component caches it, so that the one the app releases (which
   * reads the settings that turn ads on) is the one every source asks.
   */
  private static final class AdsComponentImpl extends AdsComponent {
    private final AdsModule adsModule;

    private final CoreAdsFeature adsDependencies;

    /**
     * Volatile so that a thread reading a non-null value outside the lock sees a fully built
     * repository.
     */
    private volatile AdsRepository adsRepository;

    private AdsComponentImpl(AdsModule adsModuleParam, CoreAdsFeature adsDependenciesParam) {
      this.adsModule = adsModuleParam;
      this.adsDependencies = adsDependenciesParam;
    }

    /**
     * Asks the dependencies each time, not once; a null context throws from the precondition.
     */
    private Context context() {
      return Preconditions.checkNotNullFromComponent(adsDependencies.getContext());
    }

    @Override
    public AdsRepository getAdsRepository() {
      // Double-checked locking. The unlocked read serves the common case, and the second read
      // under the lock stops two threads that both saw null from each building a repository.
      AdsRepository cached = adsRepository;
      if (cached == null) {
        synchronized (this) {
          cached = adsRepository;
          if (cached == null) {
            cached = provideAdsRepository();
            adsRepository = cached;
          }
        }
      }
      return cached;
    }

    /**
     * Called only from getAdsRepository, under its lock, so one component keeps at most one
     * repository. A null from the module or from any dependency throws.
     */
    private AdsRepository provideAdsRepository() {
      return Preconditions.checkNotNullFromProvides(adsModule.provideAdsManager(context(),
          Preconditions.checkNotNullFromComponent(adsDependencies.getCoroutineDispatchers()),
          Preconditions.checkNotNullFromComponent(adsDependencies.getRemoteSettings()),
          Preconditions.checkNotNullFromComponent(adsDependencies.getNetworkSettings()),
          Preconditions.checkNotNullFromComponent(adsDependencies.getEventMediator()),
          Preconditions.checkNotNullFromComponent(adsDependencies.getSubscriptionsInteractor())));
    }

    @Override
    public AdsDelegateFactory getAdsDelegateFactory() {
      return Preconditions.checkNotNullFromProvides(adsModule.provideAdsDelegates());
    }

    @Override
    public AdsWebController getAdsWebController() {
      return Preconditions.checkNotNullFromProvides(adsModule.provideAdsController());
    }

    @Override
    public AdsViewHost getAdsViewHost() {
      return Preconditions.checkNotNullFromProvides(adsModule.provideAdsControl());
    }

    @Override
    public AdsActivityListener getAdsActivityListener() {
      // The only controller built from a dependency, the app type; the others take no arguments.
      return Preconditions.checkNotNullFromProvides(adsModule.provideAdsActivityListener(
          Preconditions.checkNotNullFromComponent(adsDependencies.getAppTypeHolder())));
    }

    @Override
    public AdsInterstitialHost getAdsInterstitialHost() {
      return Preconditions.checkNotNullFromProvides(adsModule.provideAdsControlPolicy());
    }

    @Override
    public InterstitialAdsController getInterstitialAdsController() {
      return Preconditions.checkNotNullFromProvides(adsModule.provideAdsHandler());
    }

    @Override
    public AdsMarker getAdsMarker() {
      // Calls getAdsRepository rather than the provider, so the marker shares the cached
      // repository. The mapper is made by the module on each call.
      return Preconditions.checkNotNullFromProvides(adsModule.provideAdsMarker(context(),
          getAdsRepository(), adsModule.provideAdsBetAndWatchMapper(),
          Preconditions.checkNotNullFromComponent(adsDependencies.getCoroutineDispatchers())));
    }

    @Override
    public AdsEventSender getAdsEventSender() {
      return Preconditions.checkNotNullFromProvides(adsModule.provideAdsEventSender(context(),
          getAdsRepository(), adsModule.provideBettingOddsWidgetMapper(),
          Preconditions.checkNotNullFromComponent(adsDependencies.getCoroutineDispatchers())));
    }

    @Override
    public AdsConfigLoader getAdsConfigLoader() {
      return Preconditions.checkNotNullFromProvides(adsModule.provideAdsConfigLoader(context(),
          getAdsRepository(), adsModule.provideBookmakerWidgetMapper(),
          Preconditions.checkNotNullFromComponent(adsDependencies.getCoroutineDispatchers())));
    }

    @Override
    public AdsSettingsLoader getAdsSettingsLoader() {
      // Unlike the sources around it, this one takes remote settings instead of dispatchers.
      return Preconditions.checkNotNullFromProvides(adsModule.provideAdsSettingsLoader(context(),
          getAdsRepository(),
          Preconditions.checkNotNullFromComponent(adsDependencies.getRemoteSettings()),
          adsModule.provideChatCommentMapper()));
    }

    @Override
    public AdsUrlResolver getAdsUrlResolver() {
      return Preconditions.checkNotNullFromProvides(adsModule.provideAdsUrlResolver(context(),
          getAdsRepository(), adsModule.provideTeaserMapper(),
          Preconditions.checkNotNullFromComponent(adsDependencies.getCoroutineDispatchers())));
    }

    @Override
    public AdIdStore getAdIdStore() {
      // Takes only the context, the shared repository and the dispatchers, with no mapper.
      return Preconditions.checkNotNullFromProvides(adsModule.provideAdIdStore(context(),
          getAdsRepository(),
          Preconditions.checkNotNullFromComponent(adsDependencies.getCoroutineDispatchers())));
    }
  }
}
