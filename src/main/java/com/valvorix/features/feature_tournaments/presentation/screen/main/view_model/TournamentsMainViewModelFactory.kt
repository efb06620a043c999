/*
 * Builds TournamentsMainViewModel for the fragment's viewModels delegate, taking instances from
 * the injected providers only when the view model is created.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.main.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_settings.data.user.UserDataSource
import javax.inject.Provider

class TournamentsMainViewModelFactory(
    private val appNavigator: Provider<NavigationApi>,
    private val userDataLocalSource: Provider<UserDataSource>,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T {
        // Any other requested class fails with IllegalArgumentException, so the unchecked cast to
        // T below only runs for TournamentsMainViewModel.
        require(modelClass == TournamentsMainViewModel::class.java)
        return TournamentsMainViewModel(
            appNavigator.get(),
            userDataLocalSource.get(),
        ) as T
    }
}
