/*
 * Assembles the ads use cases from caller-supplied AdsDependencies. A caller gets a Builder, sets
 * the dependencies and calls build, which yields an AdsComponentImpl holding an AdsProviders
 * instance and the dependencies. Each getter fetches the collaborators it needs from the
 * dependencies, checks each for null, and passes them with the AdsProviders instance to one static
 * factory. Nothing is cached, so every call builds a new use case. Only getAdsContextUseCase needs
 * an intermediate object, an AdsInteractor, which getAdsRepositoryImpl builds fresh each time.
 */
package com.valvorix.common.common_bl.ads.di;

import com.valvorix.common.common_bl.ads.domain.AdsInteractor;
import com.valvorix.common.common_bl.ads.domain.GetAdsBlockUseCase;
import com.valvorix.common.common_bl.ads.domain.GetAdsConfigUseCase;
import com.valvorix.common.common_bl.ads.domain.GetAdsConsentUseCase;
import com.valvorix.common.common_bl.ads.domain.GetAdsFrequencyUseCase;
import com.valvorix.common.common_bl.ads.domain.GetAdsPlacementUseCase;
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase;
import com.valvorix.common.common_bl.ads.domain.GetAdsTargetingUseCase;
import com.valvorix.common.common_bl.ads.domain.GetBannerAdUseCase;
import com.valvorix.common.common_bl.ads.domain.GetInterstitialAdUseCase;
import com.valvorix.common.common_bl.ads.domain.GetNativeAdUseCase;
import com.valvorix.common.common_bl.ads.domain.GetRewardedAdUseCase;
import dagger.internal.Preconditions;

public abstract class DaggerAdsComponent {
  public static Builder builder() {
    return new Builder();
  }

  /** Builds the ads component; the module is created on demand if not set. */
  public static final class Builder {
    /**
     * Named adsModule but holds AdsProviders. Only build assigns it, so a second build on the same
     * Builder reuses the first instance.
     */
    private AdsProviders adsModule;

    private AdsDependencies adsDependencies;

    private Builder() {
    }

    /**
     * Null is rejected here with NullPointerException, so a null value surfaces at this call
     * rather than in build.
     */
    public Builder setAdsDependencies(AdsDependencies adsDependencies) {
      this.adsDependencies = Preconditions.checkNotNull(adsDependencies);
      return this;
    }

    public AdsComponentBase build() {
      if(this.adsModule == null) {
        this.adsModule = new AdsProviders();
      }
      // Fails with IllegalStateException naming AdsDependencies if setAdsDependencies was skipped,
      // before any component object is created.
      Preconditions.checkBuilderRequirement(adsDependencies, AdsDependencies.class);
      return new AdsComponentImpl(adsModule, adsDependencies);
    }
  }

  private static final class AdsComponentImpl extends AdsComponentBase {
    private final AdsProviders adsModule;

    private final AdsDependencies adsDependencies;

    private final AdsComponentImpl adsComponentImpl = this;

    private AdsComponentImpl(AdsProviders adsModuleParam, AdsDependencies adsDependenciesParam) {

      this.adsModule = adsModuleParam;
      this.adsDependencies = adsDependenciesParam;
    }

    /**
     * Builds a new AdsInteractor from the Context and result handler on every call. Only
     * getAdsContextUseCase uses it, so each targeting use case gets its own interactor.
     */
    private AdsInteractor getAdsRepositoryImpl() {
      return AdsUseCaseFactory.provideAdsUseCase(adsModule, Preconditions.checkNotNullFromComponent(adsDependencies.getContext()), Preconditions.checkNotNullFromComponent(adsDependencies.getResultHandler()));
    }

    @Override
    public GetInterstitialAdUseCase getAdsCampaignUseCase() {
      // Every getter wraps each dependency it reads in checkNotNullFromComponent. A null from
      // AdsDependencies therefore throws NullPointerException at the getter call, before the
      // factory runs.
      return AdsCampaignUseCaseFactory.provideAdsCampaignUseCase(adsModule, Preconditions.checkNotNullFromComponent(adsDependencies.getResultHandler()), Preconditions.checkNotNullFromComponent(adsDependencies.getAdsNetworkSource()));
    }

    @Override
    public GetAdsFrequencyUseCase getAdsBlockUseCase() {
      // Returns the frequency use case through AdsStatsUseCaseFactory, fed by the
      // AdsSettingsLoader that getAdsStatsSource supplies.
      return AdsStatsUseCaseFactory.provideAdsStatsUseCase(adsModule, Preconditions.checkNotNullFromComponent(adsDependencies.getResultHandler()), Preconditions.checkNotNullFromComponent(adsDependencies.getAdsStatsSource()));
    }

    @Override
    public GetNativeAdUseCase getAdsPlacementUseCase() {
      // The native-ad use case needs three collaborators: the result handler, the config loader
      // from getAdsConfigSource and the shared network source.
      return AdsPlacementUseCaseFactory.providePlacementUseCase(adsModule, Preconditions.checkNotNullFromComponent(adsDependencies.getResultHandler()), Preconditions.checkNotNullFromComponent(adsDependencies.getAdsConfigSource()), Preconditions.checkNotNullFromComponent(adsDependencies.getAdsNetworkSource()));
    }

    @Override
    public GetAdsBlockUseCase getAdsLoadUseCase() {
      return AdsLoadUseCaseFactory.provideAdsLoadUseCase(adsModule, Preconditions.checkNotNullFromComponent(adsDependencies.getResultHandler()), Preconditions.checkNotNullFromComponent(adsDependencies.getAdsNetworkSource()));
    }

    @Override
    public GetAdsConsentUseCase getAdsViewUseCase() {
      // This getter builds the consent use case; the URL resolver it needs comes from
      // getAdsRequestUseCase.
      return AdsFilterUseCaseFactory.provideAdsFilterUseCase(adsModule, Preconditions.checkNotNullFromComponent(adsDependencies.getResultHandler()), Preconditions.checkNotNullFromComponent(adsDependencies.getAdsRequestUseCase()), Preconditions.checkNotNullFromComponent(adsDependencies.getAdsNetworkSource()));
    }

    @Override
    public GetRewardedAdUseCase getAdsFilterUseCase() {
      // Builds the rewarded-ad use case; the event sender it needs is read from
      // getAdsStorageSource.
      return AdsBlockUseCaseFactory.provideAdsBlockUseCase(adsModule, Preconditions.checkNotNullFromComponent(adsDependencies.getResultHandler()), Preconditions.checkNotNullFromComponent(adsDependencies.getAdsNetworkSource()), Preconditions.checkNotNullFromComponent(adsDependencies.getAdsStorageSource()));
    }

    @Override
    public GetAdsTargetingUseCase getAdsContextUseCase() {
      // Argument order follows AdsViewUseCaseFactory: result handler, repository, Context, then a
      // freshly built interactor. Context and result handler are therefore read from the
      // dependencies twice, once here and once inside getAdsRepositoryImpl.
      return AdsViewUseCaseFactory.provideAdsViewUseCase(adsModule, Preconditions.checkNotNullFromComponent(adsDependencies.getResultHandler()), Preconditions.checkNotNullFromComponent(adsDependencies.getAdsNetworkSource()), Preconditions.checkNotNullFromComponent(adsDependencies.getContext()), getAdsRepositoryImpl());
    }

    @Override
    public GetAdsPlacementUseCase getAdsLimitUseCase() {
      // The placement use case combines the AdIdStore from getAdsCacheSource with the network
      // source.
      return AdsLimitUseCaseFactory.provideAdsLimitUseCase(adsModule, Preconditions.checkNotNullFromComponent(adsDependencies.getResultHandler()), Preconditions.checkNotNullFromComponent(adsDependencies.getAdsCacheSource()), Preconditions.checkNotNullFromComponent(adsDependencies.getAdsNetworkSource()));
    }

    @Override
    public GetAdsConfigUseCase getAdsSettingsUseCase() {
      // getAdsSettingsUseCase yields GetAdsConfigUseCase, and getAdsConfigUseCase below yields
      // GetAdsStatusUseCase. Both need only the result handler and the network source.
      return AdsSettingsUseCaseFactory.provideAdsSettingsUseCase(adsModule, Preconditions.checkNotNullFromComponent(adsDependencies.getResultHandler()), Preconditions.checkNotNullFromComponent(adsDependencies.getAdsNetworkSource()));
    }

    @Override
    public GetAdsStatusUseCase getAdsConfigUseCase() {
      return AdsConfigUseCaseFactory.provideAdsConfigUseCase(adsModule, Preconditions.checkNotNullFromComponent(adsDependencies.getResultHandler()), Preconditions.checkNotNullFromComponent(adsDependencies.getAdsNetworkSource()));
    }

    @Override
    public GetBannerAdUseCase getAdsRepository() {
      // The banner use case takes no AdsRepository, only the result handler and the AdIdStore from
      // getAdsCacheSource.
      return AdsRepositoryFactory.provideAdsRepository(adsModule, Preconditions.checkNotNullFromComponent(adsDependencies.getResultHandler()), Preconditions.checkNotNullFromComponent(adsDependencies.getAdsCacheSource()));
    }
  }
}
