/*
 * Shows a group of tournaments in a toolbar-plus-recycler layout and forwards user actions and
 * lifecycle events to SelectedTournamentsGroupViewModel. In onAttach it finds the feature's
 * dependencies in the map exposed by the application, initialises
 * FeatureTournamentsComponentHolder and injects itself, and it releases the holder in onDestroy.
 * The view model is created lazily through the injected factory, so it can only be used after
 * onAttach. In onViewCreated the adapter and click listeners are set up first, then state is
 * observed and rendered as the notification icon and the list items.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_resources.R as commonR
import com.valvorix.common.common_ui.presentation.extensions.observeWithDistinctState
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import com.valvorix.common.common_ui.presentation.extensions.setVectorDrawable
import com.valvorix.common.common_ui.presentation.listeners.Dismissible
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.features.feature_tournaments.R
import com.valvorix.features.feature_tournaments.databinding.ToolbarRecyclerBinding
import com.valvorix.features.feature_tournaments.di.FeatureTournamentsComponentHolder
import com.valvorix.features.feature_tournaments.di.TournamentsDependencies
import com.valvorix.features.feature_tournaments.presentation.adapter.TournamentsAdapter
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.state.SelectedTournamentsGroupState
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.view_model.SelectedTournamentsGroupViewModel
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.view_model.SelectedTournamentsGroupViewModelFactory
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject

class SelectedTournamentsGroupFragment : Fragment(R.layout.fragment_selected_tournaments_group), Dismissible {

    private val viewBinding by viewBinding(ToolbarRecyclerBinding::bind)

    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegateFactory>

    @Inject
    lateinit var viewModelFactory: SelectedTournamentsGroupViewModelFactory

    /**
     * The delegate resolves lazily, but viewModelFactory is a lateinit set only by injection in
     * onAttach, so touching viewModel before that throws UninitializedPropertyAccessException.
     */
    private val viewModel: SelectedTournamentsGroupViewModel by viewModels { viewModelFactory }

    companion object {

        /**
         * The three values go into the fragment arguments under fixed string keys, and any code
         * that reads them has to use the same key strings.
         */
        fun newInstance(groupId: String, groupType: String, groupTitle: String) =
            SelectedTournamentsGroupFragment().apply {
                arguments = bundleOf(
                    "tournamentsGroupId" to groupId,
                    "tournamentsGroupType" to groupType,
                    "tournamentsGroupTitle" to groupTitle,
                )
            }
    }

    /**
     * Back navigation is left to the view model, and returning true always reports the dismissal
     * as handled.
     */
    override fun canDismiss(): Boolean {
        viewModel.goBack()
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without a host activity there is nowhere to look up dependencies, so attachment fails
        // with NullPointerException.
        val hostActivity: Context = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${TournamentsDependencies::class.java} $this"
            )
        // Feature dependencies are looked up in the map exposed by the application
        val dependencies = ((hostActivity.applicationContext as? MapProvider)
            ?.dependencies
            ?.get(TournamentsDependencies::class.java))
            ?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${TournamentsDependencies::class.java} $hostActivity"
            )
        // The cast throws ClassCastException if the map entry is not a TournamentsDependencies,
        // and init has to run before getComponent.
        FeatureTournamentsComponentHolder.init(dependencies as TournamentsDependencies)
        // Injection fills adsDelegatesProvider and viewModelFactory, which setupRecycler and the
        // viewModel delegate depend on.
        FeatureTournamentsComponentHolder.getComponent().injectSelectedGroup(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This releases the component that onAttach initialised.
        FeatureTournamentsComponentHolder.release()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColorRes(commonR.color.screen_background)
        setupRecycler()
        setupClickListeners()
        // The recycler is set up before observation starts, so render finds the adapter when the
        // first state arrives.
        viewModel.observeWithDistinctState(viewLifecycleOwner, ::render)
        viewModel.onViewCreated()
    }

    private fun render(state: SelectedTournamentsGroupState) {
        // The safe cast means items are silently skipped if the recycler holds no
        // TournamentsAdapter.
        setNotificationIcon(state.unreadDiscussions)
        (viewBinding.recycler.adapter as? TournamentsAdapter)?.setItems(state.renderItems)
    }

    private fun setupClickListeners() {
        // The title acts as a back button, the bottom image opens the profile and the top image
        // opens notifications.
        viewBinding.title.setOnClickListener { viewModel.goBack() }
        viewBinding.imageBottom.setOnClickListener { viewModel.openProfile() }
        viewBinding.imageTop.setOnClickListener { viewModel.onNotificationsClick() }
    }

    private fun setupRecycler() = with(viewBinding.recycler) {
        // The dagger Lazy creates the AdsDelegateFactory on the first get, which happens here
        // during view creation.
        adapter = TournamentsAdapter(
            adsDelegateFactory = adsDelegatesProvider.get(),
            tournamentItemClick = viewModel::onTournamentClick,
            onRetryClick = viewModel::onRetryClick,
        )
    }

    private fun setNotificationIcon(hasUnread: Boolean) {
        // For example, a state with unreadDiscussions true shows ic_notifications_unread, and
        // false shows ic_notifications.
        viewBinding.imageTop.setVectorDrawable(
            if (hasUnread) {
                commonR.drawable.ic_notifications_unread
            } else {
                commonR.drawable.ic_notifications
            }
        )
    }
}
