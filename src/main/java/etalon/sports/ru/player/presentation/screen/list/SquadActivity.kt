/*
 * Shows a team's squad. The view model's state is collected while the screen is started, and each
 * Resource goes to SquadStateCollector, which calls back into onLoading, onError or onSuccess
 * here. Those handlers switch between a full-screen progress view, the squad list and a zero view.
 * Player data is split into position sections plus a loan section and then submitted to
 * SquadAdapter. Both pull-to-refresh and the zero view's retry reload through viewModel.refresh.
 */
package etalon.sports.ru.player.presentation.screen.list

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import callbacks.ErrorCallback
import core.BaseActivity
import core.Router
import errors.ErrorHandler
import etalon.sports.ru.player.R
import etalon.sports.ru.player.databinding.ActivitySquadBinding
import etalon.sports.ru.player.domain.model.PlayerSection
import etalon.sports.ru.player.domain.model.PlayerTeamModel
import events.AnalyticsSettingsKey
import events.EventType
import kotlinx.coroutines.launch
import listitems.ErrorItem
import menu.NotifyMenuItem
import menu.SearchMenuItem
import menu.ShareMenuItem
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import position.PlayerPosition
import resource.Resource
import squad.SquadAdapter
import theme.R as ThemeR
import viewmodel.SquadViewModel
import zeroview.ZeroViewHolder

class SquadActivity : BaseActivity() {

    override val screenParams
        get() = AnalyticsSettingsKey.SQUAD.toParams()

    override val layoutRes: Int
        get() = R.layout.activity_squad

    /**
     * Built on first access, which is in setupRecyclerView. A player tap opens that player's
     * profile by id, and a tap on an error row sends an ERROR_NOTIFY_US event.
     */
    private val adapter: SquadAdapter by lazy {
        SquadAdapter(
            onPlayerClick = { player ->
                startActivity(navigator.playerIntent(player.player.profile.id))
            },
            onErrorClick = { description ->
                trackEvent(EventType.ERROR_NOTIFY_US.withMessage(description))
            }
        )
    }

    internal val viewModel: SquadViewModel by viewModel()

    private val viewBinding: ActivitySquadBinding by viewBinding(ActivitySquadBinding::bind, R.id.content)

    internal val navigator: Router by inject()

    internal lateinit var zeroViewHolder: ZeroViewHolder

    override val koinModules
        get() = listOf(
            SearchMenuItem.create(),
            ShareMenuItem.create(),
            NotifyMenuItem.create()
        )

    /**
     * Every event from this screen is sent with the squad screen parameters attached.
     */
    override fun trackEvent(event: Map<String, Any>) {
        analytics.track(event, screenParams)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupSwipeRefresh()
        setupRecyclerView()
        // Must run before subscribeToData, because the state handlers use zeroViewHolder.
        setupZeroView()
        subscribeToData()
    }

    override fun onResume() {
        super.onResume()
        checkSession()
    }

    private fun setupRecyclerView() {
        viewBinding.rvSquad.apply {
            layoutManager = LinearLayoutManager(this@SquadActivity)
            adapter = this@SquadActivity.adapter
            // No item animations run when submit replaces the list contents.
            itemAnimator = null
        }
    }

    private fun setupSwipeRefresh() {
        viewBinding.refresh.apply {
            setColorSchemeColors(ContextCompat.getColor(this@SquadActivity, ThemeR.color.accent))
            // A pull logs a PTR event and reloads. While isRefreshing is true, onLoading leaves
            // the current list on screen.
            setOnRefreshListener {
                trackEvent(EventType.PTR.toEvent())
                viewModel.refresh()
            }
        }
    }

    private fun setupToolbar() {
        viewBinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun setupZeroView() {
        // The first callback retries by reloading, and the second reports the shown error's
        // description as an ERROR_NOTIFY_US event.
        zeroViewHolder = ZeroViewHolder(viewBinding.includeZero.root, { viewModel.refresh() }, { description ->
            trackEvent(EventType.ERROR_NOTIFY_US.withMessage(description))
        })
    }

    private fun subscribeToData() {
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts on return, so no
            // UI updates happen in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect(SquadStateCollector(this@SquadActivity))
            }
        }
    }

    internal fun onLoading() {
        // This is skipped during a pull-to-refresh, so the refresh spinner is the only indicator
        // then. setProgressVisible(true) runs last because it hides the list that the two calls
        // before it made visible.
        if (viewBinding.refresh.isRefreshing.not()) {
            updateContentVisibility(isError = false)
            setZeroViewVisible(false)
            setProgressVisible(true)
        }
    }

    internal fun onError(state: Resource<List<PlayerTeamModel>>) {
        setProgressVisible(false)
        if (viewBinding.refresh.isRefreshing) {
            viewBinding.refresh.isRefreshing = false
        }

        // A failed load that still carries players keeps showing them, with an ErrorItem row on
        // top. Only null or empty data hides the list and shows the error in the zero view.
        state.data?.takeIf { it.isNotEmpty() }?.let {
            updateContentVisibility(isError = false, state)
            showSquad(it, state.error)
        } ?: run {
            updateContentVisibility(isError = true, state)
        }
    }

    internal fun onSuccess(state: Resource<List<PlayerTeamModel>>) {
        setProgressVisible(false)
        viewBinding.refresh.isRefreshing = false

        // With null or empty data the zero view is shown, and setZeroViewVisible(true) hides the
        // list that setProgressVisible(false) just made visible.
        state.data?.takeIf { it.isNotEmpty() }?.let {
            updateContentVisibility(isError = false)
            showSquad(it)
        } ?: run {
            setZeroViewVisible(true)
        }
    }

    private fun showSquad(squad: List<PlayerTeamModel>, error: Throwable? = null) {
        val items: MutableList<Any> = mutableListOf()

        if (error != null) {
            items.add(ErrorItem(error))
        }

        // Players whose club slug is "arsenal" go to the out-on-loan section
        squad.groupBy { it.player.club?.slug == "arsenal" }.let {
            // groupBy gives the keys false and true. The false group is split into position
            // sections first, and the true group follows as one section, so the loan section is
            // always last.
            it[false]?.let { team -> items.addAll(groupByPosition(team)) }
            it[true]?.takeIf { player -> player.isNotEmpty() }?.let { player ->
                addSection(items, getString(R.string.squad_position_out_on_loan), player)
            }
        }

        adapter.submit(items)
    }

    private fun addSection(items: MutableList<Any>, title: String, players: List<PlayerTeamModel>) {
        items.add(PlayerSection(title, sortPlayers(players)))
    }

    /**
     * Highest number first, so numbers 1, 23 and 7 come out as 23, 7, 1.
     */
    private fun sortPlayers(players: List<PlayerTeamModel>) = players.sortedWith(
        compareByDescending { it.info.number }
    )

    private fun groupByPosition(squad: List<PlayerTeamModel>): List<Any> {
        val items = mutableListOf<Any>()

        // Sections come in a fixed order: goalkeepers, defenders, midfielders, forwards. A
        // position with no players adds no section, and players whose position is none of these
        // four keys are left out.
        squad.groupBy {
            it.player.profile.position
        }.let { groups ->
            groups[PlayerPosition.GOALKEEPER]?.let { players ->
                addSection(items, getString(R.string.squad_position_goalkeepers), players)
            }
            groups[PlayerPosition.DEFENDER]?.let { players ->
                addSection(items, getString(R.string.squad_position_defenders), players)
            }
            groups[PlayerPosition.MIDFIELDER]?.let { players ->
                addSection(items, getString(R.string.squad_position_midfielders), players)
            }
            groups[PlayerPosition.FORWARD]?.let { players ->
                addSection(items, getString(R.string.squad_position_forwards), players)
            }
        }

        return items
    }

    private fun updateContentVisibility(isError: Boolean, state: Resource<List<PlayerTeamModel>>? = null) {
        viewBinding.rvSquad.visibility = if (isError) View.GONE else View.VISIBLE

        // Each handle call acts on one callback only. The first shows the error in the zero view
        // on onUnknownError, the second shows the network error view on onNetworkError, and
        // onHttpError does nothing in either.
        if (isError) {
            state?.error?.let { error ->
                ErrorHandler.handle(error, object : ErrorCallback {
                    override fun onUnknownError() {
                        error.message
                        zeroViewHolder.showError(state.error)
                    }

                    override fun onHttpError() {}

                    override fun onNetworkError() {}
                })
            }

            state?.error?.let { error ->
                ErrorHandler.handle(error, object : ErrorCallback {
                    override fun onNetworkError() {
                        zeroViewHolder.showNetworkError()
                    }

                    override fun onUnknownError() {
                        error.message
                    }

                    override fun onHttpError() {}
                })
            }
        } else {
            zeroViewHolder.hide()
        }
    }

    private fun setZeroViewVisible(visible: Boolean) {
        viewBinding.rvSquad.visibility = if (visible) View.GONE else View.VISIBLE
        if (visible) {
            zeroViewHolder.show()
        } else {
            zeroViewHolder.hide()
        }
    }

    /**
     * This also sets the list to the opposite visibility of the progress view, so callers must
     * order it after any other visibility change they want to override.
     */
    internal fun setProgressVisible(visible: Boolean) = with(viewBinding) {
        ltSquadProgress.root.visibility = if (visible) View.VISIBLE else View.GONE
        rvSquad.visibility = if (visible) View.GONE else View.VISIBLE
    }

    companion object
}
