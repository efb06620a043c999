/*
 * Orbit reduce step that stores a new city: it takes the state current at reduce time and hands
 * it, with the city, to the view model's stateReducer.updateCity.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class CityChangedReducer(
    private val model: ProfileEditViewModel,
    private val city: String,
) : (SimpleContext<ProfileEditScreenState>) -> ProfileEditScreenState {

    override fun invoke(reduceScope: SimpleContext<ProfileEditScreenState>): ProfileEditScreenState {
        return model.stateReducer.updateCity(reduceScope.state, city)
    }
}
