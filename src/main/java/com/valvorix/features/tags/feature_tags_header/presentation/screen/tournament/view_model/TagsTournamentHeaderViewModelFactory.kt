/*
 * Builds TagsTournamentHeaderViewModel from the default arguments bundle in CreationExtras and six
 * providers. create rejects every other class, parses the bundle with the parseArguments
 * extension, then calls get() on each provider. Parsing reads the same keys as
 * TagsTeamHeaderViewModelFactory and gives the same results.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.view_model

import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_utils.content_blocker.ContentBlocker
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.tags.feature_tags_header.domain.interactor.UnfollowTagInteractor
import com.valvorix.features.tags.feature_tags_header.domain.interactor.analytics.TagsHeaderAnalytics
import com.valvorix.features.tags.feature_tags_header.presentation.model.ViewModelArgs
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.state.TagsTournamentHeaderReducer
import javax.inject.Provider

/**
 * Builds the tournament header view model from the fragment arguments and the injected providers.
 */
class TagsTournamentHeaderViewModelFactory(
    private val getTagTournamentHeaderInteractor: Provider<UnfollowTagInteractor>,
    private val appNavigator: Provider<NavigationApi>,
    private val stateReducer: Provider<TagsTournamentHeaderReducer>,
    private val eventMediator: Provider<EventMediator>,
    private val tagsHeaderAnalyticsInteractor: Provider<TagsHeaderAnalytics>,
    private val appContentBlockerManager: Provider<ContentBlocker>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other requested class fails here with IllegalArgumentException, which is what makes
        // the unchecked cast below hold.
        require(modelClass == TagsTournamentHeaderViewModel::class.java)
        // extras[DEFAULT_ARGS_KEY] must be present. If it is absent, requireNotNull throws before
        // any provider is touched, since the arguments are evaluated in written order.
        return TagsTournamentHeaderViewModel(
            config = requireNotNull(extras[DEFAULT_ARGS_KEY]).parseArguments(),
            getTagTournamentHeaderInteractor = getTagTournamentHeaderInteractor.get(),
            navigator = appNavigator.get(),
            stateReducer = stateReducer.get(),
            eventMediator = eventMediator.get(),
            tagsHeaderAnalyticsInteractor = tagsHeaderAnalyticsInteractor.get(),
            appContentBlockerManager = appContentBlockerManager.get(),
        ) as T
    }

    private fun Bundle.parseArguments(): ViewModelArgs {
        // A missing tagId throws IllegalArgumentException with the message tagId is not provided.
        val tagId = requireNotNull(getString("arg_tag_id")) { "tagId is not provided" }
        val tagCategory = requireNotNull(
            if (getString("arg_tag_category_type") == TagCategory::class.qualifiedName) {
                // A missing arg_tag_category reads as -1, and negative values map to
                // TagCategory.ALL, while 0 gives the first constant. An index at or past the
                // number of constants throws ArrayIndexOutOfBoundsException.
                getInt("arg_tag_category", -1).takeIf { it >= 0 }?.let { TagCategory.values()[it] } ?: TagCategory.ALL
            } else {
                // A type key that is absent or names another class yields null, which
                // requireNotNull turns into IllegalArgumentException.
                null
            }
        )
        // An absent object name, logo or id becomes an empty string through orEmpty.
        return ViewModelArgs(
            tagId = tagId,
            tagCategory = tagCategory,
            tagObjectName = getString("arg_tag_object_name").orEmpty(),
            tagObjectLogo = getString("arg_tag_object_logo").orEmpty(),
            tagObjectId = getString("arg_tag_object_id").orEmpty(),
        )
    }
}
