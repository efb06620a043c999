/*
 * Wraps a fragment as a function that returns that same fragment on every call.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen

import androidx.fragment.app.Fragment

internal class MatchHomeFragmentViewModelsFragment(
    private val thisViewModels: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
