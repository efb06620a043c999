/*
 * Shows a news item with its comment bar, ads and related widgets, and sends every list and
 * comment-bar action to a view model built by the nested factory. onAttach takes NewsDependencies
 * from the application's provider map, initialises NewsComponentHolder and injects the fields, and
 * onDestroy resets that holder. The view model is observed through Orbit's observe for the view's
 * lifetime. State goes to renderRefreshState, which feeds the list adapter, the comment bar and
 * the dugout ad controller, and side effects go to handleEffect. The companion newInstance writes
 * the news id and language code into the arguments, and the factory reads them back from
 * CreationExtras under the same keys.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.extensions.copyToClipboard
import com.valvorix.common.common_ui.presentation.extensions.hideKeyboard
import com.valvorix.common.common_ui.presentation.extensions.loadImageCircleCrop
import com.valvorix.common.common_ui.presentation.extensions.scrollToItem
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_ui.presentation.extensions.showKeyboard
import com.valvorix.common.common_ui.presentation.listeners.EditableTextWatcher
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.ads.domain.GetAdsTargetingUseCase
import com.valvorix.common.common_bl.admin.domain.ModerationUseCase
import com.valvorix.common.common_bl.admin.domain.ReportUseCase
import com.valvorix.common.common_bl.admin.domain.StatusUseCase
import com.valvorix.common.common_bl.admin.domain.VoteUseCase
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.core.core_ads.presentation.control.AdsWebController
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsConsent
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsTracker
import com.valvorix.features.content.feature_content_core.presentation.screen.BaseContentFragment
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_news.di.NewsComponentHolder
import com.valvorix.features.content.feature_content_news.di.NewsDependencies
import com.valvorix.features.content.feature_content_news.domain.interactor.analytics.NewsAnalytics
import com.valvorix.features.content.feature_content_news.domain.interactor.news.NewsInteractor
import com.valvorix.features.content.feature_content_news.presentation.adapter.delegates.NewsContentAdapter
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.module_injector.ModuleInjector
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.example.feature_comments_api.domain.interactor.action.ContentActionInteractor
import com.example.feature_comments_api.domain.interactor.action.ContentActionWithExtraInteractor
import com.example.feature_comments_api.domain.interactor.action.PendingActionStore
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalyticsTracker
import com.example.feature_comments_api.domain.interactor.comments.CommentsInteractor
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

class NewsFragment : BaseContentFragment() {

    /**
     * Lazy, so the factory is only resolved when the viewModels delegate first reads viewModel,
     * which has to happen after onAttach has injected this field.
     */
    @Inject
    lateinit var factoryCreator: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegateFactory>

    /**
     * One controller instance is shared by the adapter built in initRecycler and by
     * renderRefreshState, and it is destroyed in onDestroyView.
     */
    @Inject
    lateinit var adsDugoutViewController: AdsWebController

    /**
     * Lazy; it is resolved only inside the coroutine launched in onViewCreated, once the fragment
     * is resumed.
     */
    @Inject
    lateinit var screensCounter: Lazy<ScreensCounter>

    /**
     * Created on first access. Reading it before injection in onAttach would throw
     * UninitializedPropertyAccessException from the lateinit factoryCreator.
     */
    private val viewModel by viewModels<NewsViewModel> { factoryCreator.get() }

    /**
     * Holds only the snackbar made by showEffectSnackbar, so the next one can dismiss it and
     * onDestroyView can release it; complaint snackbars are never stored here.
     */
    private var snackbar: Snackbar? = null

    /**
     * A single watcher instance is kept so resetCommentInput can detach and reattach exactly the
     * one that setupListeners added.
     */
    private val textWatcher =
        object : EditableTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes an empty string, so the view model always receives
                // non-null text.
                viewModel.commentInputTextChanged(s?.toString().orEmpty())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        }

    override fun loadContent() {
        viewModel.reloadData()
    }

    override fun onAttach(context: Context) {
        // Dependencies are looked up in the application's provider map by their class
        val currentActivity =
            activity
                ?: throw NullPointerException(
                    "Can not find live activity component dependencies for ${NewsDependencies::class.java} $this",
                )
        // Throws IllegalStateException when the application context is not a MapProvider, has no
        // entry for NewsDependencies, or its provider gives null. If the provided object is
        // not NewsDependencies, the cast below throws ClassCastException instead.
        val dependencies =
            (currentActivity.applicationContext as? MapProvider)?.dependencies?.get(NewsDependencies::class.java)
                ?.get() as ModuleInjector?
                ?: throw IllegalStateException(
                    "Can not find component dependencies for ${NewsDependencies::class.java} $currentActivity",
                )
        // The holder must be initialised before getComponent on the next line; inject then fills
        // the lateinit fields above.
        NewsComponentHolder.init(dependencies as NewsDependencies)
        NewsComponentHolder.getComponent().inject(this)
        // Injection runs before super.onAttach, so all injected fields are already set when the
        // base class's attach logic runs.
        super.onAttach(context)
    }

    override fun onDestroy() {
        // Paired with NewsComponentHolder.init in onAttach; a later attach initialises the holder
        // again from the dependencies it looks up.
        NewsComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The screen tracking call is made first, before the ad web controller is destroyed and
        // before the base class tears down the view.
        viewModel.trackNewsScreen()
        adsDugoutViewController.destroy()
        snackbar?.dismiss()
        // Dropping the reference stops a snackbar tied to the old view's root from being kept
        // across view recreation.
        snackbar = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is installed before observation starts, so the first rendered state finds a
        // NewsContentAdapter. Without it, the safe cast in renderRefreshState would silently skip
        // the data.
        initRecycler()
        setupListeners()
        viewModel.screenShown()
        // Observation is tied to viewLifecycleOwner rather than the fragment, so a recreated view
        // gets its own subscription to state and side effects.
        viewModel.observe(
            viewLifecycleOwner,
            state = ::renderRefreshState,
            sideEffect = ::handleEffect,
        )
        // launchWhenResumed suspends until the fragment is resumed, so each onViewCreated call
        // counts the screen once, and only after it is actually resumed.
        lifecycleScope.launchWhenResumed { screensCounter.get().screenShown() }
    }

    override fun onActionClick() {
        viewModel.backPressed()
    }

    /**
     * Base rendering runs first, then the list data, the comment bar and the dugout ad are all
     * updated from the same state object.
     */
    override fun renderRefreshState(contentScreenState: ContentScreenState) {
        super.renderRefreshState(contentScreenState)
        (viewBinding.rvList.adapter as? NewsContentAdapter)?.apply {
            updateData(contentScreenState.data)
        }
        bindContentState(contentScreenState)
        // When the dugout ad is showing, its HTML is loaded together with the view model's close
        // callback; otherwise the controller is only bound to the include view.
        if (contentScreenState.dugoutAdState.showing) {
            adsDugoutViewController.loadHtml(viewBinding.dugoutInclude, contentScreenState.dugoutAdState.content, viewModel::onDugoutCloseClick)
        } else {
            adsDugoutViewController.bind(viewBinding.dugoutInclude)
        }
    }

    private fun setupListeners() {
        viewBinding.commentBar.vBottomDivider.setViewVisibility(isVisible = true)
        viewBinding.commentBar.imageView2.setOnClickListener { viewModel.closeReplyComment() }
        viewBinding.commentBar.ivSend.setOnClickListener { viewModel.sendComment() }
        // The field instance is added here so that resetCommentInput can later remove the same
        // object.
        viewBinding.commentBar.etComment.addTextChangedListener(textWatcher)
    }

    private fun initRecycler() {
        viewBinding.rvList.apply {
            adapter =
                NewsContentAdapter(
                    adsDugoutViewController,
                    adsDelegates = adsDelegatesProvider.get(),
                    sendComment = viewModel::sendComment,
                    commentInputTextChanged = viewModel::commentInputTextChanged,
                    openSourceLink = viewModel::openSourceLink,
                    openTextLink = viewModel::openTextLink,
                    openBrowser = viewModel::openBrowser,
                    openPdf = viewModel::openBrowser,
                    openComments =
                        viewModel::openComments,
                    openAllComments = viewModel::openAllComments,
                    openTag = viewModel::openTag,
                    reloadData = viewModel::reloadData,
                    openProfile = viewModel::openProfile,
                    structuredElementShown = viewModel::structuredElementShown,
                    adShown = viewModel::adShown,
                    adClicked = viewModel::adClick,
                    onLoadMoreResponsesClick = viewModel::loadMoreResponses,
                    onReplyResponseClick = viewModel::replyResponse,
                    onReplyCompleteCommentClick = viewModel::replyResponse,
                    onCommentVoteClick = viewModel::commentMakeVote,
                    onExpandParentComment = viewModel::expandParentComment,
                    onCommentReportClick = viewModel::reportComment,
                    onEditCommentClick = viewModel::editCommentClick,
                    onDeleteOwnCommentClick = viewModel::deleteComment,
                    onMatchBroadcastClick = viewModel::openMatchBroadcastListener,
                    onMatchStatisticsClick = viewModel::openMatchStatisticsListener,
                    openMatchClick = viewModel::openMatchListener,
                    onPlayerClick = viewModel::openPlayerListener,
                    onStadiumClick = viewModel::openStadiumListener,
                    matchWidgetShownClick = viewModel::matchWidgetShown,
                    reportDialogShown = viewModel::reportDialogShown,
                    onReportNewsClick = viewModel::reportNews,
                    onReportDialogShown = viewModel::reportNewsDialogShow,
                    onImageClick = viewModel::imageClicked,
                    onShareClick = ::shareContent,
                    onAdminMenuClick = viewModel::onAdminMenuClick,
                    onAdminDeleteCommentClick = { comment -> requireContext().copyToClipboard(comment) },
                    onShowHiddenCommentClick = viewModel::onShowHiddenCommentClick,
                    onPremiumClick = viewModel::onPremiumClick,
                    lifecycle = viewLifecycleOwner.lifecycle,
                )
            // With itemAnimator null, RecyclerView plays no default item animations when
            // updateData changes items.
            itemAnimator = null
        }
    }

    private fun bindContentState(state: ContentScreenState) {
        viewBinding.commentBar.apply {
            // The parent-comment group shows in reply mode or in edit mode. For example,
            // commentToReply == null with editMode == true still shows it.
            gParentComment.setViewVisibility(state.commentToReply != null || state.editMode)
            // The send button and the progress bar are mutually exclusive: while sendingComment is
            // true, only the loader is visible.
            ivSend.setViewVisibility(!state.sendingComment)
            pbLoading.setViewVisibility(state.sendingComment)
            ivAvatar.loadImageCircleCrop(state.userAvatar, com.valvorix.common.common_resources.R.drawable.d1)
            state.apply {
                // Edit mode takes precedence over reply. If editMode is true and commentToReply is
                // also set, the edit label is shown and the parent text is cleared and hidden.
                if (editMode) {
                    textView2.text = getString(R.string.B2)
                    tvParentComment.text = ""
                    tvParentComment.isVisible = false
                } else {
                    // If there is neither edit mode nor a reply target, the labels keep their last
                    // text, but the group is already hidden by the visibility call above.
                    commentToReply?.let { user ->
                        textView2.text = user.userName
                        tvParentComment.text = user.comment
                        tvParentComment.isVisible = true
                    }
                }
            }
        }
    }

    /**
     * setText fires textWatcher, so the view model also receives the new text. The cursor then
     * moves to the end; for example, "abc" puts the selection at 3.
     */
    private fun setCommentText(text: String) {
        viewBinding.commentBar.etComment.let { editText ->
            editText.setText(text)
            editText.showKeyboard()
            editText.setSelection(editText.text.length)
        }
    }

    /**
     * Passed to the adapter as onShareClick. It reports visibility to the view model before
     * handing the link to the base fragment's shareLink.
     */
    private fun shareContent(
        link: String,
        isVisibleToUser: Boolean,
        isMatchWidgetShown: Boolean,
    ) {
        viewModel.onVisibilityChanged(isVisibleToUser, isMatchWidgetShown)
        super.shareLink(link)
    }

    /**
     * Any earlier effect snackbar is dismissed first, so at most one snackbar from this method is
     * on screen at a time.
     */
    private fun showEffectSnackbar(newsScreenSideEffect: NewsScreenSideEffect) {
        snackbar?.dismiss()
        val messageText =
            when (newsScreenSideEffect) {
                // Effects without their own branch here, such as DismissDialog, fall through to
                // the default string d3.
                NewsScreenSideEffect.ShowLoader -> getString(R.string.b3)
                NewsScreenSideEffect.ShowKeyboard -> getString(R.string.Y2)
                NewsScreenSideEffect.RefreshData -> getString(R.string.a2)
                NewsScreenSideEffect.ClearInput -> getString(R.string.Ka)
                else -> getString(R.string.d3)
            }
        snackbar =
            Snackbar.make(
                viewBinding.root,
                messageText,
                Snackbar.LENGTH_SHORT,
            ).also(Snackbar::show)
    }

    /**
     * The message depends on the status of ShowReportSuccessful. For example, OPEN gives L8, while
     * any other effect type, or any other status, gives K8.
     */
    private fun showComplaintSnackbar(newsScreenSideEffect: NewsScreenSideEffect) {
        val messageText =
            when {
                newsScreenSideEffect is NewsScreenSideEffect.ShowReportSuccessful && newsScreenSideEffect.status == ComplaintStatus.OPEN -> {
                    R.string.L8
                }

                newsScreenSideEffect is NewsScreenSideEffect.ShowReportSuccessful && newsScreenSideEffect.status == ComplaintStatus.APPROVED -> {
                    R.string.I8
                }

                newsScreenSideEffect is NewsScreenSideEffect.ShowReportSuccessful && newsScreenSideEffect.status == ComplaintStatus.DECLINED -> {
                    R.string.J8
                }

                else -> R.string.K8
            }
        // Unlike showEffectSnackbar, this snackbar is not stored, so neither the next snackbar nor
        // onDestroyView dismisses it.
        Snackbar.make(
            viewBinding.root,
            getString(messageText),
            Snackbar.LENGTH_SHORT,
        ).show()
    }

    /**
     * Each side effect is sent to a snackbar helper, a comment-input helper or a list scroll.
     * Effects that match no branch reach the else case, which hides the keyboard and clears focus
     * from the comment field.
     */
    private fun handleEffect(sideEffect: NewsScreenSideEffect) {
        when (sideEffect) {
            NewsScreenSideEffect.ShowLoader -> showEffectSnackbar(sideEffect)
            NewsScreenSideEffect.DismissDialog -> showEffectSnackbar(sideEffect)
            NewsScreenSideEffect.ShowKeyboard -> showEffectSnackbar(sideEffect)
            NewsScreenSideEffect.NavigateBack -> resetCommentInput()
            is NewsScreenSideEffect.SetInput -> setCommentText(sideEffect.text)
            NewsScreenSideEffect.HideKeyboard -> showComplaintSnackbar(sideEffect)
            is NewsScreenSideEffect.ShowReportSuccessful -> showComplaintSnackbar(sideEffect)
            NewsScreenSideEffect.RefreshData -> showEffectSnackbar(sideEffect)
            NewsScreenSideEffect.ClearInput -> showEffectSnackbar(sideEffect)
            is NewsScreenSideEffect.ScrollToPosition -> viewBinding.rvList.scrollToItem(sideEffect.position)
            else -> {
                viewBinding.commentBar.etComment.hideKeyboard()
                viewBinding.commentBar.etComment
                    .clearFocus()
            }
        }
    }

    /**
     * The watcher is detached while the text is cleared, so clearing does not send an empty string
     * to commentInputTextChanged. It is then reattached for later typing.
     */
    private fun resetCommentInput() {
        viewBinding.commentBar.etComment.apply {
            removeTextChangedListener(textWatcher)
            setText(null)
            addTextChangedListener(textWatcher)
        }
    }

    /**
     * Every dependency is held as a Provider, so get is called on each one only inside create,
     * once per view model built.
     */
    class NewsViewModelFactory
        @Inject
        constructor(
            private val newsInteractor: Provider<NewsInteractor>,
            private val contentStateReducer: Provider<NewsCountReducer>,
            private val commentsCountNotificationInteractor: Provider<CommentCountNotificator>,
            private val newsAnalyticsInteractor: Provider<NewsAnalytics>,
            private val authorizedStatusInteractor: Provider<AuthNotificationRepository>,
            private val sendCommentInteractor: Provider<PendingActionStore>,
            private val voteInteractor: Provider<VoteInteractor>,
            private val complaintsInteractor: Provider<ComplaintsInteractor>,
            private val commentsAnalyticsInteractor: Provider<CommentsAnalyticsTracker>,
            private val shareAnalyticsInteractor: Provider<AnalyticsConsent>,
            private val matchWidgetAnalyticsInteractor: Provider<AnalyticsTracker>,
            private val getHeaderBannerAdInteractor: Provider<GetAdsStatusUseCase>,
            private val getDugoutContentInteractor: Provider<GetAdsTargetingUseCase>,
            private val commentsFeedInteractor: Provider<CommentsInteractor>,
            private val dispatcherProvider: Provider<DispatcherProvider>,
            private val deleteCommentInteractor: Provider<ContentActionInteractor>,
            private val editCommentInteractor: Provider<ContentActionWithExtraInteractor>,
            private val appNavigator: Provider<NavigationApi>,
            private val eventMediator: Provider<EventMediator>,
            private val addReactionsToContentInteractor: Provider<VoteUseCase>,
            private val permanentlyBanUserInteractor: Provider<StatusUseCase>,
            private val temporaryBanUserInteractor: Provider<ReportUseCase>,
            private val getCurrentUserInfoInteractor: Provider<UserStatsFetcher>,
            private val deleteUserCommentInteractor: Provider<ModerationUseCase>,
        ) : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(
                modelClass: Class<T>,
                extras: CreationExtras,
            ): T {
                // Any other model class fails require with IllegalArgumentException, so the cast
                // to T at the end is only reached for NewsViewModel.
                require(modelClass == NewsViewModel::class.java)
                // DEFAULT_ARGS_KEY holds the fragment's arguments, which is the bundle from
                // newInstance. A null bundle, a missing key or a null value becomes an empty
                // string; for example, a null langCode gives "".
                val args: Bundle? = extras[DEFAULT_ARGS_KEY]
                return NewsViewModel(
                    newsId = args?.getString("arg_news_id").orEmpty(),
                    langCode = args?.getString("arg_lang_code").orEmpty(),
                    newsInteractor = newsInteractor.get(),
                    contentStateReducer = contentStateReducer.get(),
                    commentsCountNotificationInteractor = commentsCountNotificationInteractor.get(),
                    authorizedStatusInteractor = authorizedStatusInteractor.get(),
                    analyticsInteractor = newsAnalyticsInteractor.get(),
                    voteInteractor = voteInteractor.get(),
                    complaintsInteractor = complaintsInteractor.get(),
                    sendCommentInteractor = sendCommentInteractor.get(),
                    commentsAnalyticsInteractor = commentsAnalyticsInteractor.get(),
                    commentsFeedInteractor = commentsFeedInteractor.get(),
                    dispatcherProvider = dispatcherProvider.get(),
                    shareAnalyticsInteractor = shareAnalyticsInteractor.get(),
                    matchWidgetAnalyticsInteractor = matchWidgetAnalyticsInteractor.get(),
                    getHeaderBannerAdInteractor = getHeaderBannerAdInteractor.get(),
                    getDugoutContentInteractor = getDugoutContentInteractor.get(),
                    deleteCommentInteractor = deleteCommentInteractor.get(),
                    editCommentInteractor = editCommentInteractor.get(),
                    appNavigator = appNavigator.get(),
                    eventMediator = eventMediator.get(),
                    addReactionsToContentInteractor = addReactionsToContentInteractor.get(),
                    permanentlyBanUserInteractor = permanentlyBanUserInteractor.get(),
                    temporaryBanUserInteractor = temporaryBanUserInteractor.get(),
                    getCurrentUserInfoInteractor = getCurrentUserInfoInteractor.get(),
                    deleteUserCommentInteractor = deleteUserCommentInteractor.get(),
                ) as T
            }
        }

    companion object {
        /**
         * langCode may be null. The key is still written, with a null value, and the factory then
         * turns it into an empty string.
         */
        fun newInstance(
            newsId: String,
            langCode: String?,
        ): NewsFragment =
            NewsFragment().apply {
                // These keys must match the strings read in NewsViewModelFactory.create, or the
                // view model gets empty strings instead.
                arguments =
                    bundleOf(
                        "arg_news_id" to newsId,
                        "arg_lang_code" to langCode,
                    )
            }
    }
}
