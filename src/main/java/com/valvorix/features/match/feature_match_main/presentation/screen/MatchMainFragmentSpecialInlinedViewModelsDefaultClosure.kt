package com.valvorix.features.match.feature_match_main.presentation.screen

import androidx.fragment.app.Fragment

/**
 * Provides the fragment itself as the view model owner.
 */
internal class MatchMainFragmentSpecialInlinedViewModelsDefaultClosure(
    private val instance: Fragment,
) : Function0<Fragment> {
    /**
     * Returns the same fragment on every call, so view models are scoped to this fragment's store.
     */
    override fun invoke(): Fragment {
        return instance
    }

}
