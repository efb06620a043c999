package com.valvorix.core.core_ads.mapper

import android.graphics.Color
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.valvorix.common.common_models.domain.ads.AdTeaserModel
import com.valvorix.common.common_utils.logger.Logger

/**
 * Maps the teaser custom-format ad, with each colour parsed separately so one bad value leaves the
 * other intact.
 */
class AdsTeaserMapper {

    fun map(
        adUnitId: String,
        nativeAd: NativeCustomFormatAd
    ) = AdTeaserModel(
        adUnitId = adUnitId,
        deepLink = nativeAd.getText("URL")?.toString() ?: "",
        logUrl = nativeAd.getImage("image")?.uri?.toString() ?: "",
        backgroundColorInt = parseColor(nativeAd.getText("backgroundColor")?.toString()),
        textColorInt = parseColor(nativeAd.getText("textColor")?.toString()),
        buttonText = nativeAd.getText("buttonText")?.toString() ?: ""
    ) {
        // Click is recorded against the first asset name; an empty asset list means no click is
        // reported.
        nativeAd.availableAssetNames?.firstOrNull()?.let { name ->
            nativeAd.performClick(name)
        }
    }

    /**
     * A bad or missing colour is logged and becomes null instead of failing the whole mapping.
     */
    private fun parseColor(value: String?): Int? {
        return try {
            Color.parseColor(value)
        } catch (e: Exception) {
            Logger.error("Ads teaser ad error mapping color $value. Message: ${e.message}")
            null
        }
    }

    companion object

}
