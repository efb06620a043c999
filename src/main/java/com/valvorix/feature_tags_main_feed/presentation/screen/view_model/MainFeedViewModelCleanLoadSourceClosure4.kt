package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState

/**
 * Runs the three follow-up load steps after a state emission of the clean load.
 */
internal class MainFeedViewModelCleanLoadSourceClosure4(
    private val viewModel: MainFeedViewModel,
) : suspend (MainFeedState) -> Unit {
    // The emitted state itself is not used; each emission triggers the follow-up steps.
    override suspend fun invoke(state: MainFeedState) {
        with(viewModel) {
            // The steps run one after another, each finishing before the next starts.
            handleCleanLoadFirstStep()
            handleCleanLoadSecondStep()
            handleCleanLoadThirdStep()
        }
    }
}
