/*
 * Shows a user's posts in a pull-to-refresh list that loads more pages as it scrolls, driven by an
 * Orbit view model. onAttach injects the fragment through the feature component holder, and
 * onDestroy resets that holder. onViewCreated builds the adapter, whose item callbacks call view
 * model methods, then observes state and side effects for the life of the view. Each state redraws
 * the list and turns swipe refresh and paging on or off. Side effects show snackbars.
 * onDestroyView detaches the adapter and listeners from the old view.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.extensions.getColorCompat
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import com.valvorix.common.common_ui.presentation.extensions.setSwipeRefreshEnabled
import com.valvorix.common.common_ui.presentation.listeners.LoadMoreScrollListener
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.feature.feature_profile.R
import com.valvorix.feature.feature_profile.databinding.ProfileRefreshListBinding
import com.valvorix.feature.feature_profile.di.FeatureProfileComponentHolder
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.adapter.ProfilePostsAdapter
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsEffect
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model.ProfilePostsViewModel
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

class ProfilePostsFragment : Fragment(R.layout.fragment_profile_posts) {
    @Inject
    lateinit var navigationApi: NavigationApi

    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegateFactory>

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    private val viewBinding by viewBinding(ProfileRefreshListBinding::bind)
    /**
     * Created once for each fragment instance, so it outlives each view. It is added in
     * setupRecycler and removed in onDestroyView, and calls refreshPosts, which asks the view
     * model for the next page.
     */
    private val loadMoreScrollListener = LoadMoreScrollListener(::refreshPosts)
    /**
     * The factory is resolved only on first access to viewModel. That happens after onAttach has
     * filled the lateinit fields, which would otherwise still be unset.
     */
    private val viewModel by viewModels<ProfilePostsViewModel> { viewModelFactory.get() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection fails fast here if there is no host activity, or if the application context is
        // not a MapProvider or holds no entry for ProfileDependencies.
        val hostActivity = activity
            ?: throw NullPointerException("Can not find live activity component dependencies for ${ProfileDependencies::class.java} $this")
        // Dependencies are looked up in the application's provider map
        val dependencies = ((hostActivity.applicationContext as? MapProvider)
            ?.dependencies
            ?.get(ProfileDependencies::class.java))
            ?.get() as ModuleInjector?
            ?: throw IllegalStateException("Can not find component dependencies for ${ProfileDependencies::class.java} $hostActivity")
        // The holder is initialised with the dependencies before the component is requested. Only
        // after that injection do the lateinit fields above become usable.
        FeatureProfileComponentHolder.init(dependencies as ProfileDependencies)
        FeatureProfileComponentHolder.getComponent().injectProfilePosts(this)
    }

    override fun onDestroy() {
        // Undoes the init from onAttach, so a later attach initialises the holder again with fresh
        // dependencies.
        FeatureProfileComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The fragment survives its view, so the adapter and both listeners are detached here so
        // they no longer hold the destroyed views.
        viewBinding.recyclerView.adapter = null
        viewBinding.recyclerView.removeOnScrollListener(loadMoreScrollListener)
        viewBinding.refreshLayout.setOnRefreshListener(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, not only the first display.
        viewModel.screenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColorRes(ResourcesR.color.background)
        setupRecycler()
        setupSwipeRefresh()

        // Tied to viewLifecycleOwner, so render and handleSideEffect stop before the binding's
        // views are gone.
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = ::render,
            sideEffect = ::handleSideEffect,
        )
    }

    private fun setupRecycler() {
        viewBinding.recyclerView.apply {
            addOnScrollListener(loadMoreScrollListener)
            adapter = ProfilePostsAdapter(
                adsDelegatesProvider = adsDelegatesProvider.get(),
                openPostListener = { viewModel.openPost(it) },
                retryClickListener = ::reloadDataClick,
                reportClickListener = { id, reason -> viewModel.report(id, reason) },
                reportDialogShownListener = { viewModel.reportDialogShown(it) },
                adShownListener = { viewModel.adShown(it) },
                adClickListener = { viewModel.adClick(it) },
                openCommentsListener = { viewModel.openComments(it) },
                onDeleteOwnPostClick = { viewModel.deletePost(it) },
                onEditClick = { viewModel.editPost(it) },
                onPostsStatusClick = { viewModel.onPostStatusClick(it) },
                onAdminPostMenuClick = { viewModel.onAdminPostMenuClick(it) },
                onDeleteUserPostClick = { viewModel.onDeleteUserPostClick(it) },
                onPremiumClick = { viewModel.onPremiumClick() },
            )
            // With no animator, swapping in a whole new item list on each render does not animate
            // every changed row.
            itemAnimator = null
        }
    }

    private fun setupSwipeRefresh() {
        viewBinding.refreshLayout.apply {
            setColorSchemeColors(requireContext().getColorCompat(ResourcesR.color.accent))
            setOnRefreshListener(::onRefresh)
        }
    }

    private fun refreshPosts() {
        viewModel.loadMore()
    }

    private fun render(state: ProfilePostsScreenState) {
        (viewBinding.recyclerView.adapter as? ProfilePostsAdapter)?.items = state.renderItems
        viewBinding.refreshLayout.setSwipeRefreshEnabled(!state.loading && state.error == null)
        // For example, loading=false, error=null, hasMore=true and loadingMore=false enable
        // paging. While loadingMore is true it is disabled, so scrolling cannot ask for a second
        // page during a pending load.
        loadMoreScrollListener.enabled = !state.loading && state.error == null && state.hasMore && !state.loadingMore
    }

    private fun handleSideEffect(effect: ProfilePostsEffect) {
        when {
            // Singleton effects are matched with ==, but ShowReportSuccessful is matched by type
            // because it carries a status. Any other effect falls through and is ignored.
            effect == ProfilePostsEffect.GenericErrorEffect -> showGenericSnackbar()
            effect == ProfilePostsEffect.ReportFailedEffect || effect is ProfilePostsEffect.ShowReportSuccessful ->
                showComplaintSnackbar(effect)

            effect == ProfilePostsEffect.BanFailedEffect -> showRetrySnackbar()
        }
    }

    private fun showRetrySnackbar() {
        Snackbar.make(viewBinding.root, getString(StringsR.string.ban_failed), Snackbar.LENGTH_SHORT).show()
    }

    private fun showGenericSnackbar() {
        Snackbar
            .make(viewBinding.root, getString(StringsR.string.generic_error), Snackbar.LENGTH_SHORT)
            .show()
    }

    private fun showComplaintSnackbar(effect: ProfilePostsEffect) {
        // The status is null for ReportFailedEffect, so that case and any status other than the
        // three listed below show complaint_failed.
        val status = (effect as? ProfilePostsEffect.ShowReportSuccessful)?.status
        Snackbar
            .make(
                viewBinding.root,
                getString(
                    when (status) {
                        ComplaintStatus.OPEN -> StringsR.string.complaint_status_open
                        ComplaintStatus.APPROVED -> StringsR.string.complaint_status_approved
                        ComplaintStatus.DECLINED -> StringsR.string.complaint_status_declined
                        else -> StringsR.string.complaint_failed
                    },
                ),
                Snackbar.LENGTH_SHORT,
            ).show()
    }

    /**
     * The adapter's retry button and pull-to-refresh both reload the data from the start rather
     * than loading the next page.
     */
    private fun reloadDataClick() {
        viewModel.reloadData()
    }

    private fun onRefresh() {
        viewModel.reloadData()
    }

    companion object {
        fun newInstance(userId: String) =
            ProfilePostsFragment().apply {
                // The user id travels only in the arguments bundle, which Android restores when it
                // recreates the fragment.
                arguments =
                    bundleOf(
                        "arg_profile_user_id" to userId,
                    )
            }
    }
}
