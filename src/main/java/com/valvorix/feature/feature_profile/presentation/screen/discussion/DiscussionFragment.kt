/*
 * Shows one discussion thread as a swipe-refreshable list with a comment input bar, driven by
 * DiscussionViewModel through orbit's observe: each new state goes to render and each side effect
 * goes to dispatch. onAttach fetches ProfileDependencies from the application's MapProvider,
 * initialises FeatureProfileComponentHolder and injects this fragment, so the injected Lazy
 * factories exist before the view model or adapter is first used; onDestroy resets the holder.
 * Clicks in the adapter, the toolbar and the swipe gesture are forwarded to view-model methods.
 * The view model replies with state that updates the list and input bar, and with events that show
 * snackbars or change the input.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.extensions.copy
import com.valvorix.common.common_ui.presentation.extensions.getColor
import com.valvorix.common.common_ui.presentation.extensions.hideKeyboard
import com.valvorix.common.common_ui.presentation.extensions.loadImageResource
import com.valvorix.common.common_ui.presentation.extensions.loadImageUrl
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import com.valvorix.common.common_ui.presentation.extensions.setSwipeRefreshEnabled
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_ui.presentation.extensions.showKeyboard
import com.valvorix.common.common_ui.presentation.listeners.Dismissible
import com.valvorix.common.common_ui.presentation.listeners.EditableTextWatcher
import com.valvorix.common.common_ui.presentation.listeners.LoadMoreScrollListener
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.feature.feature_profile.R as FeatureR
import com.valvorix.feature.feature_profile.databinding.ProfileRefreshBinding
import com.valvorix.feature.feature_profile.di.FeatureProfileComponentHolder
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.adapter.DiscussionAdapter
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model.DiscussionViewModel
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Implements Dismissible so that back handling goes through canDismiss and the view model.
 */
class DiscussionFragment : Fragment(FeatureR.layout.fragment_user_thread), Dismissible {

    companion object {
        /**
         * The thread id travels in the arguments bundle under the "thread_id" key, so it is kept
         * when the framework recreates the fragment.
         */
        fun newInstance(threadId: String): DiscussionFragment {
            val fragment = DiscussionFragment()
            fragment.arguments = bundleOf("thread_id" to threadId)
            return fragment
        }
    }

    /**
     * Bound to the fragment's view, so it may only be touched between onViewCreated and
     * onDestroyView.
     */
    private val viewBinding: ProfileRefreshBinding by viewBinding(ProfileRefreshBinding::bind)

    /**
     * Tracks only the indefinite error snackbar, so that a newer one can dismiss it; short
     * snackbars are not stored.
     */
    private var snackbar: Snackbar? = null

    @Inject
    lateinit var adsDelegatesProvider: Lazy<@JvmSuppressWildcards AdsDelegateFactory>

    /**
     * Lazy defers creating the factory until the viewModels delegate first calls get(), which
     * happens after onAttach has injected this field.
     */
    @Inject
    lateinit var viewModelFactory: Lazy<@JvmSuppressWildcards ViewModelProvider.Factory>

    @Inject
    lateinit var navigator: NavigationApi

    private val viewModel: DiscussionViewModel by viewModels() { viewModelFactory.get() }
    /**
     * Created once per fragment instance and reused across view recreations; render switches it on
     * and off through its enabled flag.
     */
    private val loadMoreScrollListener: LoadMoreScrollListener = LoadMoreScrollListener(
        onLoadMore = {
            retry()
        }
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The feature's dependencies are looked up in the application's provider map.
        val hostActivity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${ProfileDependencies::class.java} $this"
        )
        // Casts applicationContext to MapProvider, looks up the provider keyed by the
        // ProfileDependencies class and calls get(); a null at any step, or an application that is
        // not a MapProvider, ends in the IllegalStateException.
        val dependencies = (
            (hostActivity.applicationContext as? MapProvider)
                ?.dependencies
                ?.get(ProfileDependencies::class.java)
            )?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${ProfileDependencies::class.java} $hostActivity"
            )
        // init must run before getComponent, because injection needs the component built from
        // these dependencies.
        FeatureProfileComponentHolder.init(dependencies as ProfileDependencies)
        FeatureProfileComponentHolder.getComponent().injectDiscussion(this)
    }

    override fun onDestroy() {
        // Clears the feature component when this fragment is finally destroyed; the next onAttach
        // builds it again.
        FeatureProfileComponentHolder.reset()
        super.onDestroy()
    }

    /**
     * The scroll listener and this fragment outlive the view, so they are detached here and the
     * old RecyclerView and SwipeRefreshLayout no longer call back into the fragment.
     */
    override fun onDestroyView() {
        with(viewBinding) {
            list.adapter = null
            list.removeOnScrollListener(loadMoreScrollListener)
            refresh.setOnRefreshListener(null)
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, not only the first display.
        viewModel.screenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColorRes(R.color.screen_background)
        setupRecycler()
        setupSwipeRefresh()
        setupListeners()
        viewBinding.list.addOnScrollListener(loadMoreScrollListener)
        viewBinding.emptyText.setOnClickListener { viewModel.onBackPressed() }
        // Tied to viewLifecycleOwner, so state and events stop after onDestroyView and start again
        // when a new view is created.
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::dispatch)
    }

    private fun setupSwipeRefresh() = with(viewBinding.refresh) {
        setColorSchemeColors(requireContext().getColor(R.color.swipe_refresh_indicator))
        setOnRefreshListener {
            viewModel.reloadData()
        }
    }

    private fun retry() {
        viewModel.loadMoreThreadComments()
    }

    /**
     * Replaces the adapter's items with state.data on each state emission.
     */
    private fun render(state: DiscussionScreenState) = with(viewBinding) {
        renderComment(state)
        (list.adapter as? DiscussionAdapter)?.items = state.data
        // Pull-to-refresh is off while loading or after an error; recovery then goes through the
        // retry snackbar or the adapter's try-again item.
        refresh.setSwipeRefreshEnabled(!state.loading && state.error == null)
        // Example: loading=false, error=null, hasMore=true and loadingMore=false enables paging;
        // once loadingMore turns true it is disabled, so a second page request cannot start while
        // one is running.
        loadMoreScrollListener.enabled = !state.loading && state.error == null && state.hasMore && !state.loadingMore
    }

    private fun renderComment(state: DiscussionScreenState) = with(viewBinding.toolbar) {
        // The toolbar root stays visible so a comment can always be written; the parent-comment
        // group is shown only while replying or editing.
        root.setViewVisibility(true)
        // Example: with commentToReply set or isEditMode true the group shows; with neither, it
        // hides and the label texts below are left unchanged.
        gParentComment.setViewVisibility(state.commentToReply != null || state.isEditMode)
        ivSend.setViewVisibility(!state.sendingComment)
        pbLoading.setViewVisibility(state.sendingComment)
        // An empty avatar URL falls back to the placeholder drawable.
        if (state.avatar.isNotEmpty()) {
            ivAvatar.loadImageUrl(state.avatar)
        } else {
            ivAvatar.loadImageResource(R.drawable.avatar_placeholder)
        }
        // Edit mode takes precedence: when a reply target is also set, the editing label is shown
        // and the parent comment text is cleared and hidden.
        if (state.isEditMode) {
            textView2.text = getString(StringsR.string.editing_comment)
            tvParentComment.text = ""
            tvParentComment.isGone = true
        } else {
            state.commentToReply?.let { comment ->
                textView2.text = comment.userName
                tvParentComment.text = comment.comment
                tvParentComment.isVisible = true
            }
        }
    }

    /**
     * The text watcher stays attached here, so the new text is also reported back to the view
     * model through commentInputTextChanged.
     */
    private fun setCommentText(text: String) = with(viewBinding.toolbar) {
        etComment.setText(text)
        etComment.showKeyboard()
        // Puts the cursor after the inserted text.
        etComment.setSelection(etComment.text.length)
    }

    private fun showSnackbar(effect: DiscussionScreenEvent): Unit = with(viewBinding.root) {
        // Any event not listed, such as Close, gets the generic error message.
        val text = when (effect) {
            is DiscussionScreenEvent.Refresh -> getString(StringsR.string.message_refresh)
            is DiscussionScreenEvent.Clear -> getString(StringsR.string.message_clear)
            is DiscussionScreenEvent.Scroll -> getString(StringsR.string.message_scroll)
            is DiscussionScreenEvent.Retry -> getString(StringsR.string.message_retry)
            else -> getString(StringsR.string.message_error)
        }
        Snackbar
            .make(this, text, Snackbar.LENGTH_SHORT)
            .show()
    }

    /**
     * Dismisses the previous error snackbar first, so only one stays on screen at a time.
     */
    private fun showErrorSnackbar() {
        snackbar?.dismiss()

        snackbar = Snackbar
            .make(viewBinding.root, StringsR.string.message_error, Snackbar.LENGTH_INDEFINITE)
            .setAction(StringsR.string.action_retry) {
                // Retry reloads the data and drops the reference, because the action closes this
                // snackbar.
                viewModel.reloadData()
                snackbar = null
            }
            .setActionTextColor(requireContext().getColor(R.color.snackbar_action_text))
            .also {
                it.show()
            }
    }

    /**
     * Only ShowReportSuccessful with status OPEN, APPROVED or DECLINED gets a status text; any
     * other status, and Back events, show the generic complaint_sent text.
     */
    private fun showComplaintSnackbar(effect: DiscussionScreenEvent) {
        val body = getString(
            when {
                effect is DiscussionScreenEvent.ShowReportSuccessful
                        && effect.status == ComplaintStatus.OPEN -> StringsR.string.complaint_status_open

                effect is DiscussionScreenEvent.ShowReportSuccessful
                        && effect.status == ComplaintStatus.APPROVED -> StringsR.string.complaint_status_approved

                effect is DiscussionScreenEvent.ShowReportSuccessful
                        && effect.status == ComplaintStatus.DECLINED -> StringsR.string.complaint_status_declined

                else -> StringsR.string.complaint_sent
            }
        )

        Snackbar.make(
            viewBinding.root,
            body,
            Snackbar.LENGTH_SHORT
        ).show()
    }

    /**
     * Routes each side effect to a UI action; events without a branch fall through to Unit and are
     * ignored.
     */
    private fun dispatch(effect: DiscussionScreenEvent) = when (effect) {
        is DiscussionScreenEvent.Scroll, is DiscussionScreenEvent.Clear, is DiscussionScreenEvent.Refresh,
        is DiscussionScreenEvent.Retry, is DiscussionScreenEvent.Close -> showSnackbar(effect)

        is DiscussionScreenEvent.Dismiss -> showErrorSnackbar()
        is DiscussionScreenEvent.ShowReportSuccessful -> showComplaintSnackbar(effect)
        is DiscussionScreenEvent.Back -> showComplaintSnackbar(effect)
        is DiscussionScreenEvent.Start -> clearComment()
        is DiscussionScreenEvent.Stop -> {
            // Hides the keyboard and drops focus from the input.
            viewBinding.toolbar.etComment.hideKeyboard()
            viewBinding.toolbar.etComment.clearFocus()
        }

        is DiscussionScreenEvent.SetInput -> setCommentText(effect.text)
        else -> Unit
    }

    /**
     * Removes the watcher while clearing, so the empty text is not sent to the view model, then
     * attaches it again for later typing.
     */
    private fun clearComment() = with(viewBinding.toolbar.etComment) {
        removeTextChangedListener(textWatcher)
        setText(null)
        addTextChangedListener(textWatcher)
    }

    /**
     * A null editable is reported as an empty string.
     */
    private val textWatcher = object : EditableTextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            viewModel.commentInputTextChanged(editable?.toString().orEmpty())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    }

    private fun setupListeners() = with(viewBinding.toolbar) {
        // Cancels the reply or edit target shown in the parent-comment group.
        imageView2.setOnClickListener {
            viewModel.closeReplyComment()
        }
        ivSend.setOnClickListener { viewModel.sendComment() }
        etComment.addTextChangedListener(textWatcher)
    }

    /**
     * Every adapter callback maps to a view-model method, except admin-button text, which is
     * copied with the context's copy extension.
     */
    private fun setupRecycler() = with(viewBinding.list) {
        addOnScrollListener(loadMoreScrollListener)
        adapter = DiscussionAdapter(
            adDelegatesProvider = adsDelegatesProvider.get(),
            onTryAgainClick = viewModel::reloadData,
            onVoteClick = viewModel::makeVote,
            onAdShown = viewModel::adShown,
            onAdClick = viewModel::adClick,
            onProfileClick = viewModel::openProfile,
            onReplyClick = viewModel::replyResponse,
            onExpandParentCommentClick = viewModel::expandParentComment,
            onReportClick = viewModel::report,
            onEditCommentClick = viewModel::editCommentClick,
            onDeleteCommentClick = viewModel::deleteComment,
            onReportDialogShown = viewModel::reportDialogShown,
            onOpenContentClick = viewModel::openContent,
            onCommentRead = viewModel::commentRead,
            onSortComments = viewModel::sortComments,
            onShowAdminMenuClick = viewModel::onAdminMenuClick,
            onClickAdminButton = { text ->
                requireContext().copy(text)
            },
            onShowHiddenCommentClick = viewModel::onShowHiddenCommentClick,
            onPremiumClick = viewModel::onPremiumClick
        )
        // With no item animator, item changes from each render are applied without animation.
        itemAnimator = null
    }

    /**
     * Always reports that it handled back, and leaves the real back action to the view model.
     */
    override fun canDismiss(): Boolean {
        viewModel.onBackPressed()
        return true
    }
}
