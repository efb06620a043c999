/*
 * Builds the person-header view model from the default-arguments Bundle carried in CreationExtras,
 * taking each dependency from its Provider only when create runs. create checks the requested
 * class, turns the Bundle into ViewModelArgs and passes them with the obtained dependencies to the
 * constructor.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.person.view_model

import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_utils.content_blocker.ContentBlocker
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.tags.feature_tags_header.domain.interactor.LoadTagsHeaderInteractor
import com.valvorix.features.tags.feature_tags_header.presentation.model.ViewModelArgs
import com.valvorix.features.tags.feature_tags_header.presentation.screen.person.state.PersonHeaderStateUpdater
import javax.inject.Provider

class TagsPersonHeaderViewModelFactory(
    private val getTagPersonHeaderInteractor: Provider<LoadTagsHeaderInteractor>,
    private val appNavigator: Provider<NavigationApi>,
    private val stateReducer: Provider<PersonHeaderStateUpdater>,
    private val appContentBlockerManager: Provider<ContentBlocker>,
    private val eventMediator: Provider<EventMediator>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other requested class fails here with IllegalArgumentException, so this factory
        // builds only TagsPersonHeaderViewModel.
        require(modelClass == TagsPersonHeaderViewModel::class.java)

        // A missing default-args Bundle throws IllegalArgumentException before any Provider is
        // asked for a dependency.
        val viewModelArgs = requireNotNull(extras[DEFAULT_ARGS_KEY])
            .parseArguments()

        // The cast to T holds because the class check above already fixed T to this view model
        // type.
        return TagsPersonHeaderViewModel(
            config = viewModelArgs,
            getTagPersonHeaderInteractor =
            getTagPersonHeaderInteractor.get(),
            navigator = appNavigator.get(),
            stateReducer = stateReducer.get(),
            appContentBlockerManager = appContentBlockerManager.get(),
            eventMediator = eventMediator.get()
        ) as T
    }

    private fun Bundle.parseArguments(): ViewModelArgs {
        // The tag id is the only string argument that must be present; without it creation fails
        // with this message.
        val tagId = requireNotNull(getString("arg_tag_id")) { "tagId is not provided" }
        val categoryKey = "arg_tag_category"
        // The category is stored as an ordinal, tagged with its class name under "<key>_type"
        val tagCategory = requireNotNull(
            if (getString(categoryKey + "_type") == TagCategory::class.qualifiedName) {
                // For example, a stored int of 2 selects the third TagCategory constant, while a
                // missing value (read as -1) or any negative value falls back to ALL.
                getInt(categoryKey, -1).takeIf { it >= 0 }?.let { TagCategory.values()[it] } ?: TagCategory.ALL
            } else {
                // Without the matching type marker the value is null and requireNotNull throws, so
                // the marker is mandatory even though the ordinal has a default.
                null
            }
        )
        // Object id, logo and name are optional; each missing value becomes an empty string.
        val tagObjectId = getString("arg_tag_object_id").orEmpty()
        val tagObjectLogo = getString("arg_tag_object_logo").orEmpty()
        val tagObjectName = getString("arg_tag_object_name").orEmpty()

        return ViewModelArgs(
            tagId = tagId,
            tagCategory = tagCategory,
            tagObjectId = tagObjectId,
            tagObjectLogo = tagObjectLogo,
            tagObjectName = tagObjectName
        )
    }

}
