/*
 * Function object that builds a ClubMatchesListBinding from the fragment's existing root view;
 * requireView throws IllegalStateException when the fragment has no view.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.valvorix.features.clubs.club_matches.databinding.ClubMatchesListBinding

class ClubMatchesFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {

    override fun invoke(fragment: Fragment): ViewBinding = ClubMatchesListBinding.bind(fragment.requireView())
}
