/*
 * A function with no arguments that always returns the fragment it was built with, usable as the
 * owner producer that ViewModelsDefault2 takes.
 */
package com.valvorix.features.clubs.club_feed.presentation.main

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ViewModelsDefault1(
    private val fragment: Fragment,
) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
