/*
 * Acts as a () -> Fragment that returns the same Fragment given at construction on every call.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen

import androidx.fragment.app.Fragment

class MatchSquadFragmentSpecialInlinedViewModelsDefaultClosure(
    private val thisViewModels: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
