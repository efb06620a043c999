/*
 * Matches any AdPostscriptModel item, ignoring the list and the position.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import com.valvorix.common.common_models.domain.ads.AdPostscriptModel

internal class PostscriptAdPredicate : (Any?, List<Any>, Int) -> Boolean {

    override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean {
        return item is AdPostscriptModel
    }

}
