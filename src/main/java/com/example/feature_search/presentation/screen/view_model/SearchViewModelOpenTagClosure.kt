/*
 * Opens the screen for a tapped tag as a suspend callback that takes the Orbit intent context but
 * does not use it. When the tag carries a recommendations type, it first reports an analytics
 * click. It then asks the app navigator to show the tag object screen.
 */
package com.example.feature_search.presentation.screen.view_model

import com.example.feature_search.presentation.screen.state.SearchScreenState
import com.example.feature_search.presentation.screen.state.SearchSideEffect
import com.example.feature_search.presentation.screen.state.model.TagSearchUIModel
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class SearchViewModelOpenTagClosure(
    private val model: TagSearchUIModel,
    private val viewModel: SearchViewModel,
) : suspend (SimpleSyntax<SearchScreenState, SearchSideEffect>) -> Unit {
    override suspend operator fun invoke(context: SimpleSyntax<SearchScreenState, SearchSideEffect>) {
        // Recommended tags are tracked before navigating
        model.recommendationsTagsType?.let {
            viewModel.analytics.trackRecommendationTagClick(
                recommendationsTagsType = it,
                tagObjectId = model.tagObjectId,
            )
        }
        // The category is passed as its name string, together with the team id, tag name, logo and
        // tag object id.
        viewModel.appNavigator.showTagObjectScreen(
            model.teamId,
            model.tagCategory.name,
            model.name,
            model.logo,
            model.tagObjectId,
        )
    }
}
