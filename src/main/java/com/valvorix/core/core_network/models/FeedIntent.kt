/*
 * Closed set of feed request targets: either a match by id, or a tag by id with an optional tab
 * type, so a `when` over it needs only these two branches.
 */
package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.tags.TagTabType

sealed interface FeedIntent {

    data class MatchIntent(
        val matchId: String
    ) : FeedIntent {
        /**
         * The string form uses the short label Match rather than the class name; the tag variant
         * likewise drops the word Intent.
         */
        override fun toString(): String {
            return "Match(matchId=$matchId)"
        }
    }

    data class TagIntent(
        val tagId: String, val tabType: TagTabType?
    ) : FeedIntent {
        override fun toString(): String {
            return "Tag(tagId=$tagId, tabType=$tabType)"
        }
    }
}
