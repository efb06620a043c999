/*
 * Profile settings operations that forward to SettingsRepository, with the write calls moved onto
 * the default dispatcher from DispatcherProvider. Turning match event notifications off has one
 * extra effect: unless the repository reports an error, it also publishes a MATCH subscription
 * result through ContentSubscriptionInteractor. Repository errors on that path are logged, and
 * every result is returned to the caller unchanged.
 */
package com.valvorix.feature.feature_profile.domain.interactor.settings

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.content_subscriptions.CountedFlag
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionInteractor
import com.valvorix.feature.feature_profile.domain.model.ProfileSettings
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository
import kotlinx.coroutines.withContext

class SettingsInteractorImpl(
    private val settingsRepository: SettingsRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val contentSubscriptionManager: ContentSubscriptionInteractor,
) : SettingsInteractor {
    override suspend fun setLocaleCode(languageValue: LanguageValue) {
        withContext(dispatcherProvider.getDefaultDispatcher()) {
            settingsRepository.saveLanguage(languageValue)
        }
    }

    /**
     * Unlike the write methods, this does not switch dispatcher, so it runs in the caller's
     * context.
     */
    override suspend fun getSettings(): ProfileSettings {
        return settingsRepository.loadData()
    }

    /**
     * also only inspects the repository result, so the caller gets it as returned. On Error it is
     * logged and nothing is published. On success with state true nothing else happens.
     */
    override suspend fun matchEventsNotificationsEnabledChanged(state: Boolean): OperationResult<Unit> =
        withContext(dispatcherProvider.getDefaultDispatcher()) {
            settingsRepository.matchEventsNotificationsEnabledChanged(state).also {
                if (it is OperationResult.Error) {
                    Logger.logError(it.exception)
                } else {
                    if (!state) {
                        // Only runs after a non-error result while disabling. It passes empty
                        // strings for both string arguments and CountedFlag(false).
                        contentSubscriptionManager.publishSubscriptionResult(
                            "",
                            ContentType.MATCH,
                            "",
                            CountedFlag(false),
                        )
                    }
                }
            }
        }

    /**
     * The return type is inferred from the repository call, and no logging or publishing happens
     * here, unlike the match variant.
     */
    override suspend fun newsPushNotificationsEnabledState(state: Boolean) =
        withContext(dispatcherProvider.getDefaultDispatcher()) {
            settingsRepository.newsPushNotificationsEnabledChanged(state)
        }

    /**
     * Same plain delegation as the news toggle: the repository result is returned as is.
     */
    override suspend fun socialNotificationsEnabled(state: Boolean) =
        withContext(dispatcherProvider.getDefaultDispatcher()) {
            settingsRepository.socialNotificationsEnabledChanged(state)
        }
}
