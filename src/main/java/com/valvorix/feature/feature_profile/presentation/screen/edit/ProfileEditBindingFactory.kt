/*
 * Creates the edit screen's view binding by binding to a fragment's existing root view.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.valvorix.feature.feature_profile.databinding.FragmentProfileUserEditBinding

internal class ProfileEditBindingFactory : Function1<Fragment, ViewBinding> {
    override fun invoke(p1: Fragment): ViewBinding {
        // requireView throws IllegalStateException when the fragment has no view yet or its view
        // was destroyed.
        return FragmentProfileUserEditBinding.bind(p1.requireView())
    }
}
