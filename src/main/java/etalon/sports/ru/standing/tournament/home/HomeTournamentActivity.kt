/*
 * Shows the standings of the tournament stored in preferences as the home tournament, in a
 * swipe-to-refresh list. onCreate wires the toolbar, refresh gesture, list and state layout, then
 * starts the first load. The presenter receives this activity as its view, and showLoading and
 * showStandings update the screen from its results. The swipe gesture and the state layout both
 * reload through the same load call, and the presenter is cleared when the activity is destroyed.
 */
package etalon.sports.ru.standing.tournament.home

import adapters.StandingAdapter
import analytics.AnalyticsSettingsKey
import analytics.TokenErrorType
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import core.Colors
import databinding.ActivityHomeTournamentBinding
import di.FavoriteMenuItem
import di.SearchMenuItem
import di.ShareMenuItem
import model.StandingsState
import org.koin.android.ext.android.inject
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import standings.Layouts
import standings.TournamentPresenter
import standings.TournamentView
import standings.ViewIds
import widget.StateLayout

class HomeTournamentActivity: BaseActivity(), TournamentView {

    companion object

    private val viewBinding by viewBinding(ActivityHomeTournamentBinding::bind, ViewIds.rootId)

    /**
     * Falls back to an empty string when no id is stored.
     */
    private val homeTournamentId: String by prefs().stringPref("home_tournament_id", "")

    /**
     * Null when the launching intent lacks this extra; it is handed to the adapter as is.
     */
    private val enemyId: String? by lazy { intent.getStringExtra("enemy_id") }

    /**
     * Used only for analytics, with null turned into an empty string.
     */
    private val matchId: String? by lazy { intent.getStringExtra("match_id") }

    /**
     * Koin inject is lazy, so the presenter is built on first use, with this activity as its
     * parameter.
     */
    private val presenter: TournamentPresenter by inject { parametersOf(this) }

    private val adapter: StandingAdapter by lazy {
        // Adapter errors show up as notify-us notifications, the same as errors from the state
        // layout.
        StandingAdapter(enemyId) { showNotification(TokenErrorType.ERROR_NOTIFY_US.withText(it)) }
    }

    private lateinit var stateLayout: StateLayout

    override val analyticsParams: Map<String, Any?>
        get() = AnalyticsSettingsKey.MATCH_STANDING.toParams(matchId.orEmpty())

    override val menuItems: List<Module>
        get() = listOf(
            SearchMenuItem.create(),
            ShareMenuItem.create(),
            FavoriteMenuItem.create()
        )

    override val layoutId: Int
        get() = Layouts.activityHomeTournament

    override fun showLoading(loading: Boolean) = with(viewBinding) {
        // The swipe spinner is stopped in both cases, because the progress view and the list swap
        // visibility so that only one of them shows.
        swipeRefresh.isRefreshing = false
        ltTournamentProgress.root.isVisible = loading
        rvStanding.isVisible = !loading
    }

    override fun showStandings(items: StandingsState?) {
        // A null state or a null item list passes an empty list to the adapter.
        adapter.setItems(items?.items.orEmpty())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = viewBinding
        binding.toolbar.setNavigationOnClickListener { view -> handleNavigationClick(view) }
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(this, Colors.accent))
        binding.swipeRefresh.setOnRefreshListener { handleRefresh() }
        binding.rvStanding.layoutManager = LinearLayoutManager(this)
        binding.rvStanding.adapter = adapter
        // Its refresh action reloads the standings, and its notify action shows a notify-us
        // notification.
        stateLayout = StateLayout(
            root = binding.flStateContainer.root,
            onRefresh = { loadStandings() },
            onNotify = { showNotification(TokenErrorType.ERROR_NOTIFY_US.withText(it)) }
        )
        // The first load runs only after the list and adapter are attached, so results have
        // somewhere to go.
        loadStandings()
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    override fun onDestroy() {
        // The presenter is cleared before the superclass teardown.
        presenter.clear()
        super.onDestroy()
    }

    /**
     * Uses the stored home tournament id with an empty second argument.
     */
    private fun loadStandings() = presenter.load(homeTournamentId, "")

    private fun handleNavigationClick(view: View) {
        onBackPressed()
    }

    private fun handleRefresh() {
        // Shows the pull-to-refresh message before reloading.
        showNotification(TokenErrorType.PTR.message())
        loadStandings()
    }
}
