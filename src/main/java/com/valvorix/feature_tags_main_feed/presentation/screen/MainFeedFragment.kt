/*
 * Hosts a tag's main feed list and the player match stats sheet, and wires both to
 * MainFeedViewModel. onAttach builds the feature component from the dependencies the application
 * exposes through MapProvider, then injects the view model factory and the ad delegate factory;
 * this must happen before anything reads viewModel. onViewCreated sets up the list, pull to
 * refresh, the Compose sheet, and observation of state and side effects. render then pushes each
 * state into the adapter, the refresh control and the load-more listener, setting that listener's
 * enabled flag from the state. onDestroyView detaches callbacks from the old view, and onDestroy
 * resets the component holder that onAttach initialised.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_strings.R as StringR
import com.valvorix.common.common_ui.databinding.RefreshableListBinding
import com.valvorix.common.common_ui.presentation.compose.common.player_match_stats.PersonMatchStatsBottomSheet
import com.valvorix.common.common_ui.presentation.extensions.setSwipeRefreshEnabled
import com.valvorix.common.common_ui.presentation.listeners.LoadMoreScrollListener
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.feature_tags_main_feed.R
import com.valvorix.feature_tags_main_feed.di.MainFeedComponentHolder
import com.valvorix.feature_tags_main_feed.di.TagsMainFeedDependencies
import com.valvorix.feature_tags_main_feed.presentation.adapter.MainFeedAdapter
import com.valvorix.feature_tags_main_feed.presentation.screen.view_model.MainFeedViewModel
import com.valvorix.feature_tags_main_feed.presentation.screen.view_model.MainFeedViewModelFactory
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The main tab of a tag page: the tag's feed with its widgets (teaser matches, key statistic,
 * ranking stats, transfers, team information, player recommendations) and the player's last match
 * stats sheet. The list is pulled to refresh and loads further pages near its end.
 */
class MainFeedFragment : Fragment(R.layout.fragment_fixed_tags_main_feed) {

    /**
     * The ad delegate factory of the list; MainFeedFragmentInjector sets it under this name.
     */
    @Inject
    lateinit var androidInjector: Lazy<AdsDelegateFactory>

    /**
     * Set by inject in onAttach. viewModels reads it lazily, so the view model is only created on
     * the first access of viewModel, which comes after injection.
     */
    @Inject
    internal lateinit var viewModelFactory: MainFeedViewModelFactory

    internal val viewModel: MainFeedViewModel by viewModels { viewModelFactory }

    private val viewBinding: RefreshableListBinding by viewBinding(RefreshableListBinding::bind)

    /**
     * Created once with the fragment and reused across view recreations. Its lambda reads
     * viewModel only when it fires, so building it before injection does not touch the factory.
     */
    private val loadMoreScrollListener = LoadMoreScrollListener(onLoadMore = { viewModel.loadMore() })

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without an attached activity there is nothing to look the dependencies up from, so
        // attaching fails with NullPointerException.
        val hostActivity: Context = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${TagsMainFeedDependencies::class.java} $this"
            )
        // The application context must be a MapProvider whose map holds a provider under the
        // TagsMainFeedDependencies key. A missing map, key or value ends in IllegalStateException.
        // The found value is cast first to ModuleInjector and then to TagsMainFeedDependencies, so
        // an entry of either wrong type throws ClassCastException.
        val dependencies = ((hostActivity.applicationContext as? MapProvider)
            ?.dependencies
            ?.get(TagsMainFeedDependencies::class.java))
            ?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${TagsMainFeedDependencies::class.java} $hostActivity"
            )
        // The holder must be initialised before getComponent is called, and injection has to
        // finish before onViewCreated uses viewModel or androidInjector.
        MainFeedComponentHolder.init(dependencies as TagsMainFeedDependencies)
        MainFeedComponentHolder.getComponent().inject(this)
    }

    /**
     * Pairs with the init call in onAttach; reset runs before super.onDestroy.
     */
    override fun onDestroy() {
        MainFeedComponentHolder.reset()
        super.onDestroy()
    }

    /**
     * Reports the screen on every resume, including returns from other screens, not only the first
     * time it is shown.
     */
    override fun onResume() {
        super.onResume()
        viewModel.screenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycler()
        // A pull calls reloadData, and the next rendered state turns the spinner off.
        viewBinding.swipeRefreshLayout.setOnRefreshListener { viewModel.reloadData() }
        // collectAsState recomposes the sheet on every state change, and the sheet's items come
        // only from bottomSheetRenderItems.
        viewBinding.composeView.setContent {
            val state = viewModel.collectAsState()
            PersonMatchStatsBottomSheet(
                renderItems = state.value.bottomSheetRenderItems,
                onBottomSheetDismiss = BottomDialogDismissAction(this),
                onBottomSheetMatchClick = BottomSheetMatchClickAction(this),
            )
        }
        // Observation is tied to viewLifecycleOwner, so state and effects follow the view's
        // lifecycle rather than the fragment's, while the view model outlives recreated views.
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = MainFeedFragmentOnViewCreated1(this),
            sideEffect = SideEffectReference(this)::handleSideEffect,
        )
    }

    /**
     * Detaches the fragment-owned scroll listener and refresh callback before the view goes;
     * initRecycler adds the listener again to each new view.
     */
    override fun onDestroyView() {
        viewBinding.recyclerView.removeOnScrollListener(loadMoreScrollListener)
        viewBinding.swipeRefreshLayout.setOnRefreshListener(null)
        super.onDestroyView()
    }

    /**
     * Every adapter callback ends in the view model. The Lazy ad delegate factory is resolved here
     * with get, when the adapter is built.
     */
    private fun initRecycler() {
        with(viewBinding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            addOnScrollListener(loadMoreScrollListener)
            adapter = MainFeedAdapter(
                adsDelegatesProvider = androidInjector.get(),
                openNewsListener = viewModel::openNews,
                openMatchListener = MainFeedFragmentInitRecycler2(viewModel),
                openPostsListener = MainFeedFragmentInitRecycler3(viewModel),
                onStatisticSeasonClick = MainFeedFragmentInitRecycler6(viewModel),
                onStatisticRankingStatsClick = MainFeedFragmentInitRecycler7(viewModel),
                onPlayerClick = viewModel::onPlayerClick,
                rankingStatsShown = MainFeedFragmentInitRecycler8(viewModel),
                retryClickListener = MainFeedFragmentInitRecycler4(viewModel),
                reportClickListener = MainFeedFragmentInitRecycler5(viewModel),
                adShownListener = MainFeedFragmentInitRecycler9(viewModel),
                adClickListener = viewModel::adClick,
                onPostCommentsClick = viewModel::onPostCommentsClick,
                onNewsCommentsClick = viewModel::onNewsCommentsClick,
                onBlogClicked = viewModel::onBlogClicked,
                reportDialogShownListener = viewModel::reportDialogShown,
                rankingStatsPlayerClickListener = MainFeedFragmentInitRecycler16(viewModel),
                onAllTransfersClick = MainFeedFragmentInitRecycler17(viewModel),
                onTransferClick = MainFeedFragmentInitRecycler18(viewModel),
                onSaveTransferWidgetState = MainFeedFragmentInitRecycler20(viewModel),
                onSavePlayerRecommendationsContainerState = MainFeedFragmentInitRecycler24(viewModel),
                onInformationWidgetTagClick = MainFeedFragmentInitRecycler21(viewModel),
                onInformationWidgetItemClick = MainFeedFragmentInitRecycler22(viewModel),
                onTeamRankTournamentSelected = MainFeedFragmentInitRecycler23(viewModel),
                onAdminPostMenuClick = MainFeedFragmentInitRecycler26(viewModel),
                onDeletePostClick = MainFeedFragmentInitRecycler25(viewModel),
                onFavoriteClick = MainFeedFragmentInitRecycler19(viewModel),
                onFullMatchStatsClick = MainFeedFragmentInitRecycler27(viewModel),
                onTransfersByTournamentWidgetTournamentClick = MainFeedFragmentInitRecycler28(viewModel),
                onAllTransfersByTournamentClick = MainFeedFragmentInitRecycler29(viewModel),
                onPremiumClick = MainFeedFragmentInitRecycler30(viewModel),
                onMatchBettingOddsClick = MainFeedFragmentInitRecycler31(viewModel),
            )
            // With no item animator, updateItems changes rows without change or move animations.
            itemAnimator = null
        }
    }

    internal fun render(state: MainFeedState) {
        with(viewBinding) {
            // Any new state ends a pull-to-refresh spinner, whatever started it, and pulling is
            // disabled while a load runs. For example, loading false, hasMore true and no error
            // turns load-more on, while an error keeps it off until a later state clears the
            // error.
            swipeRefreshLayout.isRefreshing = false
            swipeRefreshLayout.setSwipeRefreshEnabled(!state.loading)
            // Further pages are asked for only while the feed has more and nothing is loading.
            loadMoreScrollListener.enabled = !state.loading && state.hasMore && state.error == null
            (recyclerView.adapter as? MainFeedAdapter)?.updateItems(state.renderItems)
        }
    }

    /**
     * Handles one-off effects; none of them changes the state that render draws.
     */
    internal fun sideEffect(effect: MainFeedSideEffect) {
        when (effect) {
            // Jumps straight to the first row, without smooth scrolling.
            MainFeedSideEffect.ScrollToTop -> viewBinding.recyclerView.scrollToPosition(0)
            is MainFeedSideEffect.ShowReportSuccessful -> {
                // Each complaint status picks its own string, and any status other than OPEN,
                // APPROVED and DECLINED falls to K8.
                val stringResId = when (effect.status) {
                    ComplaintStatus.OPEN -> StringR.string.L8
                    ComplaintStatus.APPROVED -> StringR.string.I8
                    ComplaintStatus.DECLINED -> StringR.string.J8
                    else -> StringR.string.K8
                }
                Snackbar.make(viewBinding.root, getString(stringResId), Snackbar.LENGTH_SHORT).show()
            }
            MainFeedSideEffect.ErrorEffect ->
                Snackbar.make(viewBinding.root, StringR.string.feed_loading_error, Snackbar.LENGTH_SHORT).show()
            // The sheet follows bottomSheetRenderItems in the state, so these need no view work.
            MainFeedSideEffect.OpenBottomSheet, MainFeedSideEffect.CloseBottomSheet -> Unit
        }
    }

    companion object {
        /**
         * [tag1] is the id of the object behind the tag (team, person or tournament) that the
         * statistics widgets load by, [tag2] its logo, [title] its name.
         */
        fun newInstance(
            id: String,
            category: TagCategory,
            tag1: String?,
            tag2: String?,
            title: String?,
        ): MainFeedFragment = MainFeedFragment().apply {
            // All values go into arguments under fixed keys, which the reading side has to use
            // verbatim. A null tag1, tag2 or title is stored as null.
            arguments = Bundle().apply {
                putString("arg_tag_id", id)
                // The category is saved as its ordinal, so reading it back relies on TagCategory
                // keeping the same constant order. The key with the _type suffix holds the
                // qualified name of category's class.
                putInt("arg_tag_category", category.ordinal)
                putString("arg_tag_category" + "_type", category::class.qualifiedName)
                putString("arg_tag_object_id", tag1)
                putString("arg_tag_object_logo", tag2)
                putString("arg_tag_object_name", title)
            }
        }
    }
}
