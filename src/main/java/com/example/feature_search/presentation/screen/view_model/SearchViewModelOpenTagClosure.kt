package com.example.feature_search.presentation.screen.view_model

import com.example.feature_search.presentation.screen.state.SearchScreenState
import com.example.feature_search.presentation.screen.state.model.TagSearchUIModel
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class SearchViewModelOpenTagClosure(
    private val model: TagSearchUIModel,
    private val viewModel: SearchViewModel,
) : suspend (SimpleSyntax<SearchScreenState, SearchScreenSideEffect>) -> Unit {
    /**
     * Tracking happens only for tags that carry a recommendations type; ordinary search results
     * navigate without an analytics call.
     */
    override suspend operator fun invoke(context: SimpleSyntax<SearchScreenState, SearchScreenSideEffect>) {
        // Recommended tags are tracked before navigating
        model.recommendationsTagsType?.let {
            viewModel.analytics.trackRecommendationsTagOpen(
                type = it,
                objectId = model.tagObjectId,
            )
        }
        // Note the mapping: objectId gets teamId, while club gets tagObjectId, the same id that
        // analytics receives as objectId.
        viewModel.appNavigator.openTag(
            objectId = model.teamId,
            type = model.tagCategory.name,
            name = model.name,
            logo = model.logo,
            club = model.tagObjectId,
        )
    }
}
