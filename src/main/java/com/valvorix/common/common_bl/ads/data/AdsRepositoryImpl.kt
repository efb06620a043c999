/*
 * Reads the consent values that an IAB TCF consent tool keeps in SharedPreferences and wraps each
 * one in ResultHandler.handle: the encoded TC string, and the gdprApplies flag.
 */
package com.valvorix.common.common_bl.ads.data

import android.content.SharedPreferences
import com.valvorix.common.common_bl.ads.domain.AdsInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_handler.ResultHandler

class AdsRepositoryImpl(
    private val gdprPreferences: SharedPreferences,
    private val resultHandler: ResultHandler,
) : AdsInteractor {

    override suspend fun getDGPRString(): OperationResult<String> {
        return resultHandler.handle {
            // getString may return null, so the elvis keeps the result non-null; an absent key
            // gives the empty default.
            gdprPreferences.getString(IABTCF_TCString, "") ?: ""
        }
    }

    override suspend fun getDGPRApplies(): OperationResult<Int> {
        return resultHandler.handle {
            // A missing key gives 0; a non-int value under this key makes getInt throw
            // ClassCastException inside the handle block.
            gdprPreferences.getInt(IABTC_GDPR_APPLIES, 0)
        }
    }

    private companion object {
        const val IABTC_GDPR_APPLIES = "IABTCF_gdprApplies"
        const val IABTCF_TCString = "IABTCF_TCString"
    }
}
