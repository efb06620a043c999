/*
 * Maps a fragment to a FragmentClubMatchesBinding bound to its existing root view, returned as the
 * general ViewBinding type.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.container

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.valvorix.features.clubs.club_matches.databinding.FragmentClubMatchesBinding

class ClubMatchesContainerFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {
    /**
     * requireView throws IllegalStateException when the fragment currently has no view.
     */
    override fun invoke(fragment: Fragment): ViewBinding =
        FragmentClubMatchesBinding.bind(fragment.requireView())
}
