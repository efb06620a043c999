/*
 * Matches an item by type alone: true only for AdNativeModel, whatever the list or index.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import com.valvorix.common.common_models.domain.ads.AdNativeModel

class NativeAdTypeMatcher : (Any, List<Any>, Int) -> Boolean {

    override fun invoke(item: Any, items: List<Any>, index: Int): Boolean {
        return item is AdNativeModel
    }
}
