/*
 * Builds the content of one lazy-list row for the squad best-players screen. The class is a
 * composable function object of type LazyItemScope.(Int) -> Unit, so it can be passed wherever a
 * lazy list expects item content. Each call fetches the feed item at the given index and wraps it
 * in an animated Box. It then picks one of five shared components by the item's runtime type. User
 * actions leave only through the constructor callbacks, and the class keeps no state beyond the
 * list and those callbacks.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.common.ButtonsSwitcher
import com.valvorix.common.common_ui.presentation.compose.common.SearchView
import com.valvorix.common.common_ui.presentation.compose.common.SeasonSelector
import com.valvorix.common.common_ui.presentation.compose.common.TournamentSelector
import com.valvorix.common.common_ui.presentation.compose.common.rank_stats.TopPlayersRankStatsView
import com.valvorix.common.common_ui.presentation.compose.extensions.mainBackground
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TopPlayersRankStatsUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SearchFieldUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SeasonDropDownSelectorUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadButtonSwitcherUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.TournamentDropDownSelectorUiModel

// Renders a single row of the squad best-players list according to its model type.
class SquadBestScreenSquadBestContentInvokeInlinedItemsDefaultClosure2x1x4(
    private val items: List<FeedItem>,
    private val onFilterSelected: (Any) -> Unit,
    private val onSeasonSelected: (Any) -> Unit,
    private val onTournamentSelected: (Any) -> Unit,
    private val onStatSearch: (String?) -> Unit,
    private val onPersonClick: (String?) -> Unit,
    private val onShowFullStatsClicked: (Any) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
    /**
     * Opt-in is required because animateItemPlacement is marked experimental in the foundation
     * library.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun invoke(p1: LazyItemScope, index: Int) {
        // Indexing is unchecked, so the caller must pass only indices below items.size or this
        // throws IndexOutOfBoundsException.
        val data = items[index]
        // animateItemPlacement is an extension on LazyItemScope, which is why it is reached
        // through with(p1). It animates position changes when rows move.
        val modifier = with(p1) { Modifier.animateItemPlacement() }

        // The animated modifier sits on the outer Box so each branch can build its own modifier
        // chain. An item that matches no branch still yields an empty Box.
        Box(modifier = modifier) {
            // Branches are tested in order by runtime type, and any other FeedItem falls to the
            // else branch and draws nothing.
            when (data) {
                is SquadButtonSwitcherUIModel -> {
                    // This is the only branch that applies fillMaxWidth. The background type comes
                    // from the model.
                    ButtonsSwitcher(
                        Modifier
                            .fillMaxWidth()
                            .mainBackground(data.backgroundMainType)
                            .padding(vertical = 8.dp),
                        data.buttons,
                        onFilterSelected,
                    )
                }

                is SeasonDropDownSelectorUIModel -> {
                    // Season and tournament selectors share the same 8dp horizontal padding but
                    // report to separate callbacks.
                    SeasonSelector(
                        Modifier
                            .mainBackground(data.backgroundMainType)
                            .padding(horizontal = 8.dp),
                        data.selector,
                        onSeasonSelected,
                    )
                }

                is TournamentDropDownSelectorUiModel -> {
                    TournamentSelector(
                        Modifier
                            .mainBackground(data.backgroundMainType)
                            .padding(horizontal = 8.dp),
                        data.selector,
                        onTournamentSelected,
                    )
                }

                is SearchFieldUIModel -> {
                    // The two padding calls stack, giving 8dp on top, 24dp on the bottom and 8dp
                    // on each side. The boolean argument is data.title.isNotEmpty(), so it changes
                    // as the title text changes.
                    SearchView(
                        Modifier
                            .mainBackground(data.backgroundMainType)
                            .padding(
                                top = 8.dp,
                                bottom = 24.dp,
                            )
                            .padding(horizontal = 8.dp),
                        data.title,
                        stringResource(R.string.stat_search_placeholder),
                        data.title.isNotEmpty(),
                        onStatSearch,
                    )
                }

                is TopPlayersRankStatsUIModel -> {
                    // The background is fixed to FLAT here instead of read from the model, and
                    // there is no top padding. The whole model is passed in, along with two
                    // callbacks.
                    TopPlayersRankStatsView(
                        Modifier
                            .mainBackground(BackgroundMainType.FLAT)
                            .padding(
                                start = 8.dp,
                                end = 8.dp,
                                bottom = 8.dp,
                            ),
                        data,
                        onPersonClick,
                        onShowFullStatsClicked,
                    )
                }

                else -> Unit
            }
        }
    }
}
