/*
 * Wraps a bound reference to ProfilePostsViewModel.deletePost as a one-argument function that
 * forwards its string to the receiver.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts

import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model.ProfilePostsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DeletePostRef(receiver: Any) :
    FunctionReferenceImpl(1, receiver, ProfilePostsViewModel::class.java, "deletePost", "deletePost(Ljava/lang/String;)V", 0),
    Function1<String, Any?> {
    /**
     * The receiver is cast on every call, so a receiver of another type throws ClassCastException
     * here.
     */
    override fun invoke(p1: String) {
        (receiver as ProfilePostsViewModel).deletePost(p1)
    }
}
