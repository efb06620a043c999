/*
 * Fills a lazy list with the state's bottom-sheet render items. Each item is drawn as either a
 * tournament group row or an empty-search placeholder, and taps on a group go to the click
 * callback.
 */
package com.valvorix.features.feature_tournaments.presentation.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.features.feature_tournaments.presentation.model.EmptySearchResultItemId
import com.valvorix.features.feature_tournaments.presentation.model.TournamentGroupUIModel
import com.valvorix.features.feature_tournaments.presentation.screen.page.state.TournamentsPageState

internal class TournamentBottomSheetViewTournamentBottomSheetViewClosure3x1x3(
    private val state: TournamentsPageState,
    private val onTournamentGroupClick: (TournamentGroupUIModel) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        val sportNewsGroups = state.bottomSheetDialogRenderItems
        // Each key is the item's FeedItem id, so every render item must be a FeedItem or the cast
        // throws. Compose also requires these ids to be unique within the list.
        lazyColumn.items(
            items = sportNewsGroups,
            key = { (it as FeedItem).id },
        ) { item ->
            when (item) {
                is TournamentGroupUIModel -> {
                    // The 8 dp gap is part of each item, so it also sits above the first one.
                    Spacer(modifier = Modifier.height(8.dp))
                    TournamentGroupView(item, onTournamentGroupClick)
                }

                is EmptySearchResultItemId -> {
                    Spacer(modifier = Modifier.height(8.dp))
                    TournamentSearchEmpty()
                }

                else -> Unit
            }
        }
    }
}
