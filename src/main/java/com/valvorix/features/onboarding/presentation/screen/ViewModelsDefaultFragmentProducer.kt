/*
 * Producer that returns the same fragment it was given, on every call.
 */
package com.valvorix.features.onboarding.presentation.screen

import androidx.fragment.app.Fragment

internal class ViewModelsDefaultFragmentProducer(
    private val thisViewModels: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
