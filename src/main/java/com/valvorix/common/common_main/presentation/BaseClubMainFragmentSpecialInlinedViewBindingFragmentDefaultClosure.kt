/*
 * Creates a bottom-navigation binding over the root view of whichever fragment is passed in.
 */
package com.valvorix.common.common_main.presentation

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.valvorix.common.common_main.databinding.BottomNavigationBinding

class BaseClubMainFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {
    override fun invoke(p1: Fragment): ViewBinding {
        return bindFragment(p1)
    }

    private fun bindFragment(fragment: Fragment): ViewBinding {
        // requireView throws IllegalStateException when the fragment has no view, before
        // onCreateView or after the view is destroyed.
        return BottomNavigationBinding.bind(fragment.requireView())
    }
}
