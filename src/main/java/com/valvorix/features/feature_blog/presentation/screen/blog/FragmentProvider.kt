/*
 * Returns the same fragment it was built with, on every call.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog

import androidx.fragment.app.Fragment

private class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
