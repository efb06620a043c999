package com.valvorix.features.match.feature_match_squad.presentation.compose

import com.valvorix.common.common_models.domain.FeedItem

// Lazy list key: the id of the item at the given index.
internal class MatchSquadScreenMatchSquadScreenDataClosure1x2x2(
    private val renderItems: List<Any>,
) : (Int) -> Any {
    /**
     * Keys must be unique and stable across recompositions; duplicate ids in renderItems would
     * make the lazy list fail. Every row the squad mapper builds is a FeedItem; the index stands
     * in for any that is not.
     */
    override fun invoke(index: Int): Any = (renderItems[index] as? FeedItem)?.id ?: index
}
