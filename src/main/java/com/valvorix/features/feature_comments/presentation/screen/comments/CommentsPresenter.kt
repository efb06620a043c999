/*
 * Drives the comment input bar of a comments fragment and shows its snackbars. `bind` stores the
 * view binding and text watcher and wires the click and text listeners. `render` maps each
 * `CommentsScreenState` onto visibility, avatar and header text, and the `show*` methods turn
 * screen effects into snackbar messages. The binding, watcher and retry snackbar are kept as
 * nullable fields, so every public method does nothing on screen until `bind` runs and after
 * `release` clears them.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments

import android.text.TextWatcher
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R.string
import com.valvorix.common.common_ui.presentation.extensions.getRootContext
import com.valvorix.common.common_ui.presentation.extensions.loadImageResource
import com.valvorix.common.common_ui.presentation.extensions.loadImageUrl
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_ui.presentation.extensions.showKeyboard
import com.valvorix.common.common_ui.presentation.listeners.EditableTextWatcher
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.feature_comments.feature_comments_impl.databinding.CommentsFragmentBinding
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState

class CommentsPresenter(
    private val resourceManager: ResourceManager,
) {
    /**
     * Held only between `bind` and `release`; clearing it in `release` stops the presenter from
     * keeping the fragment's views.
     */
    private var binding: CommentsFragmentBinding? = null
    private var textWatcher: TextWatcher? = null

    /**
     * Tracks only the indefinite retry snackbar, so a new one can replace it and `release` can
     * dismiss it.
     */
    private var snackbar: Snackbar? = null

    fun bind(
        binding: CommentsFragmentBinding,
        textWatcher: EditableTextWatcher,
        closeReplyComment: () -> Unit,
        sendComment: () -> Unit,
    ) {
        this.binding = binding
        this.textWatcher = textWatcher
        // Runs after both fields are set, because `bindListeners` reads `binding` and
        // `textWatcher` from the fields rather than from the parameters.
        bindListeners(closeReplyComment, sendComment)
    }

    private fun bindListeners(
        closeReplyComment: () -> Unit,
        sendComment: () -> Unit,
    ) {
        binding?.let {
            it.toolbarBinding?.run {
                vBottomDivider.setViewVisibility(isVisible = true)
                imageView2.setOnClickListener { closeReplyComment() }
                ivSend.setOnClickListener { sendComment() }
                // The same watcher instance is later detached by `clearInput` and `release`, so it
                // must stay the one stored in the field.
                etComment.addTextChangedListener(textWatcher)
            }
        }
    }

    fun render(state: CommentsScreenState) {
        binding?.let {
            // The bar is hidden only during a first load: `isLoading` true with `isLoadingMore`
            // false gives false, while `isLoading` true with `isLoadingMore` true keeps it
            // visible.
            val isRootVisible = !(state.isLoading && !state.isLoadingMore)
            it.toolbarBinding?.run {
                root.setViewVisibility(isRootVisible)
                // The header group shows when replying to a selected comment or editing a pending
                // one.
                val isLayoutVisible = state.selectedComment != null || state.isCommentPending
                gParentComment.setViewVisibility(isLayoutVisible)
                // The send button and the progress bar are shown in turn, so send cannot be tapped
                // while a submit is in flight.
                ivSend.setViewVisibility(!state.isSubmitting)
                pbLoading.setViewVisibility(state.isSubmitting)

                // An empty avatar string falls back to the local placeholder drawable.
                if (state.avatar.isNotEmpty()) {
                    ivAvatar.loadImageUrl(state.avatar)
                } else {
                    ivAvatar.loadImageResource(R.drawable.ic_avatar_placeholder)
                }

                // Editing takes precedence over replying; with neither set, the header texts keep
                // their old values but the group is hidden.
                if (state.isCommentPending) {
                    textView2.text = resourceManager.getString(string.comment_editing)
                    tvParentComment.text = ""
                    tvParentComment.visibility = View.GONE
                } else {
                    state.selectedComment?.let { comment ->
                        textView2.text = comment.userName
                        tvParentComment.text = comment.comment
                        tvParentComment.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    fun setInputText(inputText: String) {
        binding?.toolbarBinding?.etComment?.run {
            // The cursor is placed after `setText`, so it lands at the end of the inserted text;
            // the attached watcher also sees this text.
            setText(inputText)
            showKeyboard()
            setSelection(text.length)
        }
    }

    fun showSideEffect(sideEffect: CommentsScreenEffect) {
        // Effects not listed here, such as `ShowLoadMoreError` or `ShowReportSuccessful`, fall
        // back to the generic error message.
        val messageResId = when (sideEffect) {
            CommentsScreenEffect.ShowCommentSent -> string.comment_sent
            CommentsScreenEffect.ShowVoteErrorEffect -> string.vote_error
            CommentsScreenEffect.ShowLoadingError -> string.loading_error
            CommentsScreenEffect.ShowMessageEffect -> string.comments_message
            else -> string.error_message
        }
        binding?.let {
            Snackbar.make(it.root, resourceManager.getString(messageResId), Snackbar.LENGTH_SHORT).show()
        }
    }

    fun showLoadMoreSnackbar(loadMore: () -> Unit) {
        binding?.let {
            // Dismissing first keeps at most one retry snackbar on screen.
            snackbar?.dismiss()
            snackbar = Snackbar
                .make(
                    it.root,
                    string.error_message,
                    Snackbar.LENGTH_INDEFINITE,
                ).setAction(
                    string.retry,
                ) {
                    loadMore()
                    // Drops the reference once retry is tapped, so a later `release` has nothing
                    // stale to dismiss.
                    snackbar = null
                }.setActionTextColor(it.getRootContext().getColor(R.color.snackbar_action_text))

            snackbar?.show()
        }
    }

    fun showComplaintSnackbar(sideEffect: CommentsScreenEffect) {
        binding?.let {
            // Only `ShowReportSuccessful` with one of the three listed statuses gets a status
            // message; any other effect or status shows the generic sent text.
            val messageResId = when {
                sideEffect is CommentsScreenEffect.ShowReportSuccessful && sideEffect.status == ComplaintStatus.OPEN -> string.complaint_status_open
                sideEffect is CommentsScreenEffect.ShowReportSuccessful && sideEffect.status == ComplaintStatus.APPROVED -> string.complaint_status_approved
                sideEffect is CommentsScreenEffect.ShowReportSuccessful && sideEffect.status == ComplaintStatus.DECLINED -> string.complaint_status_declined
                else -> string.complaint_sent
            }

            Snackbar.make(it.root, resourceManager.getString(messageResId), Snackbar.LENGTH_SHORT).show()
        }
    }

    fun clearInput() {
        binding?.toolbarBinding?.etComment?.run {
            // The watcher is detached while the text is cleared, so clearing is not reported as a
            // user edit, and then reattached.
            removeTextChangedListener(textWatcher)
            text = null
            addTextChangedListener(textWatcher)
        }
    }

    /**
     * Undoes `bind`; after this, every call is a no-op until `bind` runs again.
     */
    fun release() {
        binding?.toolbarBinding?.etComment?.removeTextChangedListener(textWatcher)
        snackbar?.dismiss()
        snackbar = null
        binding = null
        textWatcher = null
    }
}
