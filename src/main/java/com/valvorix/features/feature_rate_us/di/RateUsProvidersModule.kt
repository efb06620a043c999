/*
 * Wires the rate-us feature. Analytics wraps the AnalyticsTracker from the graph, and the review
 * launcher is created with no inputs. RateUsRepositoryImpl, built over SettingsLocalSource and
 * ResultHandler, backs three small interactors. Each interactor is handed out only through a
 * domain interface, so callers never see the Impl classes. Dagger calls provideRateUsRepository
 * whenever one of the interactor providers needs a RateUsRepository.
 */
package com.valvorix.features.feature_rate_us.di

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.features.feature_rate_us.data.CheckShouldRateUsBannerShowInteractorImpl
import com.valvorix.features.feature_rate_us.data.GooglePlayReviewLauncher
import com.valvorix.features.feature_rate_us.data.RateUsAnalyticsImpl
import com.valvorix.features.feature_rate_us.data.RateUsRepositoryImpl
import com.valvorix.features.feature_rate_us.data.SetInAppRateUsRequestedInteractorImpl
import com.valvorix.features.feature_rate_us.data.SetRateUsBannerClosedInteractorImpl
import com.valvorix.features.feature_rate_us.domain.RateUsAnalyticsTracker
import com.valvorix.features.feature_rate_us.domain.RateUsDialogLauncher
import com.valvorix.features.feature_rate_us.domain.RateUsPromptPolicy
import com.valvorix.features.feature_rate_us.domain.RateUsRepository
import com.valvorix.features.feature_rate_us.domain.RateUsSessionState
import com.valvorix.features.feature_rate_us.domain.RateUsStatusProvider
import dagger.Module
import dagger.Provides

/**
 * Every binding here is unscoped, so each injection gets a fresh instance.
 */
@Module
class RateUsProvidersModule {

    /**
     * RateUsAnalyticsTracker is served by RateUsAnalyticsImpl, which receives the AnalyticsTracker
     * the graph supplies.
     */
    @Provides
    fun provideRateUsAnalyticsTracker(analytics: AnalyticsTracker): RateUsAnalyticsTracker {
        return RateUsAnalyticsImpl(analytics)
    }

    /**
     * Binds the review launcher interface to the Google Play implementation; swapping the store
     * means changing only this line.
     */
    @Provides
    fun provideRateUsDataSource(): RateUsDialogLauncher {
        return GooglePlayReviewLauncher()
    }

    /**
     * The three interactors below share one RateUsRepository binding but are exposed through
     * separate domain interfaces.
     */
    @Provides
    fun provideSetRateUsBannerClosedInteractor(repository: RateUsRepository): RateUsStatusProvider {
        // RateUsStatusProvider is served by SetRateUsBannerClosedInteractorImpl, so changing its
        // implementation means editing only this provider.
        return SetRateUsBannerClosedInteractorImpl(repository)
    }

    /**
     * Banner visibility depends on the app type as well as stored state, hence the extra
     * AppTypeHolder argument.
     */
    @Provides
    fun provideCheckShouldRateUsBannerShowInteractor(
        repository: RateUsRepository,
        appTypeHolder: AppTypeHolder,
    ): RateUsPromptPolicy {
        return CheckShouldRateUsBannerShowInteractorImpl(repository, appTypeHolder)
    }

    /**
     * RateUsSessionState is served by SetInAppRateUsRequestedInteractorImpl, built over the same
     * repository binding.
     */
    @Provides
    fun provideRateUsBannerVisibility(repository: RateUsRepository): RateUsSessionState {
        return SetInAppRateUsRequestedInteractorImpl(repository)
    }

    /**
     * Rate-us state is persisted through SettingsLocalSource; ResultHandler wraps the repository's
     * outcomes.
     */
    @Provides
    fun provideRateUsRepository(
        settingsLocalSource: SettingsLocalSource,
        resultHandler: ResultHandler,
    ): RateUsRepository {
        // Because this binding is unscoped, each interactor above receives its own
        // RateUsRepositoryImpl instance.
        return RateUsRepositoryImpl(settingsLocalSource, resultHandler)
    }
}
