/*
 * Builds ClubMatchesContainerViewModel for the lifecycle library, reading the object id from the
 * default arguments Bundle and getting each dependency from its Provider at the moment of
 * creation.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.container.view_model

import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.teams.domain.TeamSquadLoader
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.NavigationApi
import javax.inject.Provider

class ClubMatchesContainerViewModelFactory(
    private val appNavigator: Provider<NavigationApi>,
    private val getCurrentUserIdInteractor: Provider<UserSettingsFetcher>,
    private val getTeamIconInteractor: Provider<TeamSquadLoader>,
    private val eventMediator: Provider<EventMediator>,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Only this one view model type is supported; any other class fails here with
        // IllegalArgumentException before the unchecked cast below.
        require(modelClass == ClubMatchesContainerViewModel::class.java)
        val extra: Bundle? = extras[DEFAULT_ARGS_KEY]
        // A missing Bundle or missing key gives an empty id, and the view model is still created.
        val objectId = extra?.getString("arg_tag_object_id") ?: ""
        return ClubMatchesContainerViewModel(
            objectId,
            appNavigator.get(),
            getCurrentUserIdInteractor.get(),
            getTeamIconInteractor.get(),
            eventMediator.get(),
        ) as T
    }
}
