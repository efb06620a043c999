/*
 * Asks before deleting. Invoking it opens a confirmation dialog in context and passes
 * onDeletePostClick, wrapped as DeletePostConfirmAction, as the onConfirm callback instead of
 * calling it directly.
 */
package com.valvorix.features.content.feature_content_post.presentation.adapter.delegates

import android.content.Context
import com.valvorix.common.common_ui.presentation.extensions.showConfirmDialog

internal class DeletePostMenuAction(val context: Context, val onDeletePostClick: () -> Unit) :
    Function0<Unit> {

    override fun invoke() {
        showConfirmDialog(
            context = context,
            onConfirm = DeletePostConfirmAction(
                onDeletePostClick = onDeletePostClick,
            ),
        )
    }
}
