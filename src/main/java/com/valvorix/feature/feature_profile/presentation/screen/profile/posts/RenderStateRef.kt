/*
 * Lets ProfilePostsFragment.render be supplied where a suspending function taking a
 * ProfilePostsScreenState is required.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts

import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.AdaptedFunctionReference

// Adapts the non-suspending render to a suspending collector.
internal class RenderStateRef(receiver: Any) :
    AdaptedFunctionReference(2, receiver, ProfilePostsFragment::class.java, "render", "render(Lcom/valvorix/feature/feature_profile/presentation/screen/profile/posts/state/ProfilePostsScreenState;)V", 4),
    Function2<ProfilePostsScreenState, Continuation<Unit>, Any?> {
    /**
     * The continuation is never used because render does not suspend. Returning Unit directly
     * reports synchronous completion rather than COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: ProfilePostsScreenState, p2: Continuation<Unit>): Any? {
        (receiver as ProfilePostsFragment).render(p1)
        return Unit
    }
}
