/*
 * Wraps a fixed fragment as a producer that always returns that instance.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen

import androidx.fragment.app.Fragment

internal class ViewModelFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
