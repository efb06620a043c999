/*
 * Forwards a zero-argument call to loadMore on the ProfilePostsFragment receiver, so it can be
 * passed where a Function0 is expected.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts

import kotlin.jvm.internal.FunctionReferenceImpl

internal class LoadMorePostsRef(receiver: Any) :
    FunctionReferenceImpl(0, receiver, ProfilePostsFragment::class.java, "loadMore", "loadMore()V", 0),
    Function0<Any?> {
    override fun invoke() {
        (receiver as ProfilePostsFragment).loadMore()
    }
}
