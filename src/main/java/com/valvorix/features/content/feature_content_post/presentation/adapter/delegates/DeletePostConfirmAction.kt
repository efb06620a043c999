/*
 * Wraps onDeletePostClick as a Function0 so it can be passed as a confirm callback.
 */
package com.valvorix.features.content.feature_content_post.presentation.adapter.delegates

internal class DeletePostConfirmAction(val onDeletePostClick: () -> Unit) : Function0<Unit> {

    override fun invoke() {
        onDeletePostClick()
    }
}
