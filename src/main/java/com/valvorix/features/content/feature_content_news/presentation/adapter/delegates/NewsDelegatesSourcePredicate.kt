/*
 * Matches any item that is a NewsSource. The list and position are ignored, and null never
 * matches.
 */
package com.valvorix.features.content.feature_content_news.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.news.NewsSource

class NewsDelegatesSourcePredicate : (Any?, List<Any?>, Int) -> Boolean {

    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean {
        return item is NewsSource
    }
}
