/*
 * Matches content ad rows by item type alone. The list and position arguments play no part in the
 * decision.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import com.valvorix.common.common_models.domain.ads.AdContentModel

internal class ContentAdMatcher : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, list: List<Any?>, position: Int): Boolean =
        isContentAd(item, list, position)

    private fun isContentAd(item: Any?, list: List<Any?>, position: Int): Boolean {
        return item is AdContentModel
    }
}
