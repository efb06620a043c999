/*
 * A fixed-id FeedItem singleton for the empty search result row.
 */
package com.valvorix.features.feature_tournaments.presentation.model

import com.valvorix.common.common_models.domain.FeedItem

object EmptySearchResultItemId : FeedItem("empty_search_result_item_id")
