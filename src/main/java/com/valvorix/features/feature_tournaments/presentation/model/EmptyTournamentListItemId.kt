/*
 * A fixed-id FeedItem singleton for the empty tournament list row.
 */
package com.valvorix.features.feature_tournaments.presentation.model

import com.valvorix.common.common_models.domain.FeedItem

object EmptyTournamentListItemId : FeedItem("empty_tournament_list_item_id")
