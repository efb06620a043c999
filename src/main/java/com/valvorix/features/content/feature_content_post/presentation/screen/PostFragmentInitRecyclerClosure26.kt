/*
 * Wraps PostViewModel.reportDialogShown as a function of a nullable String; invoke forwards the
 * value through reportDialogShown3, null included.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class PostFragmentInitRecyclerClosure26(
    private val receiver: PostViewModel
) : (Function1<String?, Unit>) {
    fun reportDialogShown3(
        s: String?
    ) {
        receiver.reportDialogShown(s)
    }

    override operator fun invoke(
        p0: String?
    ) {
        reportDialogShown3(p0)
    }
}
