/*
 * An owner producer that always returns the fragment it was built with.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen

import androidx.fragment.app.Fragment

class TagsMainFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
