/*
 * Hosts a club's matches screen and turns every list, refresh, toolbar and swipe gesture into a
 * call on ClubMatchesViewModel, whose Orbit state and side effects flow back into the list adapter
 * and a few view updates. onAttach builds the club-matches Dagger component and injects the
 * view-model factory and ads provider before any view work runs. onViewCreated then wires the
 * scroll mediator, refresh, list and clicks, in that order, and starts observing. View-bound
 * objects are released in onDestroyView, while the component is reset only in onDestroy.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_models.domain.table.TableTeamItemModel
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.ScrollChangeMediator
import com.valvorix.common.common_ui.presentation.extensions.getColor
import com.valvorix.common.common_ui.presentation.extensions.onSingleClick
import com.valvorix.common.common_ui.presentation.extensions.scrollToItem
import com.valvorix.common.common_ui.presentation.extensions.setupEdgeToEdge
import com.valvorix.common.common_ui.presentation.extensions.setVectorDrawable
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableItem
import com.valvorix.common.common_utils.dagger.findDependencies
import com.valvorix.common.common_utils.intent.share.ShareHelper
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.features.clubs.club_matches.R.layout
import com.valvorix.features.clubs.club_matches.databinding.FragmentClubMatchesLayoutBinding
import com.valvorix.features.clubs.club_matches.di.ClubMatchesComponentHolder
import com.valvorix.features.clubs.club_matches.di.ClubMatchesDependencies
import com.valvorix.features.clubs.club_matches.presentation.adapter.ClubMatchesAdapter
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import com.valvorix.features.clubs.club_matches.presentation.screen.view_model.ClubMatchesViewModel
import com.valvorix.features.clubs.club_matches.presentation.screen.view_model.ClubMatchesViewModelFactory
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The layout is inflated by the Fragment constructor, so viewBinding only binds to an existing
 * view.
 */
class ClubMatchesFragment : Fragment(layout.fragment_club_matches_layout) {

    @Inject
    lateinit var viewModelFactory: ClubMatchesViewModelFactory

    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegateFactory>

    /**
     * Created lazily on first access, which is only safe after onAttach has injected
     * viewModelFactory.
     */
    private val viewModel: ClubMatchesViewModel by viewModels { viewModelFactory }

    private val viewBinding by viewBinding(FragmentClubMatchesLayoutBinding::bind)

    /**
     * Held between onViewCreated and the adapter; it is built on the view lifecycle scope, so it
     * belongs to one view instance.
     */
    private var scrollChangeMediator: ScrollChangeMediator? = null

    private var snackbar: Snackbar? = null

    private fun updateNotificationsIcon(isEnabled: Boolean) {
        viewBinding.notifications.setVectorDrawable(if (isEnabled) R.drawable.ic_notifications_enabled else R.drawable.ic_notifications)
    }

    private fun stopRefreshing() {
        viewBinding.swipeRefresh.isRefreshing = false
    }

    /**
     * Every adapter callback is forwarded to the view model, and no list logic lives here.
     */
    private fun initRecycler() = with(viewBinding) {
        // The casting lambdas require the adapter to pass the listed subtype, for example a
        // MatchesFilterItem to onFilterSelected; any other type throws ClassCastException. The
        // duel id is turned into a String before reaching the view model.
        rvScreenData.adapter = ClubMatchesAdapter(
            adsDelegatesProvider = adsDelegatesProvider.get(),
            adShownListener = viewModel::adShown,
            adClickListener = viewModel::adClick,
            buttonsSwitcherListener = viewModel::categorySelected,
            onMatchClick = viewModel::openMatch,
            retryClickListener = viewModel::onReloadRetryClick,
            loadMoreMatchesListener = viewModel::loadMoreMatches,
            onFilterSelected = { viewModel.onFilterSelected(it as MatchesFilterItem) },
            onLoadMoreRetryClick = { viewModel.onLoadMoreRetryClick(it.id) },
            onFavoriteClick = viewModel::onFavoriteClick,
            shareClickListener = viewModel::share,
            itemSelected = { viewModel.itemSelected(it as TableFilterItemUIModel) },
            mediator = scrollChangeMediator,
            teamClickListener = { viewModel.openTeamTag(it as TableTeamItemModel) },
            pairClickListener = { viewModel.pairExpandedStateChanged(it as TableItem) },
            onPreviousRoundClick = viewModel::onPreviousRoundClick,
            onNextRoundClick = viewModel::onNextRoundClick,
            onDuelExpandToggle = { id, expanded -> viewModel.onDuelExpandToggle(id.toString(), expanded) },
            onMatchBettingOddsClick = viewModel::onMatchBettingOddsClick,
        )
        // Zero change and move durations make updated rows redraw in place instead of animating.
        rvScreenData.itemAnimator?.apply {
            changeDuration = 0
            moveDuration = 0
        }
    }

    private fun initSwipeRefresh() = with(viewBinding.swipeRefresh) {
        setColorSchemeColors(requireContext().getColor(R.color.colorLowerH0))
        setOnRefreshListener { onRefreshRequested() }
    }

    /**
     * The spinner is hidden right after the reload is requested, so it never waits for the data to
     * arrive.
     */
    private fun onRefreshRequested() {
        viewModel.reloadData()
        stopRefreshing()
    }

    /**
     * The adapter is looked up through a safe cast, so a state arriving while no
     * ClubMatchesAdapter is attached is dropped.
     */
    private fun updateContent(state: ClubMatchesScreenState) {
        (viewBinding.rvScreenData.adapter as? ClubMatchesAdapter)?.setItems(state.renderItems)
    }

    private fun initClicks() = with(viewBinding) {
        notifications.onSingleClick {
            viewModel.onNotificationsClick()
        }

        search.onSingleClick {
            viewModel.onSearchClick()
        }
    }

    private fun handleEffect(effect: ClubMatchesIntent) {
        when (effect) {
            is ClubMatchesIntent.OpenLink -> ShareHelper.share(requireContext(), effect.link)
            is ClubMatchesIntent.SetRefreshing -> updateNotificationsIcon(effect.isRefreshing)
            // Returns the list to its first item.
            ClubMatchesIntent.ClearSelection -> {
                viewBinding.rvScreenData.scrollToItem(0)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component must exist before getComponent, so init has to come first; it is paired
        // with reset in onDestroy.
        ClubMatchesComponentHolder.init(findDependencies<ClubMatchesDependencies>())
        ClubMatchesComponentHolder.getComponent().inject(this)
    }

    override fun onDestroy() {
        ClubMatchesComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        snackbar?.dismiss()
        // Detaching the adapter and refresh listener stops the list and its lambdas from holding
        // the destroyed view past this point.
        viewBinding.rvScreenData.adapter = null
        viewBinding.swipeRefresh.setOnRefreshListener(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.screenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupEdgeToEdge(view, R.color.colorBackground)
        // This must run before initRecycler, because the adapter reads scrollChangeMediator when
        // it is built and would otherwise get null.
        scrollChangeMediator = ScrollChangeMediator(viewLifecycleOwner.lifecycleScope)
        initSwipeRefresh()
        initRecycler()
        initClicks()
        // Observation is tied to viewLifecycleOwner, so state and effects stop once the view is
        // destroyed.
        viewModel.observe(viewLifecycleOwner, state = ::updateContent, sideEffect = ::handleEffect)
    }

    companion object Factory {
        /**
         * All three values go into the arguments Bundle, so they can be restored when the fragment
         * is recreated.
         */
        fun newInstance(
            tagId: String,
            tagObjectId: String,
            screenMode: ScreenMode,
        ) =
            ClubMatchesFragment().apply {
                arguments = Bundle().apply {
                    putString("arg_tag_id", tagId)
                    putString("arg_tag_object_id", tagObjectId)
                    // The enum is stored by ordinal together with its class name
                    putInt("screen_mode", screenMode.ordinal)
                    // The key joins "screen_mode" with "_type", giving "screen_mode_type" for the
                    // enum's class name.
                    putString("screen_mode" + "_type", screenMode::class.qualifiedName)
                }
            }
    }

    /**
     * Stored by ordinal, so RESULTS, CALENDAR and TABLE map to 0, 1 and 2. Reordering the
     * constants changes how existing arguments are read back.
     */
    enum class ScreenMode {
        RESULTS, CALENDAR, TABLE
    }
}
