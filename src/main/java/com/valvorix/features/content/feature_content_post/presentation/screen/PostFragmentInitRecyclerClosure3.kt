/*
 * Wraps PostViewModel.openTextLink as a one-String function; invoke forwards that string unchanged
 * through openTextLink3 to the view model.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class PostFragmentInitRecyclerClosure3(
    private val receiver: PostViewModel
) : (Function1<String, Unit>) {
    fun openTextLink3(
        p0: String
    ) {
        receiver.openTextLink(p0)
    }

    override operator fun invoke(
        p0: String
    ) {
        openTextLink3(p0)
    }
}
