/*
 * Wraps a bound reference to ProfilePostsViewModel.report as a two-argument function. The first
 * string may be null and is passed on unchanged.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts

import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model.ProfilePostsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ReportPostRef(receiver: Any) :
    FunctionReferenceImpl(2, receiver, ProfilePostsViewModel::class.java, "report", "report(Ljava/lang/String;Ljava/lang/String;)V", 0),
    Function2<String?, String, Any?> {
    override fun invoke(p1: String?, p2: String) {
        (receiver as ProfilePostsViewModel).report(p1, p2)
    }
}
