/*
 * Reducer for a category button: it passes the current screen state and the button's category to
 * the view model's selectCategoryMapper, then returns the state that mapper builds.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.tags.ButtonModel
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TagTournamentMatchesViewModelCategorySelectedClosure1x1(
    private val viewModel: TagTournamentMatchesViewModel,
    private val buttonModel: ButtonModel,
) : (SimpleContext<TagTournamentMatchesScreenState>) -> TagTournamentMatchesScreenState {
    override fun invoke(context: SimpleContext<TagTournamentMatchesScreenState>): TagTournamentMatchesScreenState {
        // State is read from the context when the reducer runs, not captured earlier. Only the
        // category is fixed when the closure is built.
        return viewModel.selectCategoryMapper.selectCategory(context.state, buttonModel.category)
    }
}
