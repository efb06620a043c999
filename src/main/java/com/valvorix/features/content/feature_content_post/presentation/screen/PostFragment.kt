/*
 * Shows one post and its comments in a list, with a comment bar for writing, replying to and
 * editing comments, and a web-based ad slot. onAttach looks up the feature's dependencies in the
 * application's map, builds the component and injects the fields. ViewModelFactory then builds
 * PostViewModel from the post id and language code that newInstance put into the arguments. In
 * onViewCreated the list adapter and comment bar listeners are set up before the fragment observes
 * the view model: states go through renderRefreshState and side effects through handleSideEffect,
 * while user actions flow back through adapter callbacks and the text watcher. onDestroy resets
 * the component so the next attach builds it again.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.extensions.copyText
import com.valvorix.common.common_ui.presentation.extensions.hideKeyboard
import com.valvorix.common.common_ui.presentation.extensions.loadImageUrl
import com.valvorix.common.common_ui.presentation.extensions.scrollToItem
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_ui.presentation.extensions.showKeyboard
import com.valvorix.common.common_ui.presentation.listeners.EditableTextWatcher
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository
import com.valvorix.common.common_utils.content_blocker.ContentBlocker
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.intent.GooglePlayUtil
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.common.common_bl.ads.domain.GetAdsTargetingUseCase
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.admin.domain.VoteUseCase
import com.valvorix.common.common_bl.admin.domain.ModerationUseCase
import com.valvorix.common.common_bl.admin.domain.ContentUseCase
import com.valvorix.common.common_bl.admin.domain.StatusUseCase
import com.valvorix.common.common_bl.admin.domain.ReportUseCase
import com.valvorix.common.common_bl.best_posts.domen.BestPostsUseCase
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.core.core_ads.presentation.control.AdsWebController
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionInteractor
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsTracker
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsConsent
import com.valvorix.features.content.feature_content_core.presentation.screen.BaseContentFragment
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_post.di.ContentPostComponentProvider
import com.valvorix.features.content.feature_content_post.di.PostDependencies
import com.valvorix.features.content.feature_content_post.domain.interactor.analytics.PostAnalyticsInteractor
import com.valvorix.features.content.feature_content_post.domain.interactor.post.PostInteractor
import com.valvorix.features.content.feature_content_post.presentation.adapter.PostAdapter
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.module_injector.ModuleInjector
import com.example.feature_comments_api.domain.interactor.action.ContentActionInteractor
import com.example.feature_comments_api.domain.interactor.action.ContentActionWithExtraInteractor
import com.example.feature_comments_api.domain.interactor.action.PendingActionStore
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalyticsTracker
import com.example.feature_comments_api.domain.interactor.comments.CommentsInteractor
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Both loadContent and onActionClick lead to the same reloadData call on the view model, so a
 * retry action and a content load behave alike here.
 */
class PostFragment : BaseContentFragment() {

    /**
     * Lazy, so the factory is only built when viewModel is first read, which happens after
     * onAttach has injected this field.
     */
    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelFactory>

    /**
     * Read once per initRecycler call, when a new PostAdapter is made for the current view.
     */
    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegateFactory>

    /**
     * Not lazy, and shared between the adapter and the dugout slot; onDestroyView calls destroy on
     * it for each torn-down view.
     */
    @Inject
    lateinit var adsDugoutViewController: AdsWebController

    /**
     * Resolved inside a coroutine started from onViewCreated, so the counter object is only
     * created once the fragment first resumes.
     */
    @Inject
    lateinit var screensCounter: Lazy<ScreensCounter>

    /**
     * Holds only snackbars made by showSnackbar, so a new one dismisses the last; complaint status
     * snackbars are not stored here and are not dismissed by it.
     */
    private var snackbar: Snackbar? = null

    /**
     * The factory lambda runs on first access, so reading viewModel before onAttach has injected
     * viewModelFactory throws for an uninitialized lateinit.
     */
    internal val viewModel by viewModels<PostViewModel> {
        viewModelFactory.get()
    }

    /**
     * Only reached from showSnackbar for side effects that its own branches do not cover. Example:
     * SendCommentError maps to d3, ShowLoadError to Y2, and ErrorSideEffect falls through to V2.
     */
    private fun sideEffectText(sideEffect: PostSideEffect): String {
        val resId = when (sideEffect) {
            PostSideEffect.SendCommentError -> R.string.d3
            PostSideEffect.ShowLoadError -> R.string.Y2
            else -> R.string.V2
        }

        return getString(resId)
    }

    /**
     * Send and the close icon call straight into the view model; the text watcher reports every
     * edit, so the view model always holds the typed text.
     */
    private fun setupListeners() {
        with(viewBinding.commentBar) {
            vBottomDivider.setViewVisibility(true)
            imageView2.setOnClickListener { viewModel.closeReplyComment() }
            ivSend.setOnClickListener { viewModel.sendComment() }
            etComment.addTextChangedListener(textWatcher)
        }
    }

    /**
     * The adapter arguments are positional. The numbered closures are not passed in numeric order,
     * so match each one to its constructor parameter rather than its number. One closure gets the
     * fragment itself instead of the view model, and two plain lambdas need a Context through
     * requireContext.
     */
    private fun initRecycler() {
        with(viewBinding.rvList) {
            adapter = PostAdapter(
                adsDugoutViewController,
                adsDelegatesProvider.get(),
                PostFragmentInitRecyclerClosure(viewModel),
                PostFragmentInitRecyclerClosure2(viewModel),
                PostFragmentInitRecyclerClosure3(viewModel),
                PostFragmentInitRecyclerClosure4(viewModel),
                PostFragmentInitRecyclerClosure5(viewModel),
                PostFragmentInitRecyclerClosure6(viewModel),
                PostFragmentInitRecyclerClosure7(viewModel),
                PostFragmentInitRecyclerClosure9(viewModel),
                PostFragmentInitRecyclerClosure10(viewModel),
                PostFragmentInitRecyclerClosure11(viewModel),
                PostFragmentInitRecyclerClosure12(viewModel),
                PostFragmentInitRecyclerClosure13(viewModel),
                PostFragmentInitRecyclerClosure8(viewModel),
                PostFragmentInitRecyclerClosure14(viewModel),
                PostFragmentInitRecyclerClosure23(viewModel),
                PostFragmentInitRecyclerClosure24(viewModel),
                PostFragmentInitRecyclerClosure25(viewModel),
                PostFragmentInitRecyclerClosure15(viewModel),
                PostFragmentInitRecyclerClosure16(viewModel),
                PostFragmentInitRecyclerClosure17(viewModel),
                PostFragmentInitRecyclerClosure18(viewModel),
                PostFragmentInitRecyclerClosure19(viewModel),
                PostFragmentInitRecyclerClosure20(viewModel),
                PostFragmentInitRecyclerClosure21(viewModel),
                PostFragmentInitRecyclerClosure22(viewModel),
                PostFragmentInitRecyclerClosure26(viewModel),
                PostFragmentInitRecyclerClosure29(this@PostFragment),
                PostFragmentInitRecyclerClosure27(viewModel),
                PostFragmentInitRecyclerClosure28(viewModel),
                PostFragmentInitRecyclerClosure30(viewModel),
                PostFragmentInitRecyclerClosure31(viewModel),
                PostFragmentInitRecyclerClosure32(viewModel),
                PostFragmentInitRecyclerClosure33(viewModel),
                PostFragmentInitRecyclerClosure34(viewModel),
                PostFragmentInitRecyclerClosure35(viewModel),
                PostFragmentInitRecyclerClosure36(viewModel),
                PostFragmentInitRecyclerClosure37(viewModel),
                PostFragmentInitRecyclerClosure38(viewModel),
                { GooglePlayUtil.openGooglePlay(requireContext()) },
                PostFragmentInitRecyclerClosure39(viewModel),
                viewLifecycleOwner.lifecycle,
                PostFragmentInitRecyclerClosure41(viewModel),
                PostFragmentInitRecyclerClosure40(viewModel),
                PostFragmentInitRecyclerClosure42(viewModel),
                { text: String -> requireContext().copyText(text) },
                PostFragmentInitRecyclerClosure43(viewModel),
                PostFragmentInitRecyclerClosure44(viewModel)
            )
            // With no item animator, updates submitted by renderRefreshState appear without change
            // animations.
            itemAnimator = null
        }
    }

    /**
     * The reply or edit header shows when either a comment is being answered or edit mode is on.
     * The send icon and progress bar are toggled in opposite ways, so exactly one of them shows.
     */
    private fun renderComment(state: ContentScreenState) {
        with(viewBinding.commentBar) {
            gParentComment.setViewVisibility(state.commentToReply != null || state.editMode)
            ivSend.setViewVisibility(!state.sendingComment)
            pbLoading.setViewVisibility(state.sendingComment)
            // The second argument is a drawable resource passed along with the avatar URL, which
            // may be whatever the state holds.
            with(ivAvatar) {
                loadImageUrl(state.userAvatar, com.valvorix.common.common_resources.R.drawable.d1)
            }
            when {
                // Edit mode wins over a reply: with editMode true and a commentToReply set, the
                // header shows the B2 text and the parent comment is hidden.
                state.editMode -> {
                    textView2.text = getString(R.string.B2)
                    tvParentComment.text = ""
                    tvParentComment.visibility = View.GONE
                }

                else -> {
                    val commentToReply = state.commentToReply
                    // With no reply target and no edit mode, the texts are not rewritten, but
                    // gParentComment is hidden by the visibility rule above.
                    if (commentToReply != null) {
                        textView2.text = commentToReply.userName
                        tvParentComment.text = commentToReply.comment
                        tvParentComment.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Moves the cursor to the end after replacing the text. The watcher stays attached, so this
     * text is also reported back through commentInputTextChanged.
     */
    private fun setCommentText(text: String) {
        with(viewBinding.commentBar.etComment) {
            setText(text)
            showKeyboard()
            setSelection(this.text.length)
        }
    }

    /**
     * Tells the view model about the share by id before handing the link to shareLink.
     */
    internal fun shareContent(id: String, title: String, link: String) {
        viewModel.onShareClick(id)
        shareLink(link)
    }

    /**
     * Dismisses any earlier snackbar first, so at most one of these shows. Three errors map
     * straight to strings here; the rest go through sideEffectText.
     */
    private fun showSnackbar(sideEffect: PostSideEffect) {
        snackbar?.dismiss()
        val message = when (sideEffect) {
            PostSideEffect.ShowFooterError -> getString(R.string.Ka)
            PostSideEffect.ShowEditCommentError -> getString(R.string.b3)
            PostSideEffect.ShowDeleteCommentError -> getString(R.string.a2)
            else -> sideEffectText(sideEffect)
        }
        // Kept in the field so a later call or onDestroyView can dismiss it.
        snackbar = Snackbar
            .make(viewBinding.root, message, Snackbar.LENGTH_SHORT).apply {
                show()
            }
    }

    /**
     * ComplaintSent carries no status, so the safe cast yields null and it falls to the else
     * branch with K8. Example: ComplaintStatusUpdated with APPROVED shows I8.
     */
    private fun showComplaintStatusSnackbar(sideEffect: PostSideEffect) {
        Snackbar.make(
            viewBinding.root,
            getString(
                when ((sideEffect as? PostSideEffect.ComplaintStatusUpdated)?.status) {
                    ComplaintStatus.OPEN -> R.string.L8
                    ComplaintStatus.APPROVED -> R.string.I8
                    ComplaintStatus.DECLINED -> R.string.J8
                    else -> R.string.K8
                }
            ),
            Snackbar.LENGTH_SHORT
        ).show()
    }

    /**
     * Any side effect not listed, including ShowLoadError, takes the else branch, which only hides
     * the keyboard and drops focus from the comment field.
     */
    private fun handleSideEffect(sideEffect: PostSideEffect) {
        when (sideEffect) {
            PostSideEffect.EditCommentSubmit -> clearCommentInput()
            is PostSideEffect.EditCommentTextChanged -> setCommentText(sideEffect.text)
            is PostSideEffect.ScrollToPosition -> viewBinding.rvList.scrollToItem(sideEffect.position)
            // Both cases share one handler, which tells them apart by whether a status is present.
            PostSideEffect.ComplaintSent,
            is PostSideEffect.ComplaintStatusUpdated -> showComplaintStatusSnackbar(sideEffect)

            // Each of these goes through showSnackbar, so showing one replaces the previous error
            // snackbar.
            PostSideEffect.ShowEditCommentError,
            PostSideEffect.ShowDeleteCommentError,
            PostSideEffect.ErrorSideEffect,
            PostSideEffect.SendCommentError,
            PostSideEffect.ShowFooterError -> showSnackbar(sideEffect)

            else -> {
                with(viewBinding.commentBar.etComment) {
                    hideKeyboard()
                    clearFocus()
                }
            }
        }
    }

    /**
     * The watcher is detached while the text is cleared, so this reset is not reported to the view
     * model as typed input, then attached again for the next edits.
     */
    private fun clearCommentInput() {
        with(viewBinding.commentBar.etComment) {
            removeTextChangedListener(textWatcher)
            setText(null)
            addTextChangedListener(textWatcher)
        }
    }

    /**
     * A null editable is sent as an empty string, so the view model never receives null text.
     */
    private val textWatcher = object : EditableTextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            viewModel.commentInputTextChanged(editable?.toString().orEmpty())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    }

    /**
     * Holds the factory method that stores the post id and language code under the keys
     * ViewModelFactory reads.
     */
    companion object {

        /**
         * The bundle becomes the fragment's arguments, which ViewModelFactory reads back through
         * DEFAULT_ARGS_KEY. A null langCode is stored as null and turned into an empty string
         * there.
         */
        fun newInstance(postId: String, langCode: String?): PostFragment {
            return PostFragment().apply {
                arguments = bundleOf(
                    "arg_post_id" to postId,
                    "arg_lang_code" to langCode
                )
            }
        }
    }

    /**
     * Injection has to finish before super.onAttach and before anything reads viewModel, since the
     * factory and ad fields are lateinit.
     */
    override fun onAttach(context: Context) {
        // Component dependencies are looked up in the application's dependency map
        val hostActivity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${PostDependencies::class.java} $this"
            )
        // If the application context is not a MapProvider, this is null and also ends in the
        // IllegalStateException below.
        val provider = (hostActivity.applicationContext as? MapProvider)
            ?.dependencies
            ?.get(PostDependencies::class.java)
        // The map entry is a javax Provider whose result is cast to ModuleInjector. A missing
        // entry ends in the IllegalStateException below.
        val dependencies = provider?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${PostDependencies::class.java} $hostActivity"
            )
        // init runs before getComponent, so the component is built from these dependencies before
        // inject fills the fields.
        ContentPostComponentProvider.init(dependencies as PostDependencies)
        ContentPostComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    /**
     * Delegates to reloadData, the same call onActionClick makes.
     */
    override fun loadContent() {
        viewModel.reloadData()
    }

    /**
     * Clears the shared component; the next onAttach calls init again before injecting.
     */
    override fun onDestroy() {
        ContentPostComponentProvider.reset()
        super.onDestroy()
    }

    /**
     * Tells the view model first, then destroys the ad web controller and drops the snackbar, so
     * nothing still refers to this view's root after it is gone.
     */
    override fun onDestroyView() {
        viewModel.onViewDestroyed()
        adsDugoutViewController.destroy()
        snackbar?.dismiss()
        snackbar = null
        super.onDestroyView()
    }

    /**
     * The adapter and listeners must exist before observe starts. The first state delivered calls
     * setData on rvList.adapter, and that call is skipped while the adapter is missing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base class runs its setup before the adapter is created.
        super.onViewCreated(view, savedInstanceState)
        initRecycler()
        setupListeners()
        // Called once per view creation, before state observation starts.
        viewModel.screenShown()
        // Bound to viewLifecycleOwner, so collection is tied to this view and a recreated view
        // starts a new observation.
        viewModel.observe(
            viewLifecycleOwner,
            state = PostFragmentOnViewCreatedClosure(this),
            sideEffect = PostFragmentOnViewCreatedClosure2(this)
        )
        // Uses the fragment's lifecycleScope, so the count waits until the fragment is resumed and
        // runs once for each onViewCreated.
        lifecycleScope.launchWhenResumed {
            screensCounter.get().screenShown()
        }
    }

    /**
     * Retries by reloading the data, as loadContent does.
     */
    override fun onActionClick() {
        viewModel.reloadData()
    }

    /**
     * The base rendering runs first. The safe cast skips submitData while the adapter is missing
     * or of another type.
     */
    override fun renderRefreshState(contentScreenState: ContentScreenState) {
        super.renderRefreshState(contentScreenState)

        with(viewBinding) {
            (rvList.adapter as? PostAdapter)?.submitData(contentScreenState.data)
            renderComment(contentScreenState)
            // A showing ad loads its HTML content into dugoutInclude with a callback into the view
            // model; otherwise the controller is only bound to that view.
            when (contentScreenState.dugoutAdState.showing) {
                true ->
                    adsDugoutViewController.loadHtml(
                        dugoutInclude,
                        contentScreenState.dugoutAdState.content,
                        PostFragmentRenderClosure(viewModel)
                    )

                false -> adsDugoutViewController.bind(dugoutInclude)
            }
        }
    }

    /**
     * Suspend only to fit the observe callback shape; it renders the state at once.
     */
    internal suspend fun emitState(state: ContentScreenState) {
        renderRefreshState(state)
    }

    /**
     * Same shape as emitState, for side effects.
     */
    internal suspend fun emitSideEffect(sideEffect: PostSideEffect) {
        handleSideEffect(sideEffect)
    }

    /**
     * Every dependency is held as a Provider and resolved only when create runs, so building the
     * factory itself creates none of them.
     */
    class ViewModelFactory(
        private val postInteractor: Provider<PostInteractor>,
        private val postStateReducer: Provider<PostContentStateReducer>,
        private val voteInteractor: Provider<VoteInteractor>,
        private val complaintsInteractor: Provider<ComplaintsInteractor>,
        private val subscribeInteractor: Provider<ContentSubscriptionInteractor>,
        private val authorizedStatusInteractor: Provider<AuthNotificationRepository>,
        private val commentsCountNotificationInteractor: Provider<CommentCountNotificator>,
        private val analyticsInteractor: Provider<PostAnalyticsInteractor>,
        private val sendCommentInteractor: Provider<PendingActionStore>,
        private val commentsFeedInteractor: Provider<CommentsInteractor>,
        private val commentsAnalyticsInteractor: Provider<CommentsAnalyticsTracker>,
        private val shareAnalyticsInteractor: Provider<AnalyticsConsent>,
        private val matchWidgetAnalyticsInteractor: Provider<AnalyticsTracker>,
        private val getHeaderBannerAdInteractor: Provider<GetAdsStatusUseCase>,
        private val dispatcherProvider: Provider<DispatcherProvider>,
        private val getBestPostsInteractor: Provider<BestPostsUseCase>,
        private val getDugoutContentInteractor: Provider<GetAdsTargetingUseCase>,
        private val deleteCommentInteractor: Provider<ContentActionInteractor>,
        private val editCommentInteractor: Provider<ContentActionWithExtraInteractor>,
        private val appNavigator: Provider<NavigationApi>,
        private val eventMediator: Provider<EventMediator>,
        private val appContentBlockerManager: Provider<ContentBlocker>,
        private val addReactionsToContentInteractor: Provider<VoteUseCase>,
        private val permanentlyBanUserInteractor: Provider<StatusUseCase>,
        private val temporaryBanUserInteractor: Provider<ReportUseCase>,
        private val deleteUserPostInteractor: Provider<ContentUseCase>,
        private val getCurrentUserInfoInteractor: Provider<UserStatsFetcher>,
        private val deleteUserCommentInteractor: Provider<ModerationUseCase>
    ) : ViewModelProvider.Factory {

        // The unchecked cast holds because require below rejects any class other than
        // PostViewModel.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            // Asking this factory for any other view model throws IllegalArgumentException.
            require(modelClass == PostViewModel::class.java)
            // Missing arguments or a missing key give an empty post id rather than null.
            val postId = extras[DEFAULT_ARGS_KEY]?.getString("arg_post_id").orEmpty()
            // Same fallback as the post id: a null or absent language code becomes an empty
            // string.
            val langCode = extras[DEFAULT_ARGS_KEY]?.getString("arg_lang_code").orEmpty()
            // Each get here is called once per create, so a scoped Provider yields a shared
            // instance and an unscoped one a fresh instance.
            val postInteractor = this.postInteractor.get()
            val postStateReducer = this.postStateReducer.get()
            val voteInteractor = this.voteInteractor.get()
            val complaintsInteractor = this.complaintsInteractor.get()
            val subscribeInteractor = this.subscribeInteractor.get()
            val authorizedStatusInteractor = this.authorizedStatusInteractor.get()
            val commentsCountNotificationInteractor = this.commentsCountNotificationInteractor.get()
            val analyticsInteractor = this.analyticsInteractor.get()
            val sendCommentInteractor = this.sendCommentInteractor.get()
            val commentsFeedInteractor = this.commentsFeedInteractor.get()
            val commentsAnalyticsInteractor = this.commentsAnalyticsInteractor.get()
            val dispatcherProvider = this.dispatcherProvider.get()
            val getBestPostsInteractor = this.getBestPostsInteractor.get()
            val shareAnalyticsInteractor = this.shareAnalyticsInteractor.get()
            val matchWidgetAnalyticsInteractor = this.matchWidgetAnalyticsInteractor.get()
            val getHeaderBannerAdInteractor = this.getHeaderBannerAdInteractor.get()
            val getDugoutContentInteractor = this.getDugoutContentInteractor.get()
            val deleteCommentInteractor = this.deleteCommentInteractor.get()
            val editCommentInteractor = this.editCommentInteractor.get()
            val appNavigator = this.appNavigator.get()
            val eventMediator = this.eventMediator.get()
            val appContentBlockerManager = this.appContentBlockerManager.get()
            val addReactionsToContentInteractor = this.addReactionsToContentInteractor.get()
            val permanentlyBanUserInteractor = this.permanentlyBanUserInteractor.get()
            val temporaryBanUserInteractor = this.temporaryBanUserInteractor.get()
            val deleteUserPostInteractor = this.deleteUserPostInteractor.get()
            val getCurrentUserInfoInteractor = this.getCurrentUserInfoInteractor.get()
            val deleteUserCommentInteractor = this.deleteUserCommentInteractor.get()
            // The constructor order differs from the field order: the reducer comes before
            // postInteractor, and the comments feed comes after the ad use case. Arguments are
            // positional, so keep this exact order.
            return PostViewModel(
                postId,
                langCode,
                postStateReducer,
                postInteractor,
                voteInteractor,
                complaintsInteractor,
                subscribeInteractor,
                authorizedStatusInteractor,
                commentsCountNotificationInteractor,
                analyticsInteractor,
                sendCommentInteractor,
                commentsAnalyticsInteractor,
                shareAnalyticsInteractor,
                matchWidgetAnalyticsInteractor,
                getHeaderBannerAdInteractor,
                commentsFeedInteractor,
                getBestPostsInteractor,
                getDugoutContentInteractor,
                deleteCommentInteractor,
                editCommentInteractor,
                dispatcherProvider,
                appNavigator,
                eventMediator,
                appContentBlockerManager,
                addReactionsToContentInteractor,
                permanentlyBanUserInteractor,
                temporaryBanUserInteractor,
                deleteUserPostInteractor,
                getCurrentUserInfoInteractor,
                deleteUserCommentInteractor
            ) as T
        }
    }
}
