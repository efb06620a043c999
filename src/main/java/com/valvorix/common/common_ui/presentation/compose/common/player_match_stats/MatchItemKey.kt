/*
 * Keys each row by its FeedItem id; any item that is not a FeedItem makes the cast throw.
 */
package com.valvorix.common.common_ui.presentation.compose.common.player_match_stats

import com.valvorix.common.common_models.domain.FeedItem

internal val MatchItemKey: (Any) -> Any = { (it as FeedItem).id }
