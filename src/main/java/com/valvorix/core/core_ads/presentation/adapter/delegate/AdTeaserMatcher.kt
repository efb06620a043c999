/*
 * Matches an entry as a teaser when the value passed as items is an AdTeaserModel; the list and
 * index are ignored.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import com.valvorix.common.common_models.domain.ads.AdTeaserModel

class AdTeaserMatcher : (Any?, List<Any?>, Int) -> Boolean {

    override fun invoke(items: Any?, item: List<Any?>, index: Int): Boolean {
        return items is AdTeaserModel
    }
}
