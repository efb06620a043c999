/*
 * Maps an index to the id of the FeedItem at that position in renderItems.data; an entry that is
 * not a FeedItem makes the cast throw ClassCastException.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.compose

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonRenderItems

internal class TagPersonStatisticsScreenPersonStatisticsScreenClosure1x2x1x1(private val renderItems: PersonRenderItems) : (Int) -> Any {
    override fun invoke(index: Int): Any = (renderItems.data[index] as FeedItem).id
}
