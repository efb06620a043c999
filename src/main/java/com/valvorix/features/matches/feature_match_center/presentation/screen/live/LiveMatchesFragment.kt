/*
 * Hosts the live-matches Compose screen in a fragment, sends its clicks to LiveMatchesViewModel
 * and reacts to the view model's side effects. onAttach injects the fields before anything else
 * reads them. onCreateView builds the UI and stores the list state and a composition coroutine
 * scope in fields, which sideEffect later reads to scroll the list. onViewCreated binds the
 * device-calendar callbacks and starts observing side effects, and onDestroyView clears the
 * calendar manager, so each new view binds again.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_models.domain.device_calendar.DeviceCalendarMatchModel
import com.valvorix.common.common_models.domain.extensions.unsafeCast
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeView
import com.valvorix.common.common_ui.presentation.compose.extensions.fastAnimateScrollToPosition
import com.valvorix.common.common_ui.presentation.device_calendar.DeviceCalendarView
import com.valvorix.common.common_ui.presentation.ui_control.ComposeSnackbarUIController
import com.valvorix.common.common_ui.presentation.ui_model.match.DeviceCalendarMatchInfoUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.features.matches.feature_match_center.di.MatchCenterComponentHolder
import com.valvorix.features.matches.feature_match_center.di.MatchCenterDependencies
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.compose.MatchCenterLiveScreen
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model.LiveMatchesViewModel
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

class LiveMatchesFragment : Fragment() {

    /**
     * Held across view recreation within the same fragment instance, so a rebuilt composition can
     * start at the previous scroll position.
     */
    private var listState: LazyListState? = null
    /**
     * Stays null until the first composition, and sideEffect ignores events until then.
     */
    private var scope: CoroutineScope? = null

    @Inject
    lateinit var matchDeviceCalendarManager: DeviceCalendarView

    @Inject
    lateinit var composeSnackbarUIController: ComposeSnackbarUIController

    /**
     * Wrapped in Lazy so the factory is only resolved when viewModel is first read, which happens
     * after injection in onAttach.
     */
    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    private val viewModel by viewModels<LiveMatchesViewModel> {
        viewModelFactory.get()
    }

    override fun onAttach(context: Context) {
        // Dependencies come from the application context, so a fragment with no activity fails
        // here with a NullPointerException.
        val activity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${MatchCenterDependencies::class.java} $this"
        )
        // The application exposes dependency providers in a map keyed by the dependencies class
        @Suppress("UNCHECKED_CAST")
        val dependenciesProvider = (activity.applicationContext as? MapProvider)
            ?.dependencies
            ?.get(MatchCenterDependencies::class.java) as? Provider<ModuleInjector>
        // Throws if the application is not a MapProvider, has no entry for
        // MatchCenterDependencies, or the entry is not a Provider of ModuleInjector.
        val dependencies = dependenciesProvider?.get() ?: throw IllegalStateException(
            "Can not find component dependencies for ${MatchCenterDependencies::class.java} $activity"
        )
        // The holder must be initialised with the dependencies before getComponent can inject this
        // fragment.
        MatchCenterComponentHolder.init(dependencies as MatchCenterDependencies)
        MatchCenterComponentHolder.getComponent().injectLiveMatches(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        // Releases the calendar manager together with the view; onViewCreated binds it again for
        // the next view.
        matchDeviceCalendarManager.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to the screen is reported again, not only the first
        // display.
        viewModel.matchCenterLiveScreenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindCalendarCallbacks()
        // Side effects are tied to the view lifecycle, so none are delivered while the view is
        // destroyed.
        viewModel.observe(
            viewLifecycleOwner,
            sideEffect = ::sideEffect
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = createComposeView {
        scope = rememberCoroutineScope()
        val state = viewModel.collectAsState().value

        // The initial position comes from the old state, if any. If it stood at item 5 with offset
        // 20, the new state starts at (5, 20); on first creation it starts at (0, 0).
        listState = rememberLazyListState(
            listState?.firstVisibleItemIndex ?: 0,
            listState?.firstVisibleItemScrollOffset ?: 0
        )

        val snackBarHostState = composeSnackbarUIController.getState()

        // remember keeps the same lambda instances across recompositions, so MatchCenterLiveScreen
        // receives stable callbacks.
        val onTagClick = remember { { tagId: String -> viewModel.onTagClick(tagId) } }
        val onMatchClick = remember { { id: String -> viewModel.openMatch(id) } }
        val onRetryClick = remember { { viewModel.reloadData() } }
        val onFavoriteClick = remember {
            { match: MatchShortTeaserUIModel -> viewModel.onFavoriteClick(match) }
        }
        val onSubscribeClick = remember { { matchId: String -> viewModel.onSubscribeClick(matchId) } }
        val onCalendarClick = remember {
            { match: DeviceCalendarMatchInfoUIModel -> addMatchToCalendar(match) }
        }

        // listState was assigned just above in this composition, so the non-null assertion reads
        // that instance.
        MatchCenterLiveScreen(
            state = state,
            listState = listState!!,
            onTagClick = onTagClick,
            onReloadDataClick = onRetryClick,
            onMatchInfoClick = onMatchClick,
            onFavoriteClick = onFavoriteClick,
            onSubscribeClick = onSubscribeClick,
            onMatchAddToCalendar = onCalendarClick,
            snackbarHostState = snackBarHostState.unsafeCast(),
        )
    }

    /**
     * The calendar manager handles the request; a chosen match comes back through onMatchSelected
     * in bindCalendarCallbacks.
     */
    private fun addMatchToCalendar(match: DeviceCalendarMatchInfoUIModel) {
        matchDeviceCalendarManager.showEvents(match)
    }

    private fun bindCalendarCallbacks() {
        matchDeviceCalendarManager.openCalendar(
            this,
            object : DeviceCalendarView.DeviceCalendarCallback {
                override fun onPermissionDenied() {
                    // A denied calendar permission only shows the generic error string.
                    showSnackbar(R.string.string_error)
                }

                override fun onMatchSelected(match: DeviceCalendarMatchModel) {
                    // The match written to the device calendar is passed to the view model so it
                    // can update its state.
                    viewModel.onMatchSavedToDeviceCalendar(match)
                }
            }
        )
    }

    private fun showSnackbar(
        @StringRes messageRes: Int
    ) {
        // The message is bound to the view lifecycle, not the fragment's.
        composeSnackbarUIController.showMessage(getString(messageRes), viewLifecycleOwner)
    }

    private fun sideEffect(event: LiveMatchesSideEffect) {
        when (event) {
            LiveMatchesSideEffect.NoOp -> {
                // NoOp scrolls the list back to the top; if no composition has stored a scope yet,
                // the event is dropped.
                val requireScope = scope ?: return
                requireScope.launch {
                    listState?.fastAnimateScrollToPosition(0)
                }
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, so the fragment needs no Bundle to start.
         */
        fun newInstance(): LiveMatchesFragment = LiveMatchesFragment()
    }
}
