/*
 * Runs the feed load as an Orbit intent body. On reload it first logs a refresh event and clears
 * the feed state. It then applies a further reducer, checks the rate-us prompt, loads the main
 * feed and runs the header banner ad status chain, one after another in the coroutine.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainSideEffect
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Implements the suspend function type so it can be passed straight to the intent; reload decides
 * whether state is cleared before loading.
 */
internal class ClubFeedMainViewModelLoadDataClosure(
    private val reload: Boolean,
    private val viewModel: ClubFeedMainViewModel,
) : suspend (SimpleSyntax<ClubFeedMainState, ClubFeedMainSideEffect>) -> Unit {

    override suspend fun invoke(context: SimpleSyntax<ClubFeedMainState, ClubFeedMainSideEffect>) {
        if (reload) {
            // The refresh event is emitted only on reload, not on a plain load.
            viewModel.eventMediator.emit(NamedEvent("club_app_main_feed_refresh"))
            // Empties blocks, banner and error and re-enables load-more, so a reload starts from a
            // blank feed with paging allowed again.
            context.reduce {
                state.copy(
                    isInitialLoading = true,
                    isLoadMoreEnable = true,
                    loadMoreLoading = false,
                    feedBlocks = emptyList(),
                    rateUsBanner = null,
                    error = null,
                )
            }
        }
        // Runs on every call, after the reset when reloading, so it sees the cleared state.
        context.reduce(ClubFeedMainViewModelLoadDataClosure1x2(viewModel))

        viewModel.checkShouldRateUsPromptShowUseCase.invoke()
            .onSuccessSuspend(ClubFeedMainViewModelLoadDataClosure1x3(context, viewModel))

        // Called before the banner chain, so banner status is requested after the feed load step.
        viewModel.loadMainFeed()

        viewModel.getHeaderBannerAdStatusUseCase
            .invoke()
            .onSuccessSuspend(ClubFeedMainViewModelLoadDataClosure1x4(context, viewModel))
            .flatMapSuspend(ClubFeedMainViewModelLoadDataClosure1x5(viewModel))
            .onSuccessSuspend(ClubFeedMainViewModelLoadDataClosure1x6(context, viewModel))
    }
}
