/*
 * Returns the fragment given at construction on every call and so acts as a fixed owner producer.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings

import androidx.fragment.app.Fragment

class ProfileSettingsFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
