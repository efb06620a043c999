/*
 * Returns the same captured fragment on every call, with no copying.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center

import androidx.fragment.app.Fragment

class MatchCenterMainFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
