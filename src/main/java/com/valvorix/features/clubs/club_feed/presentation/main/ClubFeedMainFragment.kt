/*
 * Shows a club feed in a swipe-to-refresh list driven by an Orbit view model, and turns its state
 * and one-off effects into list items, snackbars, scrolling and a rate-us dialog. onAttach pulls
 * the feature dependencies from the application's dependency map, initialises
 * ClubFeedComponentHolder and injects the fields; onDestroy resets that shared holder. Injection
 * must finish before the view model is first touched, because its factory is a lateinit field. In
 * onViewCreated the adapter is installed before observation starts, so each rendered state finds
 * the feed adapter, and each item callback in that adapter forwards to a view model method.
 */
package com.valvorix.features.clubs.club_feed.presentation.main

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.fastSmoothScrollToPosition
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import com.valvorix.common.common_ui.presentation.screen.SwipeRefreshRecyclerFragment
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.features.clubs.club_feed.di.ClubFeedComponentHolder
import com.valvorix.features.clubs.club_feed.di.ClubFeedDependencies
import com.valvorix.features.clubs.club_feed.presentation.main.adapter.ClubFeedDelegatesAdapter
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainSideEffect
import com.valvorix.features.clubs.club_feed.presentation.main.view_model.ClubFeedMainViewModel
import com.valvorix.features.feature_rate_us.domain.RateUsDialogLauncher
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

class ClubFeedMainFragment : SwipeRefreshRecyclerFragment() {

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegateFactory>

    @Inject
    lateinit var inAppRateUsUIController: RateUsDialogLauncher

    /**
     * Built lazily on first access with the injected factory, so reading it before onAttach has
     * injected would throw UninitializedPropertyAccessException.
     */
    private val viewModel: ClubFeedMainViewModel by viewModels { viewModelFactory.get() }

    /**
     * Resolves the feature dependencies from the application's dependency map and injects this fragment.
     *
     * @throws NullPointerException when the fragment is not attached to an activity.
     * @throws IllegalStateException when no [ClubFeedDependencies] are registered in the application.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${ClubFeedDependencies::class.java} $this"
        )
        val dependenciesProvider = (activity.applicationContext as? MapProvider)
            ?.dependencies
            ?.get(ClubFeedDependencies::class.java)
        // A null provider or null result falls through to the IllegalStateException, while a
        // non-null object that is not a ModuleInjector fails the cast with ClassCastException
        // instead.
        val dependencies = dependenciesProvider?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${ClubFeedDependencies::class.java} $activity"
            )
        // The holder must be initialised before getComponent is called on the next line.
        ClubFeedComponentHolder.init(
            dependencies = dependencies as ClubFeedDependencies
        )
        val injector = ClubFeedComponentHolder.getComponent()
        injector.inject(this)
    }

    override fun onDestroy() {
        // Pairs with the init call in onAttach, so the shared holder is reset every time the
        // fragment is destroyed.
        ClubFeedComponentHolder.reset()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColorRes(R.color.colorLowerC)
        // Runs before observe so that render, which only acts on a ClubFeedDelegatesAdapter, does
        // not skip the first state.
        setupRecycler()
        // Observation is tied to the view lifecycle, so state and effects stop arriving once the
        // view is destroyed.
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::sideEffect)
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, not just the first, so returning from another screen reports the
        // screen again.
        viewModel.screenShown()
    }

    override fun onRefresh() {
        // Also used as the adapter's retry callback, so pull-to-refresh and the retry button both
        // reload with silentUpdate set to true.
        viewModel.loadData(silentUpdate = true)
    }

    private fun render(state: ClubFeedMainScreenState) {
        val adapter = viewBinding.rvScreenData.adapter
        // If no feed adapter is installed, the state is dropped without rendering anything.
        if (adapter is ClubFeedDelegatesAdapter) {
            adapter.setItems(state.renderItems)
            // Swipe refresh is blocked while the state is loading, so a second refresh cannot be
            // started during a load.
            setSwipeRefreshEnabled(!state.loading)
        }
    }

    private fun sideEffect(effect: ClubFeedMainSideEffect) {
        when {
            // Effects matched by no branch, having no else case, are ignored.
            effect == ClubFeedMainSideEffect.ReportFailed || effect is ClubFeedMainSideEffect.ReportSucceeded || effect == ClubFeedMainSideEffect.ActionFailed -> {
                showComplaintSnackbar(effect)
            }

            // A reselected main tab scrolls the feed back to its first item.
            effect == ClubFeedMainSideEffect.ScrollToTop -> viewBinding.rvScreenData.fastSmoothScrollToPosition(position = 0)
            effect == ClubFeedMainSideEffect.RateUsPositiveState -> openRateUsDialog()
        }
    }

    private fun openRateUsDialog() {
        val activity = requireActivity()
        inAppRateUsUIController.show(activity)
    }

    private fun showComplaintSnackbar(effect: ClubFeedMainSideEffect) {
        Snackbar.make(
            viewBinding.root,
            getString(
                when {
                    // Failures take priority and show the generic error text before any status is
                    // checked.
                    effect is ClubFeedMainSideEffect.ActionFailed || effect == ClubFeedMainSideEffect.ReportFailed ->
                        com.valvorix.common.common_strings.R.string.error_something_went_wrong

                    // A ReportSucceeded whose status is not OPEN, APPROVED or DECLINED falls
                    // through to the reason-sent text in the else branch.
                    effect is ClubFeedMainSideEffect.ReportSucceeded && effect.status == ComplaintStatus.OPEN ->
                        com.valvorix.common.common_strings.R.string.snackbar_complaint_send_positive

                    effect is ClubFeedMainSideEffect.ReportSucceeded && effect.status == ComplaintStatus.APPROVED ->
                        com.valvorix.common.common_strings.R.string.snackbar_complaint_send_approved

                    effect is ClubFeedMainSideEffect.ReportSucceeded && effect.status == ComplaintStatus.DECLINED ->
                        com.valvorix.common.common_strings.R.string.snackbar_complaint_send_declined

                    else -> com.valvorix.common.common_strings.R.string.snackbar_complaint_reason_send_positive
                },
            ),
            Snackbar.LENGTH_SHORT,
        ).show()
    }

    private fun setupRecycler() {
        // Only the ad delegate factory is resolved here from its Lazy wrapper; every other
        // argument is a method reference, so list events call straight into the view model.
        viewBinding.rvScreenData.adapter = ClubFeedDelegatesAdapter(
            adsDelegatesProvider = adsDelegatesProvider.get(),
            adShownListener = viewModel::adShown,
            adClickListener = viewModel::adClick,
            onRetryClick = ::onRefresh,
            onPostClick = viewModel::onPostClick,
            onReportDialogShown = viewModel::onReportDialogShown,
            onReportReasonClick = viewModel::onReportReasonClick,
            onBlogClick = viewModel::onBlogClick,
            onNewsClick = viewModel::onNewsClick,
            onNewsCommentsClick = viewModel::onNewsCommentsClick,
            onPostCommentsClick = viewModel::onPostCommentsClick,
            onLoadMore = viewModel::loadMoreData,
            onLoadMoreRetryClick = viewModel::onLoadMoreRetryClick,
            rateUsPositiveClick = viewModel::rateUsPositiveClick,
            rateUsNegativeClick = viewModel::rateUsNegativeClick,
            rateUsCloseClick = viewModel::rateUsCloseClick,
            onAdminPostMenuClick = viewModel::onAdminPostMenuClick,
            onDeletePostClick = viewModel::onDeleteUserPostClick,
            onPremiumClick = viewModel::onPremiumClick,
        )
        // Newly added items appear without a fade-in, while change, move and remove animations
        // keep their defaults.
        viewBinding.rvScreenData.itemAnimator?.apply {
            addDuration = 0L
        }
    }

    companion object {

        /**
         * The tag id is stored in the arguments bundle under "arg_tag_id", which the framework
         * restores when the fragment is recreated.
         */
        fun newInstance(tagId: String) =
            ClubFeedMainFragment().apply {
                arguments =
                    Bundle().apply { putString("arg_tag_id", tagId) }
            }
    }
}
