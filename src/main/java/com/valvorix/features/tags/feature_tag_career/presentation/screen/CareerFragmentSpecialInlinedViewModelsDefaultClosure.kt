/*
 * Returns the same Fragment captured at construction on every call, acting as a fixed
 * zero-argument producer.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen

import androidx.fragment.app.Fragment

class CareerFragmentSpecialInlinedViewModelsDefaultClosure(
    private val viewModelsFragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = viewModelsFragment
}
