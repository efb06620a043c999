/*
 * Lets ProfilePostsFragment.sideEffect be supplied where a suspending function taking a
 * ProfilePostsScreenSideEffect is required.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts

import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenSideEffect
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.AdaptedFunctionReference

// Adapts the non-suspending sideEffect to a suspending collector.
internal class SideEffectRef(receiver: Any) :
    AdaptedFunctionReference(2, receiver, ProfilePostsFragment::class.java, "sideEffect", "sideEffect(Lcom/valvorix/feature/feature_profile/presentation/screen/profile/posts/state/ProfilePostsScreenSideEffect;)V", 4),
    Function2<ProfilePostsScreenSideEffect, Continuation<Unit>, Any?> {
    /**
     * The continuation is never used because sideEffect does not suspend. Returning Unit directly
     * reports synchronous completion instead of suspension.
     */
    override fun invoke(p1: ProfilePostsScreenSideEffect, p2: Continuation<Unit>): Any? {
        (receiver as ProfilePostsFragment).sideEffect(p1)
        return Unit
    }
}
