/*
 * Binds a fragment's current view to TransfersFrameBinding; requireView throws if the fragment's
 * view does not exist yet or has been destroyed.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.valvorix.features.tags.feature_tag_transfers.databinding.TransfersFrameBinding

class TagTournamentTransfersFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {

    override fun invoke(fragment: Fragment): ViewBinding {
        return TransfersFrameBinding.bind(fragment.requireView())
    }
}
