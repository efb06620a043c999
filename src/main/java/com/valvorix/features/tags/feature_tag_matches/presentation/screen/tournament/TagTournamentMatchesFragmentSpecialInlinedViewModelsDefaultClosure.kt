package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament

import androidx.fragment.app.Fragment

/** Provides the owning Fragment for the viewModels delegate. */
class TagTournamentMatchesFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {
    /**
     * Returns the same fragment instance on every call, so that fragment serves as the owner.
     */
    override fun invoke(): Fragment = fragment
}
