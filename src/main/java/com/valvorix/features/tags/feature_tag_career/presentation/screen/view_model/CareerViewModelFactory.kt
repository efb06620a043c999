/*
 * A ViewModelProvider.Factory that creates only CareerViewModel. create reads the fragment
 * arguments from CreationExtras and resolves each injected Provider at that moment, so no
 * dependency is obtained until a view model is actually built.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.tags.feature_tag_career.domain.interactor.CareerFilterInteractor
import com.valvorix.features.tags.feature_tag_career.domain.interactor.CareerLoadInteractor
import com.valvorix.features.tags.feature_tag_career.domain.interactor.CareerRefreshInteractor
import com.valvorix.features.tags.feature_tag_career.domain.interactor.analytics.CareerAnalytics
import com.valvorix.features.tags.feature_tag_career.presentation.screen.CareerStateReducer
import javax.inject.Provider

/**
 * Builds the career view model from the fragment arguments (tag id, tag object id and the
 * optional element anchor) and the injected providers.
 */
class CareerViewModelFactory(
    private val careerInteractor: Provider<CareerLoadInteractor>,
    private val getPlayerPositionsInteractor: Provider<CareerFilterInteractor>,
    private val getPlayerInjuriesInteractor: Provider<CareerRefreshInteractor>,
    private val analyticsInteractor: Provider<CareerAnalytics>,
    private val stateReducer: Provider<CareerStateReducer>,
    private val eventMediator: Provider<EventMediator>,
    private val navigator: Provider<NavigationApi>,
) : ViewModelProvider.Factory {

    /**
     * The cast to T holds because the require below admits only CareerViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // An exact class match, so asking for any other class, including a supertype, throws
        // IllegalArgumentException.
        require(modelClass == CareerViewModel::class.java)
        // DEFAULT_ARGS_KEY carries the arguments Bundle; without one, requireNotNull throws
        // IllegalArgumentException.
        val arguments = requireNotNull(extras[DEFAULT_ARGS_KEY])
        // Only arg_tag_id is mandatory and fails with the message tagId is not provided. A missing
        // arg_tag_object_id becomes an empty string, and a missing arg_element_anchor_id stays
        // null as currentSeasonId.
        return CareerViewModel(
            tagId = requireNotNull(arguments.getString("arg_tag_id")) { "tagId is not provided" },
            tagObjectId = arguments.getString("arg_tag_object_id").orEmpty(),
            currentSeasonId = arguments.getString("arg_element_anchor_id"),
            careerInteractor = careerInteractor.get(),
            getPlayerPositionsInteractor = getPlayerPositionsInteractor.get(),
            getPlayerInjuriesInteractor = getPlayerInjuriesInteractor.get(),
            analyticsInteractor = analyticsInteractor.get(),
            stateReducer = stateReducer.get(),
            eventMediator = eventMediator.get(),
            navigator = navigator.get(),
        ) as T
    }
}
