/*
 * Returns on every call the same fragment that was given to the constructor.
 */
package com.valvorix.common.common_main.presentation

import androidx.fragment.app.Fragment

class BaseClubMainFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
