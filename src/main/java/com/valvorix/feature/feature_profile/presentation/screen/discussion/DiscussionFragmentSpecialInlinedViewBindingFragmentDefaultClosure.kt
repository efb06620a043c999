/*
 * Builds a ProfileRefreshBinding over the root view that a fragment already has, returning it as a
 * plain ViewBinding.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.valvorix.feature.feature_profile.databinding.ProfileRefreshBinding

class DiscussionFragmentSpecialInlinedViewBindingFragmentDefaultClosure : Function1<Fragment, ViewBinding> {
    override fun invoke(p1: Fragment): ViewBinding {
        // requireView throws IllegalStateException while the fragment has no view, so call this
        // only after the view is created.
        return ProfileRefreshBinding.bind(p1.requireView())
    }
}
