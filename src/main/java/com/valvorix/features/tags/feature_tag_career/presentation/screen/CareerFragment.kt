/*
 * Shows a swipe-to-refresh list of career data for a tag. In onAttach it builds
 * CareerComponentHolder from dependencies found in the application's dependency map and injects
 * itself, and onDestroy resets that holder. When the view is created it installs a CareerAdapter
 * whose callbacks mostly go to CareerViewModel, then observes the view model. Each state replaces
 * the adapter items and toggles refreshing, and ScrollToItem side effects scroll to the matching
 * item. Injection has to come first because the view model factory and the ads provider are
 * lateinit.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.extensions.scrollToPosition
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import com.valvorix.common.common_ui.presentation.extensions.setPaddings
import com.valvorix.common.common_ui.presentation.screen.SwipeRefreshRecyclerFragment
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.features.tags.feature_tag_career.di.CareerComponentHolder
import com.valvorix.features.tags.feature_tag_career.di.CareerDependencies
import com.valvorix.features.tags.feature_tag_career.presentation.adapter.CareerAdapter
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.CareerContentState
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.CareerScreenSideEffect
import com.valvorix.features.tags.feature_tag_career.presentation.screen.view_model.CareerViewModel
import com.valvorix.features.tags.feature_tag_career.presentation.screen.view_model.CareerViewModelFactory
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

class CareerFragment : SwipeRefreshRecyclerFragment() {

    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegateFactory>

    @Inject
    lateinit var viewModelFactory: CareerViewModelFactory

    /**
     * Created lazily from viewModelFactory, so the first access must come after injection in
     * onAttach, or reading the lateinit factory throws.
     */
    private val viewModel: CareerViewModel by viewModels { viewModelFactory }

    companion object {
        fun newInstance(
            tagId: String,
            tagObjectId: String,
            tagCategory: TagCategory,
            elementAnchorId: String?,
        ): CareerFragment = CareerFragment().apply {
            arguments = Bundle().apply {
                putString("arg_tag_id", tagId)
                putString("arg_tag_object_id", tagObjectId)
                // The category is stored twice: as its ordinal, and, on the next line, as its
                // qualified class name under the key "arg_tag_category_type".
                putInt("arg_tag_category", tagCategory.ordinal)
                putString("arg_tag_category" + "_type", tagCategory::class.qualifiedName)
                // A null anchor leaves the key absent rather than storing a null value.
                elementAnchorId?.let { putString("arg_element_anchor_id", it) }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val componentHolder = CareerComponentHolder
        // Throws if the fragment has no activity. The context parameter itself is not used for the
        // lookup.
        val hostActivity: Context = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for " +
                    CareerDependencies::class.java + " " + this
            )
        // Feature dependencies are provided through the application's dependency map
        val applicationContext = hostActivity.applicationContext
        // The safe cast gives null if the application is not a MapProvider or the map has no
        // CareerDependencies entry. That null then becomes the IllegalStateException below.
        val provider = (applicationContext as? MapProvider)?.dependencies
            ?.get(CareerDependencies::class.java)
        val dependencies = provider?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for " +
                    CareerDependencies::class.java + " " + hostActivity
            )
        // Throws ClassCastException if the map's provider returns a ModuleInjector that is not
        // CareerDependencies.
        componentHolder.init(dependencies as CareerDependencies)
        componentHolder.getComponent().inject(this)
    }

    override fun onDestroy() {
        // The shared holder is cleared on every destroy, so the next onAttach initializes it
        // again.
        CareerComponentHolder.reset()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first display.
        viewModel.screenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColorRes(R.color.colorLowerC)
        initRecycler()
        // Bound to viewLifecycleOwner, so observation stops with the view. Only state.content is
        // rendered.
        viewModel.observe(
            state = { state ->
                renderState(state.content)
            },
            lifecycleOwner = viewLifecycleOwner,
            sideEffect = ::onSideEffect,
        )
    }

    override fun onRefresh() {
        viewModel.reloadData()
    }

    private fun initRecycler() {
        with(viewBinding.rvScreenData) {
            setPaddings(bottom = 0)
            adapter = CareerAdapter(
                adsDelegateFactory = adsDelegatesProvider.get(),
                onAdShown = viewModel::adShown,
                onAdClick = viewModel::adClick,
                onItemExpandToggled = viewModel::onItemExpandToggled,
                tryAgainAction = viewModel::reloadData,
                onSeasonTournamentTypeSelect = viewModel::onSeasonTournamentClick,
                onTransferHistoryItemClick = viewModel::onTransferHistoryListItemClick,
                onTrophiesByTeamItemClick = ::onTrophiesByTeamItemClick,
                onInjuredPlayersWidgetShown = viewModel::onPlayersInjuryWidgetShown,
                onTrophySeasonFilterSelect = viewModel::onTrophiesFilterSelect,
            )
            // The animator may be null. A moveDuration of 0 makes moved items jump instead of
            // animating.
            itemAnimator?.apply {
                addDuration = 200L
                removeDuration = 200L
                moveDuration = 0L
                changeDuration = 100L
            }
        }
    }

    private fun onSideEffect(sideEffect: CareerScreenSideEffect) {
        when (sideEffect) {
            is CareerScreenSideEffect.ScrollToItem -> scrollToItemById(sideEffect.itemId)
        }
    }

    private fun onTrophiesByTeamItemClick(itemId: String, position: Int) {
        viewModel.onTrophiesByTeamItemClick(itemId)
        scheduleScrollUpOptional(position)
    }

    private fun scheduleScrollUpOptional(position: Int) {
        viewBinding.let { binding ->
            if (position > binding.rvScreenData.bottom - requireContext().dpToPx(150)) {
                lifecycleScope.launch(block = CareerFragmentScheduleScrollUpOptionalClosure1x1(binding, this))
            }
        }
    }

    private fun scrollToItemById(itemId: String) {
        val adapter = viewBinding.rvScreenData.adapter
        if (adapter !is CareerAdapter) return
        val items = adapter.items
        // Items that are not FeedItem never match. A result of -1 means no item has that id and
        // nothing scrolls.
        val idx = items.indexOfFirst { (it as? FeedItem)?.id == itemId }
        if (idx != -1) {
            viewBinding.rvScreenData.scrollToPosition(index = idx)
        }
    }

    private fun renderState(state: CareerContentState) {
        // Swipe refresh is disabled while loading, so a pull can't start another reload mid-load.
        setSwipeRefreshEnabled(!state.isLoading)
        val adapter = viewBinding.rvScreenData.adapter
        // The type check skips rendering if the adapter was never set to a CareerAdapter.
        if (adapter is CareerAdapter) {
            adapter.items = state.items
        }
    }

}
