/*
 * Hosts a Compose match list inside a Fragment and injects its collaborators in onAttach, using
 * dependencies that the application context exposes through a map provider. onCreateView builds
 * the screen from the view model's state. It stores the remembered coroutine scope, the calendar
 * visibility flag and two list states in fields, and passes the view model's handlers down to the
 * screen. The view model's side effects come back through sideEffect, which uses those fields to
 * scroll a list, show the calendar dialog or raise the flag, so they only act once composition has
 * run. Device calendar callbacks are registered in onViewCreated and cleared in onDestroyView.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_models.domain.device_calendar.DeviceCalendarMatchModel
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeView
import com.valvorix.common.common_ui.presentation.compose.extensions.fastAnimateScrollToPosition
import com.valvorix.common.common_ui.presentation.compose.extensions.fastSmoothScrollToFirstPosition
import com.valvorix.common.common_ui.presentation.device_calendar.DeviceCalendarView
import com.valvorix.common.common_ui.presentation.ui_control.ComposeSnackbarUIController
import com.valvorix.common.common_ui.presentation.ui_model.match.DeviceCalendarMatchInfoUIModel
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.features.matches.feature_match_center.di.MatchCenterComponentHolder
import com.valvorix.features.matches.feature_match_center.di.MatchCenterDependencies
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.calendar.CalendarDialog
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.compose.MatchCenterAllScreen
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model.AllMatchesViewModel
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

class AllMatchesFragment : Fragment() {

    /**
     * Wrapped in Lazy so the factory is only resolved when the viewModels delegate first asks for
     * it, after onAttach has injected it.
     */
    @Inject lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    @Inject lateinit var matchDeviceCalendarManager: DeviceCalendarView

    @Inject lateinit var composeSnackbarUIController: ComposeSnackbarUIController

    @Inject lateinit var calendarDialog: CalendarDialog

    /**
     * The delegate creates the view model on first access; reading it before injection in onAttach
     * would hit the uninitialized viewModelFactory.
     */
    internal val viewModel: AllMatchesViewModel by viewModels { viewModelFactory.get() }

    /**
     * These fields are filled in during composition and read later by sideEffect; while any is
     * null, the side effect that needs it does nothing.
     */
    private var coroutineScope: CoroutineScope? = null
    internal var calendarVisibleState: MutableState<Boolean>? = null
    private var savedListState: LazyListState? = null
    private var listState: LazyListState? = null

    companion object {
        /**
         * The date goes in under "arg_matches_for_date", and a null date is stored as a null
         * entry.
         */
        fun newInstance(matchesForDate: Long?): AllMatchesFragment = AllMatchesFragment().apply {
            arguments = bundleOf("arg_matches_for_date" to matchesForDate)
        }
    }

    override fun onAttach(
        context: Context,
    ) {
        // Component dependencies are provided by the application through the host activity
        val hostActivity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${MatchCenterDependencies::class.java} $this"
        )
        // The safe cast and lookups leave dependencies null if the application context is not a
        // MapProvider or has no entry for this class, which leads to the IllegalStateException
        // below.
        val dependenciesProvider = (hostActivity.applicationContext as? MapProvider)
            ?.dependencies
            ?.get(MatchCenterDependencies::class.java)
        val dependencies = dependenciesProvider?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${MatchCenterDependencies::class.java} $hostActivity"
            )
        // Injection runs before super.onAttach, so every lateinit field is set before any later
        // lifecycle callback reads it; a provider of another type fails this cast.
        MatchCenterComponentHolder.init(dependencies as MatchCenterDependencies)
        MatchCenterComponentHolder.getComponent().injectAllMatches(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = createComposeView {
        // Coroutines launched from sideEffect run in this scope, so they are cancelled when the
        // composition leaves.
        coroutineScope = rememberCoroutineScope()
        calendarVisibleState = remember {
            mutableStateOf(false)
        }
        val snackbarState = composeSnackbarUIController.getState()
        val state by viewModel.collectAsState()

        val onTagClick = remember { viewModel::onTagClick }
        val onMatchClick = remember { viewModel::openMatch }
        val onRetryClick = remember { viewModel::onRetryClick }
        val onSwipeItemAnimationEnd = remember { OnSwipeItemAnimationEndListener(this@AllMatchesFragment) }
        val onFavoriteClick = remember { viewModel::onFavoriteClick }
        val onSubscribeClick = remember { viewModel::onSubscribeClick }
        val onAddToCalendarClick = remember {
            { match: DeviceCalendarMatchInfoUIModel -> addToDeviceCalendar(match) }
        }
        val onSelectedCalendarItem = remember { viewModel::onSelectedCalendarItem }
        val onShowFullCalendarClick = remember { viewModel::onShowFullCalendarClick }
        val onCalendarSaveCollapseState = remember { viewModel::onCalendarSaveCollapseState }

        // Seeds a new remembered state from the previous one, so the vertical list keeps its place
        // when the view is recreated; for example, index 5 with offset 20 resumes at item 5, 20
        // pixels down.
        savedListState = rememberLazyListState(
            savedListState?.firstVisibleItemIndex ?: 0,
            savedListState?.firstVisibleItemScrollOffset ?: 0
        )
        // While there are no calendar items, a fresh state is built on each recomposition, and the
        // initial index is only read the first time remember runs after items appear.
        listState = if (state.horizontalCalendarState.items.isNotEmpty()) {
            rememberLazyListState(
                state.horizontalCalendarState.initialScrollState.initialFirstVisibleItemIndex
            )
        } else {
            LazyListState()
        }
        // The non-null assertions hold because all three fields were assigned earlier in this same
        // composition.
        MatchCenterAllScreen(
            state,
            savedListState!!,
            listState!!,
            onTagClick,
            onRetryClick,
            onMatchClick,
            calendarVisibleState!!,
            onSwipeItemAnimationEnd,
            onFavoriteClick,
            onSubscribeClick,
            onAddToCalendarClick,
            onSelectedCalendarItem,
            onShowFullCalendarClick,
            onCalendarSaveCollapseState,
            snackbarState.identity(),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the device calendar callbacks for every new view; onDestroyView clears them.
        setUpCalendarListener()
        // Binding to viewLifecycleOwner limits side effect delivery to the time a view exists.
        viewModel.observe(viewLifecycleOwner, sideEffect = ::sideEffect)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when the user returns from another screen.
        viewModel.onScreenShown()
    }

    override fun onDestroyView() {
        // Clears the device calendar view's registration before the view is torn down.
        matchDeviceCalendarManager.clear()
        super.onDestroyView()
    }

    private fun setUpCalendarListener() {
        matchDeviceCalendarManager.openCalendar(
            this,
            object : DeviceCalendarView.DeviceCalendarCallback {
                override fun onPermissionDenied() {
                    showSnackbarMessage(R.string.device_calendar_add_error)
                }

                override fun onMatchSelected(match: DeviceCalendarMatchModel) {
                    viewModel.onMatchSavedToDeviceCalendar(match)
                }
            }
        )
    }

    private fun showSnackbarMessage(
        @StringRes messageRes: Int,
    ) {
        // The message is tied to the view lifecycle owner rather than the fragment's own
        // lifecycle.
        composeSnackbarUIController.showMessage(
            text = getString(messageRes),
            lifecycleOwner = viewLifecycleOwner,
        )
    }

    internal fun sideEffect(sideEffect: AllMatchesSideEffect) {
        when (sideEffect) {
            AllMatchesSideEffect.ScrollUp -> {
                // ScrollUp animates the vertical list to the top, while ResetScrollState below
                // jumps there without animation.
                coroutineScope?.launch {
                    (savedListState ?: return@launch).fastSmoothScrollToFirstPosition()
                }
            }

            AllMatchesSideEffect.ResetScrollState -> {
                coroutineScope?.launch {
                    (savedListState ?: return@launch).scrollToItem(0)
                }
            }

            AllMatchesSideEffect.ShowSwipeItemAnimationState -> {
                // Raises the flag that the screen receives as calendarVisibleState; this method
                // never lowers it.
                calendarVisibleState?.value = true
            }

            is AllMatchesSideEffect.ShowFullCalendar -> {
                // The date picked in the dialog goes back to the view model through
                // onDateSelected.
                calendarDialog.show(
                    selectedDateMs = sideEffect.selectedDateMs,
                    favoriteMatchesDates = sideEffect.favoriteMatchesDates,
                    fragment = this,
                    onDateSelected = { viewModel.onDateSelected(it) }
                )
            }

            is AllMatchesSideEffect.ScrollHorizontalCalendar -> {
                // Animates the horizontal calendar list, not the vertical one, to the position
                // given by the view model.
                coroutineScope?.launch {
                    (listState ?: return@launch).fastAnimateScrollToPosition(
                        index = sideEffect.position,
                    )
                }
            }
        }
    }

    private fun addToDeviceCalendar(match: DeviceCalendarMatchInfoUIModel) {
        // The device calendar view set up in setUpCalendarListener takes the match. Its callback
        // shows a snackbar when permission is denied and passes a selected match to the view
        // model.
        matchDeviceCalendarManager.showEvents(match)
    }
}
