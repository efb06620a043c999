/*
 * Exposes the rate-us counters and flags kept in SettingsLocalSource as suspend calls. Each read
 * or write is wrapped in ResultHandler.handle, so callers receive an OperationResult instead of
 * dealing with the source's failures directly.
 */
package com.valvorix.features.feature_rate_us.data

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.features.feature_rate_us.domain.RateUsRepository

class RateUsRepositoryImpl(
    private val settingsLocalSource: SettingsLocalSource,
    private val resultHandler: ResultHandler
) : RateUsRepository {
    /**
     * Loads the whole startup data record and keeps only its sessionNumber.
     */
    override suspend fun getCurrentSessionNumber(): OperationResult<Int> {
        return resultHandler.handle {
            settingsLocalSource.loadStartupData().sessionNumber
        }
    }

    override suspend fun isInAppRateUsRequested(): OperationResult<Boolean> {
        return resultHandler.handle {
            settingsLocalSource.isInAppRateUsRequested()
        }
    }

    override suspend fun getRateUsBannerClosedSessionNumber(): OperationResult<Int> {
        return resultHandler.handle {
            settingsLocalSource.getRateUsBannerClosedSessionNumber()
        }
    }

    /**
     * Takes no argument, so it can only set the flag; nothing in this class clears it.
     */
    override suspend fun setInAppRateUsRequested(): OperationResult<Unit> {
        return resultHandler.handle {
            settingsLocalSource.setInAppRateUsRequested()
        }
    }

    /**
     * Stores the given session number as is; the caller chooses which session to record.
     */
    override suspend fun setRateUsBannerClosedSessionNumber(number: Int): OperationResult<Unit> {
        return resultHandler.handle {
            settingsLocalSource.setRateUsBannerClosedSessionNumber(number)
        }
    }
}
