/*
 * Builds a FragmentMatchCenterBinding from the fragment's existing root view, returned as a plain
 * ViewBinding.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.valvorix.features.matches.feature_match_center.databinding.FragmentMatchCenterBinding

class MatchCenterMainFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        // requireView throws IllegalStateException when the fragment has no view yet.
        return FragmentMatchCenterBinding.bind(fragment.requireView())
    }
}
