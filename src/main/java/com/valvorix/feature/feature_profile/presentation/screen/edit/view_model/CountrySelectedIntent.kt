/*
 * Orbit intent that applies a country selection and only then posts it as a side effect, so the
 * state already holds the new country when the effect is observed.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.feature.feature_profile.presentation.screen.edit.model.CountryUIModel
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.EditScreenEffect
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CountrySelectedIntent(
    private val model: ProfileEditViewModel,
    private val country: CountryUIModel,
) : suspend (SimpleSyntax<ProfileEditScreenState, EditScreenEffect>) -> Unit {

    override suspend fun invoke(intent: SimpleSyntax<ProfileEditScreenState, EditScreenEffect>) {
        // While a load is in progress the selection is dropped entirely: no state change and no
        // effect.
        if (intent.state.loading) return
        intent.reduce(CountrySelectedReducer(model, country))
        intent.postSideEffect(EditScreenEffect.CountrySelected(country.name))
    }
}
