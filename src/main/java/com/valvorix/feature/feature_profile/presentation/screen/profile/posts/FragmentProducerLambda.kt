/*
 * Serves as a zero-argument producer that returns the same Fragment instance on every call.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProducerLambda(internal val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
