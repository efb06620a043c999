/*
 * A zero-argument supplier that returns the fragment captured at construction, the same instance
 * on every call.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.container

import androidx.fragment.app.Fragment

class ClubMatchesContainerFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
