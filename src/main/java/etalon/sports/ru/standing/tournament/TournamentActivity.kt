/*
 * Shows a standings table for the season id passed in the intent. On create, the season presenter
 * loads seasons, and showSeasons keeps only those that contain that season id. The spinner
 * selection then leads to StandingPresenter.loadStanding. showStanding builds the all, home and
 * away filter chips. Checking a chip refills the adapter, updates the tracked screen name and
 * finds the row of the fixed team id "arsenal". That row index drives a scroll button, which is
 * refreshed by a delayed runnable once scrolling stops. Pull-to-refresh and error retry both go
 * through updateTeamSelection.
 */
package etalon.sports.ru.standing.tournament

import adapters.StandingAdapter
import adapters.StandingFooterItem
import analytics.AnalyticsSettingsKey
import analytics.TokenErrorType
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import animators.ListItemAnimator
import base.BaseActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import core.R as CoreR
import etalon.sports.ru.extension.isDifferent
import etalon.sports.ru.extension.isPositionAbove
import etalon.sports.ru.extension.smoothScrollToItem
import etalon.sports.ru.other.SmoothLinearLayoutManager
import etalon.sports.ru.season.model.StatisticTeamSeasonModel
import etalon.sports.ru.standing.databinding.ActivityTournamentBinding
import etalon.sports.ru.standing.model.TeamStandingLineModel
import listeners.SimpleItemSelectedListener
import models.StandingTableModel
import org.koin.android.ext.android.inject
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import season.SeasonPresenter
import season.SeasonView
import seasonmodule.seasonDataModule
import seasonmodule.seasonDomainModule
import seasonmodule.seasonPresentationModule
import spinner.SeasonSpinnerAdapter
import standing.R
import standing.StandingPresenter
import standing.StandingView
import standingmodule.standingDataModule
import standingmodule.standingDomainModule
import standingmodule.standingPresentationModule
import states.StateLayoutController
import kotlin.properties.Delegates

class TournamentActivity : BaseActivity(), SeasonView, StandingView {

    /**
     * Binding is taken from the view with id tournamentRoot, so it is only usable after the layout
     * from getLayoutId is set.
     */
    private val viewBinding by viewBinding(ActivityTournamentBinding::bind, R.id.tournamentRoot)

    /**
     * Season presenter, injected with this activity as its SeasonView; it delivers results to
     * showSeasons.
     */
    private val contentLoader: SeasonPresenter by inject { parametersOf(this) }

    /**
     * Read once from the "season_id" extra. Each spinner item is searched for the tournament
     * season whose season id equals this value.
     */
    private val seasonId by lazy {
        getIntent().getStringExtra(EXTRA_SEASON_ID)
    }

    private val layoutManager by lazy {
        SmoothLinearLayoutManager(this)
    }

    /**
     * Standing presenter, injected with this activity as its StandingView; loadStanding results
     * arrive in showStanding and showProgress.
     */
    private val presenter: StandingPresenter by inject { parametersOf(this) }

    /**
     * The adapter is given the same team id literal that updateStandingList searches for.
     */
    private val adapter by lazy {
        StandingAdapter(
            "arsenal",
            {},
            TournamentActivityErrorHandler(this)
        )
    }

    private val spinnerAdapter by lazy { SeasonSpinnerAdapter() }

    /**
     * Detached row inflated once and measured with unspecified specs, so measuredHeight is
     * available to scrollToArsenal without the row being on screen.
     */
    private val teamView: View by lazy {
        LayoutInflater.from(this)
            .inflate(R.layout.item_standing_team, null, false)
            .apply { measure(0, 0) }
    }

    /**
     * A single instance is kept so removeCallbacks can cancel the exact runnable that postDelayed
     * queued.
     */
    private val scrollRunnable = Runnable { updateScrollButton() }

    private var stateLayout: StateLayoutController? = null

    /**
     * Index of the team row in the current list, or -1 when the team is absent or no list is shown
     * yet.
     */
    private var arsenalPosition = -1

    /**
     * Last non-empty chip id, restored when the group reports no selection.
     */
    private var selectedFilterId = -1

    /**
     * Setting this tracks a screen view only when either half differs from the previous pair.
     * Assigning the same season and filter twice tracks nothing.
     */
    private var screenName: Pair<String, String> by Delegates.observable(Pair("", "")) { _, oldValue, newValue ->
        if(isScreenNameChanged(newValue, oldValue)) {
            getTracker().trackScreen(
                AnalyticsSettingsKey.STANDING.toParams(newValue.first, newValue.second),
                this
            )
        }
    }

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Returns the first chip in the group. showStanding always adds the "all" chip first, so this
     * is that chip after a load.
     */
    private val checkedChip: Chip?
        get() = viewBinding.seasonGroup.getChildAt(0) as? Chip

    //region default

    override fun getLayoutId(): Int = R.layout.activity_tournament

    override fun getScreenParams(): Map<String, Any> = AnalyticsSettingsKey.STANDING.toParams(
        screenName.first,
        screenName.second
    )

    override fun sendEvent(event: Map<String, Any>) = getTracker().trackEvent(event, getScreenParams())

    override fun getModules(): List<Module> = listOf(
        seasonDataModule,
        seasonDomainModule,
        seasonPresentationModule,
        standingDataModule,
        standingDomainModule,
        standingPresentationModule
    )

    //endregion default

    //region methods

    private fun createChip(text: String?): Chip {
        return (layoutInflater.inflate(R.layout.view_filter_chip, null) as Chip).apply {
            this.text = text ?: ""
        }
    }

    /**
     * isChecked is not applied to the chip itself. It is only forwarded to onFilterChecked, where
     * it decides whether a footer is appended. Only the "all" chip passes true.
     */
    private fun addFilterChip(type: String, name: String, standingList: List<Any>, isChecked: Boolean = false) {
        val chip = createChip(name)
        chip.setOnCheckedChangeListener { button, isCheckedChip -> onFilterChecked(standingList, type, isChecked, button, isCheckedChip)}
        viewBinding.seasonGroup.addView(chip)
    }

    //endregion methods

    //region action callbacks

    private fun isScreenNameChanged(
        newValue: Pair<String, String>,
        oldValue: Pair<String, String>
    ) = newValue.first.isDifferent(oldValue.first) || newValue.second.isDifferent(oldValue.second)

    private fun onNavigationClick(view: View) {
        onBackPressed()
    }

    private fun onRefresh() {
        // Logs the pull-to-refresh event, then reloads through the same path as error retry.
        sendEvent(TokenErrorType.PTR.toEvent())
        updateTeamSelection()
    }

    private fun onChipGroupChecked(group: ChipGroup, checkedId: Int) {
        // A checkedId of -1 means the group lost its selection. Re-checking the last id keeps one
        // filter selected at all times.
        if (checkedId != -1) {
            selectedFilterId = checkedId
        } else {
            viewBinding.seasonGroup.check(selectedFilterId)
        }
    }

    private fun onNavigationButtonClick(view: View) {
        // Only the logged event type depends on where the team row lies relative to the layout
        // manager. The scroll happens in both branches.
        if (layoutManager.isPositionAbove(arsenalPosition)) {
            sendEvent(TokenErrorType.NAVIGATION_UP.toEvent())
        } else {
            sendEvent(TokenErrorType.NAVIGATION_DOWN.toEvent())
        }
        scrollToArsenal()
    }

    private fun onFilterChecked(standingList: List<Any>, id: String, isChecked: Boolean, button: CompoundButton, isCheckedChip: Boolean) {
        // Only the chip becoming checked acts; the uncheck callback of the previous chip is
        // ignored. For season id "s1" and filter "home", screenName becomes ("s1", "home").
        if(isCheckedChip) {
            updateStandingList(standingList)
            val currentSeason = ((viewBinding.spinner.selectedItem as StatisticTeamSeasonModel)
                .tournamentSeasons.first { it.season.id == seasonId })
            val seasonName = currentSeason.id
            screenName = Pair(seasonName, id)
            if(isChecked) {
                adapter.addItem(StandingFooterItem())
            }
        }
    }

    //endregion actions

    //region lifecycle callbacks

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Wires the toolbar, spinner, refresh, list, chip group and scroll button before
        // loadSeasons, so callbacks from the presenters find every listener in place.
        viewBinding.toolbar.setNavigationOnClickListener { view -> onNavigationClick(view) }

        viewBinding.spinner.run {
            adapter = spinnerAdapter
            onItemSelectedListener = SimpleItemSelectedListener().apply {
                setOnItemSelected { _, _, _, _ -> updateFromSelectedSeason() }
            }
        }

        viewBinding.swipeRefresh.run {
            setColorSchemeColors(ContextCompat.getColor(this@TournamentActivity, CoreR.color.refresh_progress))
            setOnRefreshListener { onRefresh() }
        }

        viewBinding.rvStanding.run {
            layoutManager = this@TournamentActivity.layoutManager
            adapter = this@TournamentActivity.adapter
            itemAnimator = ListItemAnimator()
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The button update waits a resource-defined delay after scrolling settles.
                    // Any new scroll state cancels the pending update, so only the final idle
                    // state triggers it.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        this@TournamentActivity.handler.postDelayed(scrollRunnable, resources.getInteger(CoreR.integer.scroll_button_delay).toLong())
                    } else {
                        this@TournamentActivity.handler.removeCallbacks(scrollRunnable)
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    viewBinding.divider.visibility =
                        if (this@TournamentActivity.layoutManager.W1() > 0) View.VISIBLE else View.GONE
                    viewBinding.btnScrollToTeam.l()
                }
            })
        }

        viewBinding.seasonGroup.setOnCheckedChangeListener {group, checkedId -> onChipGroupChecked(group, checkedId) }

        viewBinding.btnScrollToTeam.setOnClickListener { view -> onNavigationButtonClick(view) }

        // The retry action reloads the standings. The second lambda reports the shown error
        // message as an ERROR_NOTIFY_US event.
        stateLayout = StateLayoutController(
            viewBinding.ltError.root,
            { updateTeamSelection() },
            { errorMessage : String ->
                sendEvent(TokenErrorType.ERROR_NOTIFY_US.withText(errorMessage))
            }
        )

        contentLoader.loadSeasons()
    }

    override fun onDestroy() {
        // Drops a pending button update so it cannot run after the views are torn down, then
        // detaches both presenters.
        handler.removeCallbacks(scrollRunnable)
        contentLoader.detachView()
        presenter.detachView()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Resends the screen view on return only once a season and filter have both been chosen.
        if(screenName.first.isNotEmpty() && screenName.second.isNotEmpty()) {
            sendScreenView()
        }
    }

    //endregion lifecycle callbacks

    //region callbacks

    override fun showStanding(standingTable: StandingTableModel?) {
        // A null table leaves the screen unchanged. Old chips are removed first, so repeated loads
        // do not stack duplicate filters.
        standingTable?.run {
            viewBinding.seasonGroup.removeAllViews()
            addFilterChip("all", getString(R.string.standing_filter_all), all, true)
            // If either the home or away list is empty, only the hidden "all" chip remains.
            if(home.isEmpty() || away.isEmpty()) {
                viewBinding.seasonGroup.visibility = View.GONE
            } else {
                viewBinding.seasonGroup.visibility = View.VISIBLE
                addFilterChip("home", getString(R.string.standing_filter_home), home)
                addFilterChip("away", getString(R.string.standing_filter_away), away)
            }
            // Checking the chip fires its listener, which fills the list through onFilterChecked.
            checkedChip?.isChecked = true
        }
    }

    /**
     * A true flag shows the progress layout and hides the list; false does the reverse. Either way
     * the swipe spinner stops.
     */
    override fun showProgress(isErrorState: Boolean) {
        viewBinding.run {
            swipeRefresh.isRefreshing = false
            ltTournamentProgress.root.visibility = if (isErrorState) View.VISIBLE else View.GONE
            rvStanding.visibility = if (!isErrorState) View.VISIBLE else View.GONE
        }
    }

    override fun showSeasons(
        seasons: List<StatisticTeamSeasonModel>
    ) {
        // Keeps only seasons containing the intent's season id, so the first() lookups on the
        // selected item find a match.
        val filteredSeason = seasons.filter { season -> season.tournamentSeasons.any { it.season.id == seasonId }}
        spinnerAdapter.setItems(filteredSeason)
        viewBinding.spinner.setSelection(0)
    }

    //endregion callbacks

    //region modifying logic

    private fun updateTeamSelection() {

        // A spinner with no children has not received seasons yet, so seasons are requested again
        // instead of standings.
        if(viewBinding.spinner.childCount != 0) {
            val currentSeason = (viewBinding.spinner.selectedItem as StatisticTeamSeasonModel)
                .tournamentSeasons.first { it.season.id == seasonId }
            presenter.loadStanding(currentSeason.id, currentSeason.stageGroup.stages.firstOrNull()?.id ?: "")
        } else {
            contentLoader.loadSeasons()
        }
    }

    private fun scrollToArsenal() {
        // The offset centers the row: in a list 1000 px tall with a 100 px row, it is (1000 - 100)
        // / 2 = 450.
        teamView.smoothScrollToItem(
            layoutManager,
            arsenalPosition,
            (viewBinding.rvStanding.height - teamView.measuredHeight) / 2
        )
    }

    private fun updateScrollButton() {
        // The runnable is posted with a delay and may fire after the activity stops, so it returns
        // without touching views in that case.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return // Activity is not started
        }

        viewBinding.apply {
            // There are four cases. With no team row, or with the row inside the visible range,
            // the button gets l(). Below the range it gets rotation 0 and t(). Above the range it
            // gets rotation 180 and t().
            if (arsenalPosition == -1) {
                btnScrollToTeam.l()
            } else if (layoutManager.findFirstVisibleItemPosition() <= arsenalPosition &&
                arsenalPosition <= layoutManager.findLastVisibleItemPosition()) {
                btnScrollToTeam.l()
            } else if (arsenalPosition > layoutManager.findLastVisibleItemPosition()) {
                btnScrollToTeam.rotation = 0f
                btnScrollToTeam.t()
            } else if (arsenalPosition < layoutManager.findFirstVisibleItemPosition()) {
                btnScrollToTeam.rotation = 180f
                btnScrollToTeam.t()
            }
        }
    }

    private fun updateStandingList(standingLineList: List<Any>) {
        // The adapter is cleared before the new items are added, so switching filters replaces the
        // rows rather than appending to them.
        adapter.clearItems()

        val list: MutableList<Any> = mutableListOf()
        list.addAll(standingLineList)

        adapter.addItems(list)

        // The index counts only TeamStandingLineModel entries and yields -1 when no team id
        // matches.
        arsenalPosition = list
            .asSequence()
            .filterIsInstance<TeamStandingLineModel>()
            .indexOfFirst { it.team.id == "arsenal" }

        // An index of 0 or -1 skips the automatic scroll.
        if (arsenalPosition > 0) {
            scrollToArsenal()
        }
    }

    /**
     * Called from the spinner listener. A season with no stages sends an empty stage id.
     */
    private fun updateFromSelectedSeason() {
        val currentSeason = (viewBinding.spinner.selectedItem as StatisticTeamSeasonModel).tournamentSeasons
            .first { it.season.id == seasonId }
        presenter.loadStanding(currentSeason.id, currentSeason.stageGroup.stages.firstOrNull()?.id ?: "")
    }

    //endregion

    companion object {
        private const val EXTRA_SEASON_ID = "season_id"
    }
}
