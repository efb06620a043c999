/*
 * Wraps a fragment in a no-argument function that returns that same fragment on every call.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team

import androidx.fragment.app.Fragment

class TagTeamMatchesFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
