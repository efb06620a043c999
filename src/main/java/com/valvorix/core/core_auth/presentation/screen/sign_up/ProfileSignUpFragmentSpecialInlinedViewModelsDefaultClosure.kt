/*
 * Wraps a fragment in a no-argument function that returns that same fragment on every call.
 */
package com.valvorix.core.core_auth.presentation.screen.sign_up

import androidx.fragment.app.Fragment

class ProfileSignUpFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
