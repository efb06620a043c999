/*
 * Builds a ProfileRefreshListBinding from the fragment's current root view each time it is
 * invoked.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.valvorix.feature.feature_profile.databinding.ProfileRefreshListBinding
import kotlin.jvm.internal.Lambda

class ProfileBindingLambda : Lambda<ViewBinding>(1), Function1<Fragment, ViewBinding> {

    override fun invoke(fragment: Fragment): ViewBinding {
        // requireView throws IllegalStateException when the fragment has no view, so this must run
        // only while the view exists.
        return ProfileRefreshListBinding.bind(fragment.requireView())
    }
}
