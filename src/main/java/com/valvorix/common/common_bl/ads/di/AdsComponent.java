/*
 * Entry-point interface listing the eleven ad use cases the ads component hands out. Each getter's
 * return type, not its name, tells which use case it gives. For example, getAdsRepository returns
 * a GetBannerAdUseCase. Likewise, getAdsConfigUseCase returns GetAdsStatusUseCase while
 * getAdsSettingsUseCase returns GetAdsConfigUseCase.
 */
package com.valvorix.common.common_bl.ads.di;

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

public interface AdsComponent {

    GetInterstitialAdUseCase getAdsCampaignUseCase();

    GetAdsFrequencyUseCase getAdsBlockUseCase();

    GetNativeAdUseCase getAdsPlacementUseCase();

    GetAdsBlockUseCase getAdsLoadUseCase();

    GetAdsConsentUseCase getAdsViewUseCase();

    /**
     * Returns the rewarded-ad use case, which DaggerAdsComponent builds through
     * AdsBlockUseCaseFactory.
     */
    GetRewardedAdUseCase getAdsFilterUseCase();

    GetAdsTargetingUseCase getAdsContextUseCase();

    GetAdsPlacementUseCase getAdsLimitUseCase();

    GetAdsConfigUseCase getAdsSettingsUseCase();

    GetAdsStatusUseCase getAdsConfigUseCase();

    GetBannerAdUseCase getAdsRepository();

}
