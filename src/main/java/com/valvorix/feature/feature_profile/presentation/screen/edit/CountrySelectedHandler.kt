/*
 * Adapts the view model's countrySelected call to a one-argument function, so it can be passed
 * where a (CountryUIModel) -> Unit callback is expected.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit

import com.valvorix.feature.feature_profile.presentation.screen.edit.model.CountryUIModel
import com.valvorix.feature.feature_profile.presentation.screen.edit.view_model.ProfileEditViewModel

internal class CountrySelectedHandler(
    private val viewModel: ProfileEditViewModel,
) : Function1<CountryUIModel, Unit> {
    override fun invoke(p1: CountryUIModel) {
        viewModel.countrySelected(p1)
    }
}
