/*
 * A no-argument producer that returns the Fragment given at construction, the same instance on
 * every call.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen

import androidx.fragment.app.Fragment

class MatchHeaderFragmentSpecialInlinedViewModelsDefaultClosure(
    private val ownerFragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = ownerFragment
}
