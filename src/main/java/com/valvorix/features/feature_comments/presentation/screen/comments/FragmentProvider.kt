/*
 * Supplier that returns the one fragment it was constructed with, on every call.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
