/*
 * Shows the comments for one piece of content in a fragment that gets its dependencies from an
 * application-level map when attached, then wires the view, a presenter and an Orbit view model
 * together. Input edits, pull-to-refresh, scroll paging and every adapter callback go into the
 * view model. Its state comes back through render, and its one-shot effects come back through
 * sideEffect. The presenter handles the input toolbar and messages: it is bound in onViewCreated
 * and released in onDestroyView, where the adapter and listeners are also detached. The injected
 * component lives in a shared holder that onDestroy resets.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_ui.presentation.extensions.copyToClipboard
import com.valvorix.common.common_ui.presentation.extensions.fastSmoothScrollToPosition
import com.valvorix.common.common_ui.presentation.extensions.getColorCompat
import com.valvorix.common.common_ui.presentation.extensions.hideKeyboard
import com.valvorix.common.common_ui.presentation.extensions.setSwipeRefreshEnabled
import com.valvorix.common.common_ui.presentation.listeners.Dismissible
import com.valvorix.common.common_ui.presentation.listeners.EditableTextWatcher
import com.valvorix.common.common_ui.presentation.listeners.LoadMoreScrollListener
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.features.feature_comments.di.CommentsDependencies
import com.valvorix.features.feature_comments.di.FeatureCommentsComponentHolder
import com.valvorix.features.feature_comments.feature_comments_impl.R
import com.valvorix.features.feature_comments.feature_comments_impl.databinding.CommentsFragmentBinding
import com.valvorix.features.feature_comments.presentation.adapter.CommentsAdapter
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import com.valvorix.features.feature_comments.presentation.screen.comments.view_model.CommentsScreenViewModel
import com.valvorix.features.feature_comments.presentation.screen.comments.view_model.CommentsScreenViewModelFactory
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe
import com.valvorix.common.common_resources.R as CommonR

class CommentsScreenFragment : Fragment(R.layout.fragment_comments), Dismissible {

    @Inject
    lateinit var commentsUIController: CommentsPresenter

    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegateFactory>

    @Inject
    lateinit var viewModelFactory: CommentsScreenViewModelFactory

    @Inject
    lateinit var screensCounter: Lazy<ScreensCounter>

    private val viewBinding by viewBinding(CommentsFragmentBinding::bind)

    private val viewModel by viewModels<CommentsScreenViewModel> { viewModelFactory }

    /**
     * Created on first use without locking, as the fragment only touches it on the main thread;
     * render turns it on and off from each state.
     */
    private val loadMoreScrollListener by lazy(LazyThreadSafetyMode.NONE) {
        LoadMoreScrollListener(viewModel::loadMore)
    }

    /**
     * Sends each finished edit of the comment field to the view model; a null editable becomes an
     * empty string.
     */
    private val textWatcher = object : EditableTextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            viewModel.commentInputTextChanged(editable?.toString().orEmpty())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    }

    /**
     * Back is always consumed here: the view model decides what closing means, and true reports
     * that the screen handled it.
     */
    override fun canDismiss(): Boolean {
        viewModel.onBackClick()
        return true
    }

    override fun onAttach(context: Context) {
        val activity = activity ?: throw NullPointerException("Can not find live activity component dependencies for ${CommentsDependencies::class.java} $this")
        val appContext = activity.applicationContext
        // Looks up the dependencies by their class key in the map the application context exposes.
        // If the context is not a MapProvider or has no such entry, the chain yields null and the
        // else branch throws.
        val component = ((appContext as? MapProvider)
            ?.dependencies
            ?.get(CommentsDependencies::class.java))
            ?.get() as ModuleInjector?
        if (component != null) {
            // The holder must be initialised before getComponent. Injection runs before
            // super.onAttach, so viewModelFactory and the other fields are set before anything
            // reads viewModel.
            FeatureCommentsComponentHolder.init(component as CommentsDependencies)
            FeatureCommentsComponentHolder.getComponent().injectCommentsScreen(this)
        } else {
            throw IllegalStateException("Can not find component dependencies for ${CommentsDependencies::class.java} $activity")
        }
        super.onAttach(context)
    }

    override fun onDestroy() {
        // Drops the shared component so a later attach builds it again through init.
        FeatureCommentsComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The presenter is released while the binding is still valid. Clearing the adapter and
        // listeners then removes the recycler view's references to them.
        commentsUIController.release()
        viewBinding.recyclerView.adapter = null
        viewBinding.recyclerView.removeOnScrollListener(loadMoreScrollListener)
        viewBinding.swipeRefresh.setOnRefreshListener(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Re-sends whatever the field holds on every resume, so the view model's input state
        // matches the screen.
        viewModel.commentInputTextChanged(viewBinding.toolbarBinding.etComment.text.toString())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tells the view model the screen is shown before the presenter and list are wired.
        viewModel.screenShown()
        commentsUIController.bind(viewBinding, textWatcher, viewModel::closeReplyComment, viewModel::sendComment)
        initSwipeRefresh()
        initRecycler()
        // Tied to the view's lifecycle, so render and sideEffect only run while the binding
        // exists.
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::sideEffect)
        // Uses the fragment's own scope and runs the counter only once the fragment reaches
        // STARTED.
        lifecycleScope.launchWhenStarted {
            screensCounter.get().screenShown(true)
        }
    }

    internal fun sideEffect(effect: CommentsScreenEffect) {
        when (effect) {
            // The snackbar's retry action calls loadMore directly, the same entry point the scroll
            // listener uses.
            CommentsScreenEffect.ShowLoadMoreError -> commentsUIController.showLoadMoreSnackbar(viewModel::loadMore)

            CommentsScreenEffect.ShowLoadingError -> commentsUIController.showSideEffect(effect)

            CommentsScreenEffect.ShowVoteErrorEffect -> commentsUIController.showSideEffect(effect)

            CommentsScreenEffect.ClearReplyComment -> commentsUIController.showSideEffect(effect)

            // A refresh effect only empties the input field; reloading is left to the view model.
            CommentsScreenEffect.RefreshComments -> commentsUIController.clearInput()

            CommentsScreenEffect.RetryLoading -> {
                // Hides the keyboard and takes focus off the comment field without changing its
                // text.
                viewBinding.toolbarBinding.etComment.hideKeyboard()
                viewBinding.toolbarBinding.etComment.clearFocus()
            }

            CommentsScreenEffect.ShowEmptyState -> commentsUIController.showSideEffect(effect)

            is CommentsScreenEffect.ShowReportSuccessful -> commentsUIController.showComplaintSnackbar(effect)

            is CommentsScreenEffect.SetInput -> commentsUIController.setInputText(effect.text)

            CommentsScreenEffect.ShowCommentSent -> commentsUIController.showSideEffect(effect)
            CommentsScreenEffect.ShowMessageEffect -> commentsUIController.showSideEffect(effect)

            is CommentsScreenEffect.ScrollToPosition -> viewBinding.recyclerView.fastSmoothScrollToPosition(effect.position)
        }
    }

    private fun initRecycler() {
        with(receiver = viewBinding.recyclerView) {
            addOnScrollListener(loadMoreScrollListener)
            // Every callback goes to the view model except copy, which puts the text on the
            // clipboard through the fragment's context.
            adapter = CommentsAdapter(
                adsDelegatesProvider.get(),
                viewModel::openProfile,
                viewModel::replyResponse,
                viewModel::makeVote,
                viewModel::expandParentComment,
                viewModel::reportComment,
                viewModel::deleteComment,
                viewModel::editCommentClick,
                viewModel::reportDialogShown,
                { text: String -> requireContext().copyToClipboard(text) },
                viewModel::onAdminMenuClick,
                viewModel::onShowHiddenCommentClick,
                viewModel::onPremiumClick,
                viewModel::loadMoreResponses,
                viewModel::onLoadMoreRetryClick,
                viewModel::adShown,
                viewModel::adClick,
            )
            // List updates from setItems are applied without item animations.
            itemAnimator = null
        }
    }

    private fun initSwipeRefresh() {
        viewBinding.swipeRefresh.apply {
            setColorSchemeColors(requireContext().getColorCompat(CommonR.color.swipe_refresh_color))
            // Pull-to-refresh asks the view model to reload everything.
            setOnRefreshListener { viewModel.reloadData() }
        }
    }

    /**
     * Every state replaces the adapter's whole list, then hands the same state to the presenter
     * for the toolbar and input.
     */
    internal fun render(state: CommentsScreenState) {
        with(viewBinding) {
            (recyclerView.adapter as? CommentsAdapter)?.setItems(state.items)
            // While loading, the list jumps to its last index; for an empty list that index is -1.
            if (state.isLoading) recyclerView.scrollToPosition(state.items.lastIndex)
            // Paging is allowed only when more items exist, no error is set and nothing is
            // loading. For example, hasMore true with an error present keeps it off, and the
            // snackbar retry becomes the way to continue.
            loadMoreScrollListener.enabled = state.hasMore && state.error == null && !state.isLoading
            swipeRefresh.setSwipeRefreshEnabled(state.refreshEnabled)
            commentsUIController.render(state)
        }
    }

    // Null without arguments or a stored sort type; BEST when the stored ordinal is missing
    private fun getSortType(): SortType? {
        val arguments = arguments ?: return null
        val isNeededTypeCheck = arguments.getString(ARG_CONTENT_SORT_TYPE) == SortType::class.qualifiedName
        if (!isNeededTypeCheck) return null
        // The default of -1 plus takeIf turns a missing value into null; a stored value is used as
        // an index into SortType's declaration order.
        val sortTypeArgument = arguments.getInt(ARG_CONTENT_SORT, -1).takeIf { it >= 0 }
        return if (sortTypeArgument != null) enumValues<SortType>()[sortTypeArgument] else SortType.BEST
    }

    /**
     * These keys are shared between newInstance, which writes them, and the readers, such as
     * getSortType.
     */
    companion object CommentsScreenFactory {

        private const val ARG_CONTENT_ID = "arg_content_id"
        private const val ARG_CONTENT_TYPE = "arg_content_type"
        private const val ARG_CONTENT_TYPE_TYPE = "arg_content_type_type"
        private const val ARG_CONTENT_SORT = "arg_content_sort"
        private const val ARG_CONTENT_SORT_TYPE = "arg_content_sort_type"

        fun newInstance(
            contentId: String?,
            contentType: ContentType?,
            sortType: SortType?,
        ): CommentsScreenFragment = CommentsScreenFragment().apply {
            arguments = Bundle().apply {
                // Content type and sort type are written only when not null, each as an ordinal
                // plus its class's simple name.
                contentType?.let {
                    putInt(ARG_CONTENT_TYPE, it.ordinal)
                    putString(ARG_CONTENT_TYPE_TYPE, it::class.simpleName)
                }
                sortType?.let {
                    putInt(ARG_CONTENT_SORT, it.ordinal)
                    putString(ARG_CONTENT_SORT_TYPE, it::class.simpleName)
                }
                // The content id key is always written, even when the id is null.
                putString(ARG_CONTENT_ID, contentId)
            }
        }
    }
}
