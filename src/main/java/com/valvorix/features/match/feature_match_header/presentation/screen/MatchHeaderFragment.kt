/*
 * Hosts the match header as a Compose screen inside a Fragment and connects it to an Orbit-based
 * view model. In onAttach the fragment fetches its module dependencies from the application,
 * initialises the component holder and injects the view-model factory and the device calendar
 * manager; onDestroy releases that holder. Screen callbacks forward user actions to the view
 * model, and side effects are collected against the view lifecycle. The calendar manager is opened
 * in onViewCreated and cleared in onDestroyView.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_models.domain.device_calendar.DeviceCalendarMatchModel
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeView
import com.valvorix.common.common_ui.presentation.device_calendar.DeviceCalendarView
import com.valvorix.common.common_ui.presentation.ui_model.match.DeviceCalendarMatchInfoUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPollUIModel
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.common.common_utils.intent.share.ShareHelper
import com.valvorix.features.match.feature_match_header.di.MatchHeaderComponentHolder
import com.valvorix.features.match.feature_match_header.di.MatchHeaderDependencies
import com.valvorix.features.match.feature_match_header.presentation.compose.MatchHeaderScreen
import com.valvorix.features.match.feature_match_header.presentation.screen.view_model.MatchHeaderViewModel
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderEffect
import com.valvorix.module_injector.ModuleInjector
import javax.inject.Inject
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.collectSideEffect

class MatchHeaderFragment : Fragment() {

    /**
     * The delegate is lazy, so factoryCreator.get() runs only on first access; reading viewModel
     * before injection in onAttach would hit an uninitialised lateinit.
     */
    internal val viewModel: MatchHeaderViewModel by viewModels {
        factoryCreator.get()
    }

    /**
     * dagger.Lazy defers creating the factory until the view model is first requested.
     */
    @Inject
    lateinit var factoryCreator: dagger.Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var matchDeviceCalendarManager: DeviceCalendarView

    /**
     * Calendar saves go to the calendar manager, not the view model; the view model learns of a
     * saved match only through the onMatchSelected callback registered in setupDeviceCalendar.
     */
    internal fun addToCalendar(data: DeviceCalendarMatchInfoUIModel) {
        matchDeviceCalendarManager.showEvents(data)
    }

    private fun setupDeviceCalendar() {
        matchDeviceCalendarManager.openCalendar(
            this,
            object : DeviceCalendarView.DeviceCalendarCallback {
                // A denied permission is ignored, so nothing is saved and the view model is not
                // told.
                override fun onPermissionDenied() {}
                override fun onMatchSelected(match: DeviceCalendarMatchModel) {
                    viewModel.onSavedToDeviceCalendar(match)
                }
            }
        )
    }

    /**
     * Only the share-link effect is acted on, by opening a share flow with its link; every other
     * effect falls to the else branch and does nothing. requireContext() throws if this runs while
     * the fragment is detached.
     */
    internal fun handleState(effect: MatchHeaderEffect) {
        when (effect) {
            is MatchHeaderEffect.ShareLinkEffect -> ShareHelper.share(requireContext(), effect.link)
            else -> Unit
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The lookup goes through the activity's application context, so a missing activity fails
        // here with an explicit message instead of a bare null dereference.
        val activity = this.activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for " + MatchHeaderDependencies::class.java + " " + this@MatchHeaderFragment
        )
        // The application registers a provider of module dependencies per dependencies class
        val provider = (activity.applicationContext as? MapProvider)
            ?.dependencies
            ?.get(MatchHeaderDependencies::class.java)
        // A missing MapProvider, a missing map entry or a provider returning null all end in
        // this IllegalStateException rather than a later lateinit failure.
        val dependencies = provider?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for " + MatchHeaderDependencies::class.java + " " + activity
            )

        // The cast throws ClassCastException if the registered injector does not implement
        // MatchHeaderDependencies, and init must run before getComponent on the next line.
        MatchHeaderComponentHolder.init(dependencies as MatchHeaderDependencies)
        MatchHeaderComponentHolder.getComponent().inject(this)
    }

    override fun onDestroy() {
        // Releasing before super pairs with the init in onAttach, so each fragment instance
        // initialises and releases the component once.
        MatchHeaderComponentHolder.release()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // This mirrors setupDeviceCalendar in onViewCreated, so each view lifetime gets exactly
        // one open and one clear.
        matchDeviceCalendarManager.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDeviceCalendar()
        // Tying collection to viewLifecycleOwner stops it when the view is destroyed, even while
        // the fragment itself stays alive.
        viewModel.collectSideEffect(viewLifecycleOwner, sideEffect = MatchHeaderFragmentOnViewCreatedClosure(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView =
        createComposeView {
            // Reading .value makes this composable recompose whenever the view model emits a new
            // state.
            val state = viewModel.collectAsState().value
            // Each callback is remembered without keys, so the same lambda instance survives
            // recompositions and MatchHeaderScreen receives stable parameters.
            val onMatchShareClick: () -> Unit = remember { { viewModel.onMatchShareClick() } }
            val onMatchSubscribeClick: (String, Boolean) -> Unit = remember {
                { id, isSubscribed -> viewModel.onMatchSubscribeClick(id, isSubscribed) }
            }
            val onMatchClick: (String) -> Unit = remember { { viewModel.onMatchClick(it) } }
            val onMatchTeamClick: (String) -> Unit = remember { { viewModel.onMatchTeamClick(it) } }
            val onGoalPlayerClick: (String) -> Unit = remember { { viewModel.onGoalPlayerClick(it) } }
            val onMatchTournamentClick: (String) -> Unit = remember { { id -> viewModel.onMatchTournamentClick(id) } }
            val onMatchTournamentTourClick: (String, Int) -> Unit = remember {
                { id, tour -> viewModel.onMatchTournamentTourClick(id, tour) }
            }
            val onRetryClick: () -> Unit = remember {
                MatchHeaderFragmentOnCreateViewOnRetryClickClosure1x1x1(this@MatchHeaderFragment)
            }
            val onMatchFavoriteClick: () -> Unit = remember { { viewModel.onMatchFavoriteClick() } }
            val onMatchPollClick: (MatchPollUIModel.PollChosenOption) -> Unit = remember {
                { viewModel.onMatchPollClick(it) }
            }
            val onMatchSaveToCalendar: (DeviceCalendarMatchInfoUIModel) -> Unit = remember { { addToCalendar(it) } }
            val onNotificationSettingsClick: () -> Unit = remember { { viewModel.onNotificationSettingsClick() } }
            MatchHeaderScreen(
                state = state,
                onShareClick = onMatchShareClick,
                onTeamClick = onMatchTeamClick,
                onMatchClick = onMatchClick,
                onPlayerClick = onGoalPlayerClick,
                onTournamentTourClick = onMatchTournamentTourClick,
                onSubscribeClick = onMatchSubscribeClick,
                onRetryClick = onRetryClick,
                onMatchFavoriteClick = onMatchFavoriteClick,
                onMatchPollClick = onMatchPollClick,
                onMatchSaveToCalendar = onMatchSaveToCalendar,
                onNotificationSettingsClick = onNotificationSettingsClick,
                onTournamentClick = onMatchTournamentClick
            )
        }

    companion object Factory {
        /**
         * The match id goes into the fragment arguments under "arg_match_id"; the framework
         * restores arguments when it recreates the fragment, which constructor parameters would
         * not survive.
         */
        fun newInstance(matchId: String): MatchHeaderFragment = MatchHeaderFragment().apply {
            arguments = Bundle().apply {
                putString("arg_match_id", matchId)
            }
        }
    }
}
