/*
 * Dagger bindings for the ads feature. An AdsRepository is built from remote settings, network
 * settings, the event mediator and premium state. Several ad sources are then each built from that
 * repository, their own mapper, the app Context and mostly the dispatcher provider. The UI-side
 * hosts and controllers take no arguments. No provider carries a scope annotation, so Dagger runs
 * a provider each time its type is requested and consumers get separate instances, except for the
 * AdsDelegates object, which is always the same one.
 */
package com.valvorix.core.core_ads.di

import android.content.Context
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_ads.R
import com.valvorix.core.core_ads.domain.AdIdStore
import com.valvorix.core.core_ads.domain.AdsConfigLoader
import com.valvorix.core.core_ads.domain.AdsEventSender
import com.valvorix.core.core_ads.domain.AdsMarker
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.domain.AdsSettingsLoader
import com.valvorix.core.core_ads.domain.AdsUrlResolver
import com.valvorix.core.core_ads.domain.InterstitialAdsController
import com.valvorix.core.core_ads.domain.impl.AdsBetAndWatchImpl
import com.valvorix.core.core_ads.domain.impl.AdBettingOddsWidgetSourceImpl
import com.valvorix.core.core_ads.domain.impl.AdBookmakerWidgetSourceImpl
import com.valvorix.core.core_ads.domain.impl.AdChatCommentSourceImpl
import com.valvorix.core.core_ads.domain.impl.AdTeaserSourceImpl
import com.valvorix.core.core_ads.domain.impl.AdsManagerImpl
import com.valvorix.core.core_ads.domain.impl.AppOpenSourceImpl
import com.valvorix.core.core_ads.domain.impl.InterstitialSourceImpl
import com.valvorix.core.core_ads.mapper.AdsBettingOddsWidgetMapper
import com.valvorix.core.core_ads.mapper.AdsBookmakerWidgetMapper
import com.valvorix.core.core_ads.mapper.AdsChatCommentMapper
import com.valvorix.core.core_ads.mapper.AdsMapperCompanion
import com.valvorix.core.core_ads.mapper.AdsTeaserMapper
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.core.core_ads.presentation.adapter.delegate.AdsDelegates
import com.valvorix.core.core_ads.presentation.control.AdsActivityListener
import com.valvorix.core.core_ads.presentation.control.AdsActivityListenerImpl
import com.valvorix.core.core_ads.presentation.control.AdsInterstitialHost
import com.valvorix.core.core_ads.presentation.control.AdsInterstitialHostImpl
import com.valvorix.core.core_ads.presentation.control.AdsViewHost
import com.valvorix.core.core_ads.presentation.control.AdsViewHostImpl
import com.valvorix.core.core_ads.presentation.control.AdsWebController
import com.valvorix.core.core_ads.presentation.control.AdsWebControllerImpl
import com.valvorix.core.core_remote_settings.data.RemoteSettingsRepository
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsDataSource
import dagger.Module
import dagger.Provides

@Module
class AdsModule {

  /**
   * Returns a new AdsViewHostImpl on each request, with nothing injected into it.
   */
  @Provides fun provideAdsControl(): AdsViewHost = AdsViewHostImpl()

  @Provides fun provideChatCommentMapper(): AdsChatCommentMapper = AdsChatCommentMapper()

  /**
   * AdsDelegates is used without a constructor call, so it is a Kotlin object and every request
   * gets that same instance.
   */
  @Provides fun provideAdsDelegates(): AdsDelegateFactory = AdsDelegates

  @Provides fun provideAdsController(): AdsWebController = AdsWebControllerImpl()

  /**
   * Both ad unit ids are read from string resources each time this runs, and useTestAds is passed
   * as true. Because this is unscoped, each source below that asks for AdsRepository receives its
   * own AdsManagerImpl.
   */
  @Provides fun provideAdsManager(
    applicationContext: Context,
    dispatcherProvider: DispatcherProvider,
    remoteConfigSource: RemoteSettingsRepository,
    networkSettingsLocalSource: NetworkSettingsDataSource,
    eventMediator: EventMediator,
    hasUserActivePremiumInteractor: HasUserActivePremiumInteractor
  ): AdsRepository = AdsManagerImpl(
    useTestAds = true,
    bannerAdUnit = applicationContext.getString(R.string.adsString1),
    postscriptAdUnit = applicationContext.getString(R.string.adsString2),
    remoteConfigSource = remoteConfigSource,
    networkSettingsLocalSource = networkSettingsLocalSource,
    dispatcherProvider = dispatcherProvider,
    eventMediator = eventMediator,
    hasUserActivePremiumInteractor = hasUserActivePremiumInteractor
  )

  /**
   * AdsMarker is served by AdsBetAndWatchImpl, which gets the AdsMapperCompanion built by
   * provideAdsBetAndWatchMapper.
   */
  @Provides fun provideAdsMarker(
    applicationContext: Context,
    adsManager: AdsRepository,
    adsBetAndWatchMapper: AdsMapperCompanion,
    dispatcherProvider: DispatcherProvider
  ): AdsMarker = AdsBetAndWatchImpl(
    adsManager = adsManager,
    betAndWatchMapper = adsBetAndWatchMapper,
    context = applicationContext,
    dispatcherProvider = dispatcherProvider
  )

  @Provides fun provideAdsBetAndWatchMapper(): AdsMapperCompanion = AdsMapperCompanion()

  /**
   * AdsEventSender is served by the betting-odds widget source, which uses the mapper from
   * provideBettingOddsWidgetMapper.
   */
  @Provides fun provideAdsEventSender(
    applicationContext: Context,
    adsManager: AdsRepository,
    adsBettingOddsWidgetMapper: AdsBettingOddsWidgetMapper,
    dispatcherProvider: DispatcherProvider
  ): AdsEventSender = AdBettingOddsWidgetSourceImpl(
    dispatcherProvider = dispatcherProvider,
    adsManager = adsManager,
    adsBettingOddsWidgetMapper = adsBettingOddsWidgetMapper,
    context = applicationContext
  )

  @Provides fun provideBettingOddsWidgetMapper(): AdsBettingOddsWidgetMapper =
    AdsBettingOddsWidgetMapper()

  /**
   * AdsConfigLoader is served by the bookmaker widget source, which uses the mapper from
   * provideBookmakerWidgetMapper.
   */
  @Provides fun provideAdsConfigLoader(
    applicationContext: Context,
    adsManager: AdsRepository,
    adsBookmakerWidgetMapper: AdsBookmakerWidgetMapper,
    dispatcherProvider: DispatcherProvider
  ): AdsConfigLoader = AdBookmakerWidgetSourceImpl(
    adsManager = adsManager,
    adsBookmakerWidgetMapper = adsBookmakerWidgetMapper,
    context = applicationContext,
    dispatcherProvider = dispatcherProvider
  )

  @Provides fun provideBookmakerWidgetMapper(): AdsBookmakerWidgetMapper =
    AdsBookmakerWidgetMapper()

  /**
   * AdsSettingsLoader is served by the chat comment source. Unlike the other sources, it takes
   * RemoteSettingsRepository and no dispatcher provider.
   */
  @Provides fun provideAdsSettingsLoader(
    applicationContext: Context,
    adsManager: AdsRepository,
    remoteConfigSource: RemoteSettingsRepository,
    mapper: AdsChatCommentMapper
  ): AdsSettingsLoader = AdChatCommentSourceImpl(
    adsManager = adsManager,
    remoteConfigSource = remoteConfigSource,
    mapper = mapper,
    context = applicationContext
  )

  /**
   * AdsUrlResolver is served by the teaser source, which uses the mapper from provideTeaserMapper.
   */
  @Provides fun provideAdsUrlResolver(
    applicationContext: Context,
    adsManager: AdsRepository,
    adsTeaserMapper: AdsTeaserMapper,
    dispatcherProvider: DispatcherProvider
  ): AdsUrlResolver = AdTeaserSourceImpl(
    adsManager = adsManager,
    adsTeaserMapper = adsTeaserMapper,
    context = applicationContext,
    dispatcherProvider = dispatcherProvider
  )

  @Provides fun provideTeaserMapper(): AdsTeaserMapper = AdsTeaserMapper()

  /**
   * AdIdStore is served by AppOpenSourceImpl, the only source here that takes no mapper.
   */
  @Provides fun provideAdIdStore(
    applicationContext: Context,
    adsManager: AdsRepository,
    dispatcherProvider: DispatcherProvider
  ): AdIdStore = AppOpenSourceImpl(
    applicationContext = applicationContext,
    adsManager = adsManager,
    dispatcherProvider = dispatcherProvider
  )

  /**
   * appType is read once, when this runs, so the listener keeps that value even if the holder
   * changes later.
   */
  @Provides fun provideAdsActivityListener(
    appTypeHolder: AppTypeHolder
  ): AdsActivityListener = AdsActivityListenerImpl(
    type = appTypeHolder.appType
  )

  /**
   * Returns a new InterstitialSourceImpl on each request, with nothing injected into it.
   */
  @Provides fun provideAdsHandler(): InterstitialAdsController = InterstitialSourceImpl()

  /**
   * Returns a new AdsInterstitialHostImpl on each request, with nothing injected into it.
   */
  @Provides fun provideAdsControlPolicy(): AdsInterstitialHost = AdsInterstitialHostImpl()
}
