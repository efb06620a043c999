/*
 * Shows a tag's team transfers as a list driven by an Orbit view model. On attach, the fragment
 * finds its module dependencies in the application's provider map, initialises the component
 * holder and gets its fields injected. The view model is then built by the injected factory.
 * Adapter callbacks and filter-sheet events go to the view model. State and side effects come back
 * through render and onSideEffect while the view exists. The filter controller is released with
 * the view, and the component holder is reset when the fragment is destroyed.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_resources.R as CommonR
import com.valvorix.common.common_ui.presentation.extensions.scrollToItem
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.features.tags.feature_tag_transfers.R
import com.valvorix.features.tags.feature_tag_transfers.databinding.FragmentTagTeamTransfersBinding
import com.valvorix.features.tags.feature_tag_transfers.di.TagTransfersComponentHolder
import com.valvorix.features.tags.feature_tag_transfers.di.TagTransfersDependencies
import com.valvorix.features.tags.feature_tag_transfers.presentation.adapter.TagTransfersAdapter
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TagTeamTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model.TagTeamTransfersViewModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model.TagTeamTransfersViewModelFactory
import com.valvorix.module_injector.ModuleInjector
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

class TagTeamTransfersFragment : Fragment(R.layout.fragment_tag_team_transfers) {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The holder gets the dependencies before its component is requested. Injection happens
        // here because onCreate already uses filterController, and the view model needs
        // viewModelFactory.
        getLiveActivityComponentDependencies().also {
            TagTransfersComponentHolder.init(it)
            TagTransfersComponentHolder.getComponent().inject(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Filter events from the sheet are passed straight to the view model. filterController is
        // set by the time this runs because injection happened in onAttach.
        filterController.setOnEventListener(viewModel::onFilterEvent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the holder on destroy, so the next attach initialises it again with fresh
        // dependencies.
        TagTransfersComponentHolder.reset()
    }

    override fun onDestroyView() {
        // The sheet lives in this view's window, so it goes with the view.
        filterController.release()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, not just the first open.
        viewModel.onScreenOpened()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColorRes(CommonR.color.background)
        setupRecycler()
        // Observation is tied to viewLifecycleOwner, so render and onSideEffect only touch the
        // binding while a view exists.
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = ::render,
            sideEffect = ::onSideEffect
        )
    }

    @Inject
    lateinit var viewModelFactory: TagTeamTransfersViewModelFactory

    @Inject
    lateinit var filterController: TeamTransfersFilterUIController

    private fun onSideEffect(sideEffect: TeamTransfersEmptyHolder) {
        // Only the Empty instance scrolls the list to the top; any other side effect is ignored.
        if(sideEffect == TeamTransfersEmptyHolder.Empty.INSTANCE) scrollListToTop()
    }

    private fun render(state: TagTeamTransfersState) {
        val adapter = viewBinding.list.adapter
        // If the list has no TagTransfersAdapter, the whole state is dropped, including the filter
        // controller's update.
        if(adapter is TagTransfersAdapter){
            adapter.items = state.renderState.screenRenderItems
            filterController.render(requireActivity(), state)
        }
    }

    private fun scrollListToTop() {
        // A scroll request that arrives while the view is below RESUMED is discarded, not
        // postponed.
        if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)){
            viewBinding.list.scrollToItem(0)
        }
    }

    private fun setupRecycler() {
        viewBinding.list.apply {
            adapter = TagTransfersAdapter(
                onInitialErrorRetryClick = viewModel::onInitialErrorRetryClick,
                onRetryClick = viewModel::onRetryClick,
                onSortClick = viewModel::onSortClick,
                onFilterClick = viewModel::onFilterClick,
                onShowMoreClick = viewModel::loadNextTransfers,
                onTransferClick = viewModel::onPlayerClick,
                onNewsClick = viewModel::onNewsClick,
                onNewsTitleBecomesVisible = viewModel::onNewsTitleBecomesVisible,
                onCommentsClick = viewModel::onCommentsClick,
                onNewsBottomProgressBecomesVisible = viewModel::onNewsEndReached
            )
            // A zero add duration makes newly inserted rows, such as the next page after
            // show-more, appear immediately.
            itemAnimator?.addDuration = 0
        }
    }

    // Looks up the module dependencies registered in the application's provider map.
    private fun getLiveActivityComponentDependencies(): TagTransfersDependencies {
        // activity is null outside the attached window, so this lookup is only valid from onAttach
        // onward.
        val activity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies" +
                    " for ${TagTransfersDependencies::class.java} $this"
        )
        activity.applicationContext?.let {
            (it as? MapProvider)
                ?.dependencies
                ?.let { map ->
                    val dependenciesProvider: Provider<*>? =
                        map[TagTransfersDependencies::class.java]
                    (dependenciesProvider?.get() as ModuleInjector?)?.let {
                        return it as TagTransfersDependencies
                    }
                }
        }
        // Reached when the application is not a MapProvider, the map is null, or it has no entry
        // for TagTransfersDependencies.
        throw IllegalStateException(
            "Can not find component dependencies" +
                    " for ${TagTransfersDependencies::class.java} $activity"
        )
    }

    private val viewBinding by viewBinding(FragmentTagTeamTransfersBinding::bind)

    /**
     * Lazy: the factory is read on first access, which must come after onAttach has injected
     * viewModelFactory.
     */
    private val viewModel by viewModels<TagTeamTransfersViewModel> { viewModelFactory }

    companion object Factory {
        /**
         * Packs the arguments under fixed string keys. For example, newInstance("t1", "s1") stores
         * tag_id="t1", stat_object_id="s1" and arg_show_header_banner=false.
         */
        fun newInstance(
            tagId: String,
            statObjectId: String,
            showHeaderBanner: Boolean = false,
        ): TagTeamTransfersFragment {
            return TagTeamTransfersFragment().apply {
                arguments = bundleOf(
                    "tag_id" to tagId,
                    "stat_object_id" to statObjectId,
                    "arg_show_header_banner" to showHeaderBanner,
                )
            }
        }
    }
}
