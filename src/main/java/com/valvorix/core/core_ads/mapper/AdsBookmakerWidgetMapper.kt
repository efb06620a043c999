/*
 * Maps a custom-format native ad into an AdBookmakerWidgetModel. The logo and button text default
 * to empty strings, the background colour may be null, and the trailing lambda forwards clicks to
 * the ad.
 */
package com.valvorix.core.core_ads.mapper

import android.graphics.Color
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.valvorix.common.common_models.domain.ads.AdBookmakerWidgetModel
import com.valvorix.common.common_utils.logger.Logger

class AdsBookmakerWidgetMapper {

    fun map(
        adUnitId: String,
        nativeAd: NativeCustomFormatAd
    ) = AdBookmakerWidgetModel(
        id = adUnitId,
        logo = nativeAd.getImage("logo")?.uri?.toString() ?: "",
        backgroundColor = parseColor(nativeAd.getText("backgroundColor")?.toString()),
        buttonText = nativeAd.getText("buttonText")?.toString() ?: ""
    ) {
        nativeAd.availableAssetNames?.firstOrNull()?.let { name ->
            nativeAd.performClick(name)
        }
    }

    /**
     * Any exception from Color.parseColor, including one on a null value, is logged and swallowed,
     * so a bad colour does not abort the mapping.
     */
    private fun parseColor(value: String?): Int? {
        return try {
            Color.parseColor(value)
        } catch (e: Exception) {
            Logger.logInfo("Ads bookmaker widget ad error mapping color $value. Message: ${e.message}")
            null
        }
    }

    companion object

}
