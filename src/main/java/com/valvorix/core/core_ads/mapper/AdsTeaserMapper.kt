/*
 * Maps a custom-format native ad into an AdTeaserModel. The logo comes from the "image" asset, the
 * text comes from "buttonText", and both colours are parsed into nullable ints.
 */
package com.valvorix.core.core_ads.mapper

import android.graphics.Color
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.valvorix.common.common_models.domain.ads.AdTeaserModel
import com.valvorix.common.common_utils.logger.Logger

class AdsTeaserMapper {

    /**
     * onClickAd performs a click on the first listed asset name, or does nothing if no name is
     * listed.
     */
    fun map(
        adUnitId: String,
        nativeAd: NativeCustomFormatAd
    ) = AdTeaserModel(
        id = adUnitId,
        url = nativeAd.getText("URL")?.toString() ?: "",
        logo = nativeAd.getImage("image")?.uri?.toString() ?: "",
        backgroundColor = parseColor(nativeAd.getText("backgroundColor")?.toString()),
        textColor = parseColor(nativeAd.getText("textColor")?.toString()),
        text = nativeAd.getText("buttonText")?.toString() ?: "",
        onClickAd = {
        nativeAd.availableAssetNames?.firstOrNull()?.let { name ->
            nativeAd.performClick(name)
        }
    })

    /**
     * backgroundColor and textColor are parsed separately, so one bad value becomes null without
     * affecting the other.
     */
    private fun parseColor(value: String?): Int? {
        return try {
            Color.parseColor(value)
        } catch (e: Exception) {
            Logger.logInfo("Ads teaser ad error mapping color $value. Message: ${e.message}")
            null
        }
    }

    companion object

}
