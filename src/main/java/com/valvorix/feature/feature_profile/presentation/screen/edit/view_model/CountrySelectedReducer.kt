/*
 * Reduce step used by CountrySelectedIntent: it passes the state current at reduce time, not at
 * construction, together with the chosen country to stateReducer.selectCountry and returns the
 * result as the new state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.feature.feature_profile.presentation.screen.edit.model.CountryUIModel
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class CountrySelectedReducer(
    private val model: ProfileEditViewModel,
    private val country: CountryUIModel,
) : (SimpleContext<ProfileEditScreenState>) -> ProfileEditScreenState {

    override fun invoke(reduceScope: SimpleContext<ProfileEditScreenState>): ProfileEditScreenState {
        return model.stateReducer.selectCountry(reduceScope.state, country)
    }
}
