/*
 * Reduce step for the country search text: stateReducer.filterCountries receives the current state
 * and the filter string, and whatever state it returns becomes the screen state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class FilterCountriesReducer(
    private val model: ProfileEditViewModel,
    private val filter: String,
) : (SimpleContext<ProfileEditScreenState>) -> ProfileEditScreenState {

    override fun invoke(reduceScope: SimpleContext<ProfileEditScreenState>): ProfileEditScreenState {
        return model.stateReducer.filterCountries(reduceScope.state, filter)
    }
}
