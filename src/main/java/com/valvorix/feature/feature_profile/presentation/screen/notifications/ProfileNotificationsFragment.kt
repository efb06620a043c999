/*
 * Hosts the profile notifications list. When attached it injects its dependencies, then builds a
 * recycler adapter whose callbacks go straight to ProfileNotificationsViewModel, and redraws from
 * the view model's state stream. The view model is created lazily with the injected factory, so
 * injection in onAttach must run before anything reads viewModel. Each state replaces the
 * adapter's items with state.renderItems and toggles swipe refresh. Pull-to-refresh and the
 * adapter's retry listener both end in reloadData.
 */
package com.valvorix.feature.feature_profile.presentation.screen.notifications

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_resources.R as commonResourcesR
import com.valvorix.common.common_ui.presentation.extensions.getColor
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import com.valvorix.common.common_ui.presentation.extensions.setSwipeRefreshEnabled
import com.valvorix.common.common_ui.presentation.listeners.Dismissible
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.feature.feature_profile.R
import com.valvorix.feature.feature_profile.databinding.ProfileListBinding
import com.valvorix.feature.feature_profile.di.FeatureProfileComponentHolder
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.adapter.ProfileNotificationsAdapter
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.UserDiscussionsState
import com.valvorix.feature.feature_profile.presentation.screen.notifications.view_model.ProfileNotificationsViewModel
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

class ProfileNotificationsFragment : Fragment(R.layout.fragment_profile_notifications), Dismissible {
    private val viewBinding by viewBinding(ProfileListBinding::bind)

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    /**
     * The factory lambda runs on first access and reads viewModelFactory, which is only set by the
     * injection in onAttach.
     */
    private val viewModel: ProfileNotificationsViewModel by viewModels { viewModelFactory.get() }

    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegateFactory>

    private fun initRecycler() {
        viewBinding.recyclerView.run {
            adapter = ProfileNotificationsAdapter(
                adsDelegatesProvider = adsDelegatesProvider.get(),
                retryClickListener = this@ProfileNotificationsFragment::reloadDataClick,
                adShownListener = viewModel::adShown,
                adClickListener = viewModel::adClick,
                openThreadListener = viewModel::openThread,
                onDiscussionsBottomProgressVisible = viewModel::onDiscussionsBottomProgressVisible,
                onRetryClick = viewModel::onRetryClick
            )

            // With no item animator, replacing the items on each render runs no item animations.
            itemAnimator = null
        }
    }

    private fun initSwipeRefresh() = with(viewBinding) {
        refreshLayout.setColorSchemeColors(
            requireContext().getColor(commonResourcesR.color.swipe_refresh_indicator)
        )

        refreshLayout.setOnRefreshListener { onRefresh() }
    }

    private fun onRefresh() = reloadDataClick()

    private fun onErrorButtonClick(view: View) = viewModel.onClose()

    private fun reloadDataClick() = viewModel.reloadData()

    companion object {
        fun newInstance(): ProfileNotificationsFragment = ProfileNotificationsFragment()
    }

    /**
     * Always allows dismissal, but tells the view model to close first.
     */
    override fun canDismiss(): Boolean {
        viewModel.onClose()
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Dependencies come from the application context acting as a MapProvider keyed by the
        // ProfileDependencies class. A missing activity throws NullPointerException, and a missing
        // provider or entry throws IllegalStateException.
        val activity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${ProfileDependencies::class.java} $this"
        )
        val dependenciesProvider = (activity.applicationContext as? MapProvider)
            ?.dependencies
            ?.get(ProfileDependencies::class.java)
        val dependencies = dependenciesProvider?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${ProfileDependencies::class.java} $activity"
            )
        // The holder is initialized before its component is requested. Injection fills the factory
        // and the ads provider that viewModel and initRecycler later read.
        FeatureProfileComponentHolder.init(dependencies as ProfileDependencies)
        FeatureProfileComponentHolder.getComponent().injectProfileNotifications(this)
    }

    override fun onDestroy() {
        // Clears the holder's component, so the next attach initializes it again.
        FeatureProfileComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() = with(viewBinding){
        // Drops the adapter and the refresh listener before calling super, which releases the
        // callbacks that reference this fragment and its view model.
        recyclerView.adapter = null
        refreshLayout.setOnRefreshListener(null)

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the unread count is refreshed each time the user returns to the
        // screen.
        viewModel.refreshUnreadCount()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.setBackgroundColorRes(commonResourcesR.color.screen_background)

        initRecycler()
        initSwipeRefresh()

        // Tied to the view lifecycle owner rather than the fragment, so state is delivered only
        // while the current view exists.
        viewModel.observe(viewLifecycleOwner, state = ::render)

        viewBinding.emptyImage.setOnClickListener(::onErrorButtonClick)
    }

    private fun render(state: UserDiscussionsState) {
        with(viewBinding) {
            // Swipe refresh is enabled only while state.loading is false, so during a loading
            // state the gesture is off. The safe cast leaves the items untouched if no
            // ProfileNotificationsAdapter is set.
            setRefreshing(!state.loading)

            (recyclerView.adapter as? ProfileNotificationsAdapter)?.items = state.renderItems
        }
    }

    private fun setRefreshing(enabled: Boolean) = with(viewBinding) {
        refreshLayout.setSwipeRefreshEnabled(enabled)
    }
}
