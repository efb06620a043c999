/*
 * Shows a tag's table as a swipe-refreshable list backed by TableViewModel. On attach, the
 * fragment takes TableDependencies from the application's dependency map, starts the feature
 * component and injects the view-model factory. The component is reset on destroy. Each screen
 * state is rendered by passing its items to a TableAdapter, whose callbacks forward directly to
 * view-model methods. Both the swipe gesture and the adapter's refresh click call reloadData.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.ScrollChangeMediator
import com.valvorix.common.common_ui.presentation.extensions.applyBackground
import com.valvorix.common.common_ui.presentation.screen.SwipeRefreshRecyclerFragment
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.features.tags.feature_tag_table.di.FeatureTagTableComponentHolder
import com.valvorix.features.tags.feature_tag_table.di.TableDependencies
import com.valvorix.features.tags.feature_tag_table.presentation.adapter.TableAdapter
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model.TableViewModel
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

class TableFragment : SwipeRefreshRecyclerFragment() {

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    /**
     * The view model is built lazily through the injected factory, so it must not be accessed
     * before onAttach has run the injection.
     */
    private val viewModel: TableViewModel by viewModels { viewModelFactory.get() }

    /**
     * A new mediator is made for each view using the view lifecycle scope and is shared with the
     * adapter. render clears it on every new state.
     */
    private var scrollMediator: ScrollChangeMediator? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val activity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${TableDependencies::class.java} $this"
        )

        // Dependencies are provided by the application through a map keyed by the dependencies class
        val dependencies = (activity.applicationContext as? MapProvider)?.dependencies?.get(TableDependencies::class.java)
            ?.get() as ModuleInjector?
            ?: throw IllegalStateException("Can not find component dependencies for ${TableDependencies::class.java} $activity")

        // The looked-up object is cast twice. An entry of any other type fails here with a
        // ClassCastException.
        FeatureTagTableComponentHolder.init(dependencies as TableDependencies)
        FeatureTagTableComponentHolder.getComponent().inject(this)
    }

    override fun onDestroy() {
        // Resetting before super drops the feature component along with this fragment, so the next
        // onAttach starts a new one.
        FeatureTagTableComponentHolder.reset()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including returns from other screens, not only on first
        // display.
        viewModel.screenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applyBackground(R.color.colorLowerC)
        // This must come before initRecycler, because the adapter is handed the mediator's current
        // value and would get null if it were created first.
        scrollMediator = ScrollChangeMediator(viewLifecycleOwner.lifecycleScope)
        initRecycler()
        // Observing only after the adapter is set lets render find the TableAdapter. Otherwise the
        // safe cast in render would silently drop the items.
        viewModel.observe(viewLifecycleOwner, state = ::render)
    }

    private fun initRecycler() {
        viewBinding.recyclerView.apply {
            adapter = TableAdapter(
                itemSelected = viewModel::itemSelected,
                scrollHandler = scrollMediator,
                openTeamTag = viewModel::openTeamTag,
                pairExpand = viewModel::pairExpandedStateChanged,
                openMatchItemId = viewModel::openMatch,
                refreshClick = viewModel::reloadData,
                onPreviousRoundClick = viewModel::onPreviousRoundClick,
                onNextRoundClick = viewModel::onNextRoundClick,
                onExpandToggleClick = viewModel::onDuelExpandToggle,
                onTeaserFavoriteClick = viewModel::onMatchTeaserFavoriteClick,
                onMatchContentClick = viewModel::onMatchClick,
                onRankingStatsPlayerClick = viewModel::onRankingStatsPlayerClick,
                onMatchFullStatisticsClick = viewModel::onFullStatisticsClick,
                onMatchBettingOddsClick = viewModel::onMatchBettingOddsClick,
            )
            // Zero add and remove durations make rows appear or disappear at once. Change and move
            // animations keep their defaults.
            itemAnimator?.apply {
                addDuration = 0
                removeDuration = 0
            }
        }
    }

    private fun render(state: TableScreenState) {
        scrollMediator?.clear()
        with(viewBinding) {
            setSwipeRefreshEnabled(state.refreshEnabled)
            (recyclerView.adapter as? TableAdapter)?.setItems(state.renderItems)
        }
    }

    override fun onRefresh() {
        viewModel.reloadData()
    }

    companion object {

        /**
         * The argument keys are literals that the reading side must match exactly. The category is
         * stored both as its ordinal and as the simple name of its runtime class.
         */
        fun newInstance(
            tagId: String,
            tagObjectId: String,
            tagCategory: TagCategory
        ): TableFragment = TableFragment().apply {
            arguments = Bundle().apply {
                putString("arg_tag_id", tagId)
                putString("arg_object_id", tagObjectId)
                putInt("arg_tag_category", tagCategory.ordinal)
                putString("arg_tag_category_type", tagCategory::class.simpleName)
            }
        }

    }

}
