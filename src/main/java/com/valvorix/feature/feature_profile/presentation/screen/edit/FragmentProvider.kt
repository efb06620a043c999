/*
 * Zero-argument function that returns the fragment it was built with.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val thisViewModels: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
