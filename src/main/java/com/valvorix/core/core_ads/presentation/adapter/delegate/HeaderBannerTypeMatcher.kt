/*
 * Matches an item by type alone: true only for AdsHeaderBannerUIModel, whatever the list or index.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel

class HeaderBannerTypeMatcher : (Any, List<Any>, Int) -> Boolean {

    override fun invoke(item: Any, items: List<Any>, index: Int): Boolean {
        return item is AdsHeaderBannerUIModel
    }
}
