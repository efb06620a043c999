/*
 * Builds a TransfersListBinding on the fragment's existing root view; requireView throws if called
 * before that view exists or after it is destroyed.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.valvorix.features.tags.feature_tag_transfers.databinding.TransfersListBinding

class TagTeamTransfersFragmentSpecialInlinedViewBindingFragmentDefaultClosure : Function1<Fragment, ViewBinding> {
    override operator fun invoke(fragment: Fragment): ViewBinding =
        TransfersListBinding.bind(fragment.requireView())
}
