/*
 * Function object that always returns the same captured fragment, for use as a view model owner
 * producer.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen

import androidx.fragment.app.Fragment

class ClubMatchesFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
