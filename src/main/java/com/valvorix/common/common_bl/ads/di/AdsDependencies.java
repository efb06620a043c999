/*
 * Contract the caller supplies to build the ads component: an Android Context, a result handler
 * and six ads collaborators that DaggerAdsComponent passes to the use-case factories. The return
 * type decides which factory parameter a getter fills; for example, getAdsCacheSource supplies the
 * AdIdStore.
 */
package com.valvorix.common.common_bl.ads.di;

import android.content.Context;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_ads.domain.AdIdStore;
import com.valvorix.core.core_ads.domain.AdsConfigLoader;
import com.valvorix.core.core_ads.domain.AdsEventSender;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.domain.AdsSettingsLoader;
import com.valvorix.core.core_ads.domain.AdsUrlResolver;
import com.valvorix.module_injector.ModuleInjector;

public interface AdsDependencies extends ModuleInjector {

    Context getContext();

    AdsRepository getAdsNetworkSource();

    AdsSettingsLoader getAdsStatsSource();

    AdsConfigLoader getAdsConfigSource();

    AdIdStore getAdsCacheSource();

    AdsEventSender getAdsStorageSource();

    AdsUrlResolver getAdsRequestUseCase();

    ResultHandler getResultHandler();

}
