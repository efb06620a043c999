/*
 * Builds TagsTeamHeaderViewModel from the default arguments bundle in CreationExtras and four
 * injected providers. create first checks the requested class, then parses the bundle into
 * ViewModelArgs through parseParams. Only after that does it take an instance from each provider,
 * so a bad bundle throws before any dependency is obtained.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.team.view_model

import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_utils.content_blocker.ContentBlocker
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.tags.feature_tags_header.domain.interactor.FollowTagInteractor
import com.valvorix.features.tags.feature_tags_header.presentation.model.ViewModelArgs
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.state.TeamHeaderStateReducer
import javax.inject.Inject
import javax.inject.Provider

/**
 * Dependencies are Providers, so each create call takes its instances through get() at that
 * moment.
 */
class TagsTeamHeaderViewModelFactory @Inject constructor(
    private val getTagTeamHeaderInteractor: Provider<FollowTagInteractor>,
    private val appNavigator: Provider<NavigationApi>,
    private val stateReducer: Provider<TeamHeaderStateReducer>,
    private val appContentBlockerManager: Provider<ContentBlocker>,
) : ViewModelProvider.Factory {

    /**
     * Reads six keys from the bundle: tagId and a matching category type are required, and the
     * others fall back to defaults.
     */
    private fun parseParams(bundle: Bundle): ViewModelArgs {
        val tagId = bundle.getString("arg_tag_id") ?: throw IllegalArgumentException("tagId is not provided")
        // The category is stored as an ordinal together with the name of its enum type
        val category = requireNotNull(
            if (bundle.getString("arg_tag_category_type") == TagCategory::class.qualifiedName) {
                // A missing key (default -1) or a negative ordinal falls back to ALL. An ordinal
                // past the end of TagCategory.values() throws.
                bundle.getInt("arg_tag_category", -1).takeIf { it >= 0 }?.let { TagCategory.values()[it] }
                    ?: TagCategory.ALL
            } else {
                // A missing or different arg_tag_category_type lands here, and requireNotNull then
                // throws IllegalArgumentException, so the type key is required as well.
                null
            }
        )
        // Only tagId is mandatory. Missing object fields become empty strings.
        val objectId = bundle.getString("arg_tag_object_id") ?: ""
        val objectName = bundle.getString("arg_tag_object_name") ?: ""
        val objectLogo = bundle.getString("arg_tag_object_logo") ?: ""
        // Example: tag id t1, a type key equal to the qualified name of TagCategory, no
        // arg_tag_category and no object keys give ViewModelArgs with TagCategory.ALL and three
        // empty strings.
        return ViewModelArgs(
            tagId = tagId,
            tagCategory = category,
            tagObjectName = objectName,
            tagObjectLogo = objectLogo,
            tagObjectId = objectId
        )
    }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Only TagsTeamHeaderViewModel is built, so the unchecked cast below cannot meet another
        // class.
        require(modelClass == TagsTeamHeaderViewModel::class.java)
        // Arguments are evaluated in written order, so parseParams runs before any Provider.get().
        // requireNotNull throws IllegalArgumentException if the extras hold no default arguments.
        return TagsTeamHeaderViewModel(
            config = parseParams(requireNotNull(extras[DEFAULT_ARGS_KEY])),
            getTagHeaderInteractor = getTagTeamHeaderInteractor.get(),
            navigator = appNavigator.get(),
            stateReducer = stateReducer.get(),
            appContentBlockerManager = appContentBlockerManager.get(),
        ) as T
    }
}
