/*
 * Answers every match check with false, whatever the item, list and index.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

class BannerMatcher : (Any?, List<Any?>, Int) -> Boolean {

    override fun invoke(items: Any?, item: List<Any?>, index: Int): Boolean {
        return false
    }
}
