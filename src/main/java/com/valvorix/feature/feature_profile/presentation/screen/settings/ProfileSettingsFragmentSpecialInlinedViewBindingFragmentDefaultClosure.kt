/*
 * Builds the settings screen's binding from a fragment's root view and returns it as the general
 * ViewBinding type.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.valvorix.feature.feature_profile.databinding.FragmentProfileSettingsBinding

class ProfileSettingsFragmentSpecialInlinedViewBindingFragmentDefaultClosure : Function1<Fragment, ViewBinding> {
    /**
     * requireView throws if the fragment's view does not exist yet or has already been destroyed.
     */
    override fun invoke(fragment: Fragment): ViewBinding = FragmentProfileSettingsBinding.bind(
        fragment.requireView(),
    )
}
