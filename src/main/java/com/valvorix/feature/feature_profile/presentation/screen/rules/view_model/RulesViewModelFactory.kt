/*
 * Creates RulesViewModel for a ViewModelProvider, taking a RulesInteractor from the Provider each
 * time create runs.
 */
package com.valvorix.feature.feature_profile.presentation.screen.rules.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valvorix.feature.feature_profile.domain.interactor.rules.RulesInteractor
import javax.inject.Provider

class RulesViewModelFactory(
    private val getRulesUrlInteractor: Provider<RulesInteractor>
): ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other class fails with IllegalArgumentException, and this check is what lets the
        // unchecked cast below hold.
        require(modelClass == RulesViewModel::class.java)

        return RulesViewModel(getRulesUrlInteractor.get()) as T
    }
}
