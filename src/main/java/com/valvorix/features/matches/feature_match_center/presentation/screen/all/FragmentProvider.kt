/*
 * Wraps a fixed Fragment as a no-argument function that returns that same instance on every call.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
