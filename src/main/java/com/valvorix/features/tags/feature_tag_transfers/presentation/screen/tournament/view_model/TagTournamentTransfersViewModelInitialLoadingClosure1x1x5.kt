/*
 * A suspend callback that receives transfers and news as a pair and applies both to screen state
 * in a single Orbit reduce. Observers therefore get one combined state update rather than two
 * separate ones.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.transfers.TransfersData
import com.valvorix.core.core_network.models.news.NewsData
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TagTournamentTransfersState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TagTournamentTransfersViewModelInitialLoadingClosure1x1x5(
    private val intent: SimpleSyntax<TagTournamentTransfersState, *>,
    private val viewModel: TagTournamentTransfersViewModel
) : suspend (Pair<TransfersData, NewsData>) -> Unit {

    override suspend fun invoke(pair: Pair<TransfersData, NewsData>) {
        // Destructures the pair: the first value is TransfersData, the second is NewsData.
        val (transfers, news) = pair
        intent.reduce {
            with(viewModel.commonStateReducer) {
                // setNews receives the state returned by setTransfers, not the original one, and
                // its output is what reduce stores.
                state.let { state ->
                    setTransfers(transfers, state).let { setTransfersState -> setNews(news, setTransfersState) }
                }
            }
        }
    }
}
