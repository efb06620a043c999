/*
 * A fixed-id FeedItem singleton, so diffing always matches the loader row.
 */
package com.valvorix.features.feature_tournaments.presentation.model

import com.valvorix.common.common_models.domain.FeedItem

object TournamentsLoaderId : FeedItem("tournaments_loader_id")
