/*
 * Supplies a function that turns a fragment into a FragmentMatchMainBinding by binding the
 * fragment's existing root view.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.valvorix.features.match.feature_match_main.databinding.FragmentMatchMainBinding

/**
 * Binds the fragment's root view to [FragmentMatchMainBinding].
 */
internal class MatchMainFragmentSpecialInlinedViewBindingFragmentDefaultClosure : Function1<Fragment, ViewBinding> {
    /**
     * Call only while the fragment has a view, because requireView throws IllegalStateException
     * otherwise.
     */
    override fun invoke(fragment: Fragment): ViewBinding {
        return FragmentMatchMainBinding.bind(
            fragment.requireView()
        )
    }

}
