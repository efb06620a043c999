/*
 * Hosts the main sports feed screen: it injects its dependencies on attach, builds the feed list
 * whose callbacks forward user actions to the view model, and turns the view model's state and
 * one-off effects into UI changes. The view model is observed against the view lifecycle, so
 * rendering and effect handling only run while a view exists. Each rendered state replaces the
 * adapter data and updates the title, the pull-to-refresh switch and paging. Each effect maps to
 * navigation through the parent fragment, a snackbar, the rate-us launcher or the sports picker
 * dialog. The feature component holder is initialised on attach and reset on destroy.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.extensions.jumpToPosition
import com.valvorix.common.common_ui.presentation.extensions.setSwipeRefreshEnabled
import com.valvorix.common.common_ui.presentation.listeners.NavigationListener
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.features.feature_rate_us.domain.RateUsDialogLauncher
import com.valvorix.features.feed.feature_feed_core.presentation.createSportsDialog
import com.valvorix.features.feed.feature_feed_core.presentation.screen.BaseFeedFragment
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import com.valvorix.features.feed.feature_feed_core.presentation.screen.ScreenEffect
import com.valvorix.features.feed.feature_feed_main.di.FeatureFeedMainComponentHolder
import com.valvorix.features.feed.feature_feed_main.di.FeedMainDependencies
import com.valvorix.features.feed.feature_feed_main.presentation.adapter.FeedAdapter
import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

class MainFeedSportsFragment : BaseFeedFragment() {

    /**
     * The delegate only builds the view model on first access and reads the lateinit factory then,
     * so nothing may touch the view model before onAttach has run the injection, or the access
     * throws.
     */
    private val viewModel: MainFeedSportsViewModel by viewModels { viewModelFactory.get() }

    /**
     * The Lazy wrappers here delay creating each dependency until its get() is first called.
     */
    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegateFactory>

    @Inject
    lateinit var screensCounter: Lazy<ScreensCounter>

    @Inject
    lateinit var inAppRateUsUIController: RateUsDialogLauncher

    override val toolbarTextRes: Int = R.string.S4

    override fun onNotificationClick() {
        viewModel.openProfileNotifications()
    }

    override fun onSportSelectorClick() {
        viewModel.openSportsSelector()
    }

    override fun onRefresh() {
        // The base refresh handling runs first, then the feed is reloaded from its first page.
        super.onRefresh()
        viewModel.firstDataLoad()
    }

    override fun onSportSelected(sportModel: Sport) {
        viewModel.sportSelected(sportModel)
    }

    override fun loadMore() {
        viewModel.loadMoreItems()
    }

    override fun onSearchClick() {
        viewModel.onSearchClick()
    }

    override fun onProfileClick() {
        viewModel.openProfile()
    }

    override fun onAttach(context: Context) {
        // Each lookup step fails loudly: with no activity an NPE is thrown, and if the application
        // is not a MapProvider or has no provider for FeedMainDependencies, an
        // IllegalStateException is thrown.
        val activity: Context = this.activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${FeedMainDependencies::class.java} $this"
            )
        val provider = (activity.applicationContext as? MapProvider)
            ?.dependencies
            ?.get(FeedMainDependencies::class.java)
        // A provider result of another type fails this cast with a ClassCastException instead of
        // reaching the null check.
        val dependencies = provider?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${FeedMainDependencies::class.java} $activity"
            )
        FeatureFeedMainComponentHolder.init(dependencies as FeedMainDependencies)
        // Injection happens before super.onAttach, so every injected field is set before any later
        // lifecycle callback can read it.
        FeatureFeedMainComponentHolder.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onDestroy() {
        // This undoes the init from onAttach; a later attach creates the component again.
        FeatureFeedMainComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model is told only after the base class has torn the view down.
        viewModel.onViewDestroyed()
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadUnreadDiscussionsCount()
        viewModel.mainFeedScreenShown()
        // The block is suspended whenever the fragment is not resumed and is cancelled with
        // lifecycleScope when the fragment is destroyed.
        lifecycleScope.launchWhenResumed {
            screensCounter.get().observeScreens()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycler()
        // Binding to viewLifecycleOwner stops collection when the view is destroyed and starts it
        // again for each new view, so renderState never touches a dead binding.
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = MainFeedSportsFragmentOnViewCreatedClosure(this),
            sideEffect = MainFeedSportsFragmentOnViewCreatedClosure2(this)
        )
    }

    private fun initRecycler() {
        with(viewBinding.recyclerView) {
            addOnScrollListener(loadMoreScrollListener)
            // A new adapter is created for every view, and each listener forwards a list
            // interaction to the matching view model handler.
            this.adapter = FeedAdapter(
                adsDelegatesProvider = adsDelegatesProvider.get(),
                openNewsListener = viewModel::openNews,
                openMatchListener = MainFeedSportsFragmentInitRecyclerClosure1x2(viewModel),
                showAllNewsListener = MainFeedSportsFragmentInitRecyclerClosure1x3(viewModel),
                showAllMatchesListener = MainFeedSportsFragmentInitRecyclerClosure1x4(viewModel),
                openPostsListener = MainFeedSportsFragmentInitRecyclerClosure1x5(viewModel),
                onMainPostClick = MainFeedSportsFragmentInitRecyclerClosure1x23(viewModel),
                scrollTeaserMatchesListener = viewModel::onAnalyticsToggled,
                reportClickListener = MainFeedSportsFragmentInitRecyclerClosure1x8(viewModel),
                reportDialogShownListener = MainFeedSportsFragmentInitRecyclerClosure1x13(viewModel),
                retryClickListener = MainFeedSportsFragmentInitRecyclerClosure1x9(viewModel),
                onPostCommentsClick = MainFeedSportsFragmentInitRecyclerClosure1x6(viewModel),
                onNewsCommentsClick = MainFeedSportsFragmentInitRecyclerClosure1x7(viewModel),
                adShownListener = viewModel::adShown,
                adClickListener = viewModel::adClick,
                openMorePostsClick = MainFeedSportsFragmentInitRecyclerClosure1x15(viewModel),
                onBestPostClick = MainFeedSportsFragmentInitRecyclerClosure1x14(viewModel),
                onPostRelationClick = MainFeedSportsFragmentInitRecyclerClosure1x16(viewModel),
                onBestsPostWidgetShown = MainFeedSportsFragmentInitRecyclerClosure1x17(viewModel),
                feedHeaderClick = MainFeedSportsFragmentInitRecyclerClosure1x18(viewModel),
                bestPostsHeaderClick = MainFeedSportsFragmentInitRecyclerClosure1x19(viewModel),
                rateUsPositiveClick = MainFeedSportsFragmentInitRecyclerClosure1x22(viewModel),
                rateUsNegativeClick = MainFeedSportsFragmentInitRecyclerClosure1x21(viewModel),
                rateUsCloseClick = MainFeedSportsFragmentInitRecyclerClosure1x20(viewModel),
                onAdminPostMenuClick = MainFeedSportsFragmentInitRecyclerClosure1x24(viewModel),
                onDeletePostClick = MainFeedSportsFragmentInitRecyclerClosure1x25(viewModel),
                onPremiumClick = MainFeedSportsFragmentInitRecyclerClosure1x26(viewModel)
            )
            // With no item animator, data changes redraw rows without change animations.
            itemAnimator = null
        }
    }

    /**
     * Applies one full state snapshot; nothing from a previous state is kept here.
     */
    private fun renderState(state: MainFeedScreenState) {
        (viewBinding.recyclerView.adapter as? FeedAdapter)?.submitData(state.data)
        if (withSportSelector) {
            binding?.titleText?.text = resolveName(
                state.selectedSport?.name.orEmpty(),
                state.loading && !state.loadingMore
            )
        }
        viewBinding.swipeRefreshLayout.setSwipeRefreshEnabled(
            state.refreshEnabled
        )
        // Paging is on only when nothing is loading, more pages exist and there is no error; for
        // example loading=false, hasMore=true, hasError=false enables it, and any one of those
        // flipping disables it.
        loadMoreScrollListener.enabled =
            !(state.loading || !state.hasMore || state.hasError)
    }

    private fun showInAppRateUs() =
        inAppRateUsUIController.show(requireActivity())

    /**
     * Only ShowReportSuccessful carries a status. Any other effect, such as ShowComplaintDialog,
     * casts to null, so its null status falls to the else string, as does a report whose status is
     * outside the three named values.
     */
    private fun showComplaintSnackbar(sideEffectState: ScreenEffect?) = Snackbar
        .make(
            viewBinding.root,
            getString(
                when ((sideEffectState as? ScreenEffect.ShowReportSuccessful)?.status) {
                    ComplaintStatus.OPEN -> R.string.L8
                    ComplaintStatus.APPROVED -> R.string.I8
                    ComplaintStatus.DECLINED -> R.string.J8
                    else -> R.string.K8
                }
            ),
            Snackbar.LENGTH_SHORT
        ).show()

    /**
     * Maps each effect to one UI action; effects with no branch are ignored.
     */
    private fun handleSideEffect(effect: ScreenEffect) {
        when (effect) {
            ScreenEffect.ShowNothing -> showInAppRateUs()
            is ScreenEffect.ShowAllNewsScreen ->
                (parentFragment as? NavigationListener)?.onEventSelected(effect.selectedSport)
            ScreenEffect.ShowRetry ->
                (parentFragment as? NavigationListener)?.onDismiss()
            ScreenEffect.ShowShareDialog -> showErrorSnackbar()
            ScreenEffect.ShowLoginScreen ->
                showSnackbar(
                    message = getString(R.string.Ka)
                )
            ScreenEffect.ShowComplaintDialog -> showComplaintSnackbar(effect)
            is ScreenEffect.ShowReportSuccessful -> showComplaintSnackbar(effect)
            is ScreenEffect.ShowSportsPicker -> {
                // A repeated request closes the picker that is already open
                if (bottomSheetDialog?.isShowing == true) {
                    bottomSheetDialog?.dismiss()
                    // Clearing the reference lets the next request build a new dialog instead of
                    // reusing a dismissed one.
                    bottomSheetDialog = null
                } else {
                    val dialog = createSportsDialog(
                        sports = effect.sports,
                        selectedSportId = effect.selectedSport.id,
                        changeSelectedSport = MainFeedSportsFragmentSideEffectClosure(this)
                    )
                    dialog.show()
                    // The dialog is kept so that the next picker request can find it open and
                    // close it.
                    bottomSheetDialog = dialog
                }
            }
            // The empty-state effect moves the list back to its first position.
            ScreenEffect.ShowEmptyState -> viewBinding.recyclerView.jumpToPosition(0)
            is ScreenEffect.ToggleFlag -> updateNotificationIcon(hasNotifications = effect.enabled)
            else -> Unit
        }
    }

    internal suspend fun collectState(state: MainFeedScreenState) {
        renderState(state)
    }

    internal suspend fun collectSideEffect(sideEffect: ScreenEffect) {
        handleSideEffect(sideEffect)
    }

    companion object {

        /**
         * The selector argument is stored as withToolbar && withSportsSelector, so
         * create(withToolbar = false, withSportsSelector = true) saves false for both flags.
         */
        fun create(
            withToolbar: Boolean = true,
            withSportsSelector: Boolean = true,
        ): MainFeedSportsFragment = MainFeedSportsFragment().apply {
            arguments = Bundle().apply {
                putBoolean(BaseFeedFragment.ARG_WITH_TOOLBAR, withToolbar)
                putBoolean(BaseFeedFragment.ARG_WITH_SPORTS_SELECTOR_IN_TOOLBAR, withToolbar && withSportsSelector)
            }
        }
    }
}
