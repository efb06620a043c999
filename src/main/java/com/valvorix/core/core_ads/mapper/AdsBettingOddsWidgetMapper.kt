/*
 * Maps a custom-format native ad into an AdBettingOddsModel keyed by the ad unit id. It reads each
 * asset by name, and a missing text or image becomes an empty string.
 */
package com.valvorix.core.core_ads.mapper

import android.graphics.Color
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.valvorix.common.common_models.domain.ads.AdBettingOddsModel
import com.valvorix.common.common_utils.logger.Logger

class AdsBettingOddsWidgetMapper {

    fun map(
        adUnitId: String,
        nativeAd: NativeCustomFormatAd
    ) = AdBettingOddsModel(
        id = adUnitId,
        url = nativeAd.getText("URL")?.toString() ?: "",
        image = nativeAd.getImage("image")?.uri?.toString() ?: "",
        imageDark = nativeAd.getImage("image_dark")?.uri?.toString() ?: "",
        giftColor = parseColor(nativeAd.getText("gift_colour")?.toString()),
        giftColorDark = parseColor(nativeAd.getText("gift_colour_dark")?.toString())
    ) {
        // Forwards a click using the first available asset name. If no names are listed, the click
        // does nothing.
        nativeAd.availableAssetNames?.firstOrNull()?.let { name ->
            nativeAd.performClick(name)
        }
    }

    /**
     * Parses a colour asset, so "#FF0000" becomes 0xFFFF0000. Null or unparseable input is logged
     * and gives null.
     */
    private fun parseColor(value: String?): Int? {
        return try {
            Color.parseColor(value)
        } catch (e: Exception) {
            Logger.logInfo("Ads betting odds ad error mapping color $value. Message: ${e.message}")
            null
        }
    }

    companion object

}
