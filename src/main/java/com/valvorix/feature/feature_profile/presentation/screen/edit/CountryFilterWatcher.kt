/*
 * Text watcher that forwards the edited text to the view model's country filter, but only when the
 * change happens while the second input holds focus.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit

import android.text.Editable
import com.valvorix.common.common_ui.presentation.listeners.TextWatcherListener
import com.valvorix.feature.feature_profile.databinding.ProfileEditBinding2

internal class CountryFilterWatcher(
    private val binding: ProfileEditBinding2,
    private val fragment: ProfileEditFragment,
) : TextWatcherListener {
    override fun afterTextChanged(text: Editable) {
        // The focus check keeps text set while the field is unfocused from triggering a filter
        // pass.
        if (binding.secondInput.hasFocus()) {
            fragment.viewModel.filterCountries(text.toString())
        }
    }
}
