/*
 * Returns the fragment it was built with on every call, as a no-argument function producing that
 * fragment.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament

import androidx.fragment.app.Fragment

class TagTournamentTransfersFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
