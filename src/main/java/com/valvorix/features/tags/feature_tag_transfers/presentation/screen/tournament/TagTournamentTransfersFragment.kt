/*
 * Shows a tag's tournament transfers as a list driven by an Orbit MVI view model. onAttach builds
 * the feature component and injects the view model factory and the filter controller. onCreate
 * sends filter events to the view model, and onViewCreated installs the adapter before observing
 * state. Each state goes to render, which passes the items to the adapter and the same state to
 * the filter controller. The component holder is initialised on attach and reset on destroy.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_resources.R as CommonR
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorResource
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.features.tags.feature_tag_transfers.R
import com.valvorix.features.tags.feature_tag_transfers.databinding.FragmentTagTournamentTransfersBinding
import com.valvorix.features.tags.feature_tag_transfers.di.TagTransfersComponentHolder
import com.valvorix.features.tags.feature_tag_transfers.di.TagTransfersDependencies
import com.valvorix.features.tags.feature_tag_transfers.presentation.adapter.TagTransfersAdapter
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TagTournamentTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model.TagTournamentTransfersViewModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model.TagTournamentTransfersViewModelFactory
import com.valvorix.module_injector.ModuleInjector
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

class TagTournamentTransfersFragment :
    Fragment(R.layout.fragment_tag_tournament_transfers) {

    private val viewBinding by viewBinding(FragmentTagTournamentTransfersBinding::bind)

    @Inject
    lateinit var viewModelFactory: TagTournamentTransfersViewModelFactory

    /**
     * The lazy delegate reads viewModelFactory on first access, so the view model must not be
     * touched before injection in onAttach.
     */
    private val viewModel by viewModels<TagTournamentTransfersViewModel> { viewModelFactory }

    @Inject
    lateinit var filterController: TournamentTransfersFilterUIController

    companion object {
        /**
         * Both ids go into the arguments bundle, which the system keeps when it recreates the
         * fragment.
         */
        fun newInstance(statObjectId: String, tagId: String) =
            TagTournamentTransfersFragment().apply {
                arguments = bundleOf(
                    "stat_object_id" to statObjectId,
                    "tag_id" to tagId,
                )
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Looks up the feature dependencies registered by the application and injects this fragment
        val hostActivity: Context = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${TagTransfersDependencies::class.java} $this"
        )
        // If the application is not a MapProvider, has no entry for this class, or yields null,
        // the chain ends in an IllegalStateException. A value of another type fails the cast with
        // ClassCastException instead.
        val dependencies = ((hostActivity.applicationContext as? MapProvider)?.dependencies
            ?.get(TagTransfersDependencies::class.java))?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${TagTransfersDependencies::class.java} $hostActivity"
            )
        // init must come before getComponent; inject then fills both @Inject fields.
        TagTransfersComponentHolder.init(dependencies as TagTransfersDependencies)
        TagTransfersComponentHolder.getComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs after onAttach, so filterController is set here, and this first use of
        // viewModel creates it through the factory.
        filterController.setOnEvent(viewModel::onFilterEvent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the init in onAttach.
        TagTransfersComponentHolder.reset()
    }

    override fun onDestroyView() {
        // The sheet lives in this view's window, so it goes with the view.
        filterController.release()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColorResource(CommonR.color.background_primary)
        setupRecycler()
        // setupRecycler runs first so render finds the adapter; observing through
        // viewLifecycleOwner stops rendering once the view is gone.
        viewModel.observe(viewLifecycleOwner, state = ::render)
    }

    private fun render(state: TagTournamentTransfersState) {
        // Without a TagTransfersAdapter, render returns early and the filter controller is not
        // rendered either.
        val adapter = viewBinding.recyclerView.adapter as? TagTransfersAdapter ?: return

        adapter.setItems(state.renderState.screenRenderItems)

        // requireActivity throws when detached, but render runs only while the view lifecycle is
        // active.
        filterController.render(requireActivity(), state)
    }

    private fun setupRecycler() {
        viewBinding.recyclerView.adapter = TagTransfersAdapter(
            onInitialErrorRetryClick = viewModel::onInitialErrorRetryClick,
            onRetryClick = viewModel::onRetryClick,
            onSortClick = viewModel::onSortClick,
            onWindowClick = viewModel::onWindowClick,
            onFilterClick = viewModel::onFilterClick,
            onShowMoreClick = viewModel::onShowMoreClick,
            onTransferClick = viewModel::onTransferClick,
            onNewsClick = viewModel::onNewsClick,
            onNewsTitleBecomesVisible = viewModel::onNewsTitleBecomesVisible,
            onCommentsClick = viewModel::onCommentsClick,
            onNewsBottomProgressBecomesVisible = viewModel::onNewsBottomProgressBecomesVisible,
        )
        // A zero change duration makes updated rows swap at once, with no crossfade.
        viewBinding.recyclerView.itemAnimator?.changeDuration = 0L
    }
}
