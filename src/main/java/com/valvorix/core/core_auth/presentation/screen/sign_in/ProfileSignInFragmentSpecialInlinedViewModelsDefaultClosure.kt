/*
 * Supplies a fixed fragment through a no-argument function, returning the captured instance on
 * each call.
 */
package com.valvorix.core.core_auth.presentation.screen.sign_in

import androidx.fragment.app.Fragment

class ProfileSignInFragmentSpecialInlinedViewModelsDefaultClosure(val thisViewModels: Fragment): ()-> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
