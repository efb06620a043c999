/*
 * Builds an HTML string for an embedded player and returns it as the ads targeting value.
 * getAdsTargeting first reads a consent string and flag from AdsInteractor. Then, inside
 * ResultHandler, it fetches markup from AdsRepository and parses it with Jsoup. It removes the
 * body margin and padding, writes device, app and consent values into data attributes of one body
 * child, and serializes the document.
 */
package com.valvorix.common.common_bl.ads.data

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.valvorix.common.common_bl.ads.domain.AdsInteractor
import com.valvorix.common.common_bl.ads.domain.GetAdsTargetingUseCase
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_ads.domain.AdsRepository
import org.jsoup.Jsoup

class GetDugoutContentInteractorImpl(
    private val resultHandler: ResultHandler,
    private val adsManager: AdsRepository,
    private val adsRepository: AdsInteractor,
    private val context: Context
) : GetAdsTargetingUseCase {

    override suspend fun getAdsTargeting(): OperationResult<String> {
        // Both consent values are read before and outside handle, and a failed read falls back
        // below to an empty string and 0.
        val gdprString = adsRepository.getDGPRString()
        val gdprApplies = adsRepository.getDGPRApplies()
        return resultHandler.handle {
            makeHtmlContent(gdprString.getOrNull().orEmpty(), gdprApplies.getOrNull() ?: 0)
        }
    }

    /**
     * This is a blocking Play services call, and any exception it throws leaves makeHtmlContent
     * inside the handle block.
     */
    private fun getAdvertisingId(): String =
        AdvertisingIdClient.getAdvertisingIdInfo(context).id.orEmpty()

    private fun getAppName(): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()

    private fun getPackageName(): String = context.packageName

    private suspend fun makeHtmlContent(gdprString: String, gdprApplies: Int): String {
        val dugoutContent = adsManager.pauseAds()
        // Empty markup is returned unchanged, which skips parsing and the advertising ID lookup.
        if (dugoutContent.isEmpty()) return dugoutContent

        val doc = Jsoup.parse(dugoutContent)
        doc.body().attr(STYLE_ATTR_KEY, STYLE_ATTR_VALUE_ZERO)
        // Only direct children of body are searched, and if none matches, the attributes are
        // skipped but the styled document is still returned.
        val dugoutIframeParams = doc.body().children().firstOrNull { it.tagName() == "" }
        // Device and consent data are handed to the player through data-* attributes
        dugoutIframeParams?.apply {
            // Jsoup's dataset stores each key as a data-prefixed attribute, so device_id becomes
            // data-device_id.
            dataset()["device_id"] = getAdvertisingId()
            dataset()["app_name"] = getAppName()
            dataset()["app_bundle"] = getPackageName()
            dataset()["gdpr_consent"] = gdprString
            dataset()[""] = gdprApplies.toString()
        }
        // Serializes the whole document, including the html, head and body wrappers that Jsoup
        // adds while parsing.
        return doc.toString()
    }

    companion object {
        private const val STYLE_ATTR_KEY = "style"
        private const val STYLE_ATTR_VALUE_ZERO = "margin:0;padding:0"
    }
}
