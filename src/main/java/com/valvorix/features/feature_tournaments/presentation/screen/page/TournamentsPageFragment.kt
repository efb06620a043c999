/*
 * Shows one tournaments page as a fragment: its dependencies come from the application's provider
 * map, and its view model is built by an injected factory. On attach, the fragment initialises the
 * feature component holder and injects itself. When the view is created, it installs a
 * RecyclerView adapter and a Compose bottom sheet, both wired to view-model callbacks. It then
 * observes page state to feed the adapter. The holder is released when the fragment is destroyed,
 * and the page type travels in the arguments as an enum name.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.page

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_ui.presentation.extensions.observeWithDistinctState
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.features.feature_tournaments.R
import com.valvorix.features.feature_tournaments.databinding.ComposeRecyclerBinding
import com.valvorix.features.feature_tournaments.di.FeatureTournamentsComponentHolder
import com.valvorix.features.feature_tournaments.di.TournamentsDependencies
import com.valvorix.features.feature_tournaments.presentation.adapter.TournamentsAdapter
import com.valvorix.features.feature_tournaments.presentation.compose.TournamentBottomSheetView
import com.valvorix.features.feature_tournaments.presentation.model.TournamentGroupUIModel
import com.valvorix.features.feature_tournaments.presentation.model.TournamentsPageType
import com.valvorix.features.feature_tournaments.presentation.screen.page.state.TournamentsPageState
import com.valvorix.features.feature_tournaments.presentation.screen.page.view_model.TournamentsPageViewModel
import com.valvorix.features.feature_tournaments.presentation.screen.page.view_model.TournamentsPageViewModelFactory
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.compose.collectAsState

class TournamentsPageFragment : Fragment(R.layout.fragment_tournaments_page) {

    private val viewBinding: ComposeRecyclerBinding by viewBinding(ComposeRecyclerBinding::bind)

    @Inject
    lateinit var viewModelFactory: TournamentsPageViewModelFactory
    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegateFactory>

    /**
     * The factory is read lazily on first access. That access must come after injection in
     * onAttach, or the lateinit factory throws.
     */
    private val viewModel: TournamentsPageViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without a host activity there is no application context to look up dependencies, so
        // attaching fails immediately.
        val hostActivity: Context = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${TournamentsDependencies::class.java} $this"
            )
        // The application exposes a map of dependency providers keyed by dependencies class
        val dependencies = ((hostActivity.applicationContext as? MapProvider)
            ?.dependencies
            ?.get(TournamentsDependencies::class.java))
            ?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${TournamentsDependencies::class.java} $hostActivity"
            )
        // init must precede getComponent. The cast throws if the provided ModuleInjector does not
        // also implement TournamentsDependencies.
        FeatureTournamentsComponentHolder.init(dependencies as TournamentsDependencies)
        FeatureTournamentsComponentHolder.getComponent().injectPage(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy of this fragment, so each page instance pairs one init with one
        // release.
        FeatureTournamentsComponentHolder.release()
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including returns from other screens, not only the first display.
        viewModel.onScreenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before state is observed, because render silently drops items
        // when the recycler has no TournamentsAdapter.
        setupRecycler()
        setupBottomSheet()
        viewModel.observeWithDistinctState(
            viewLifecycleOwner,
            ::render,
        )
        viewModel.onViewCreated()
    }

    /**
     * Only the list items are pushed here. The bottom sheet reads the same state separately
     * through collectAsState.
     */
    private fun render(state: TournamentsPageState) {
        (viewBinding.recycler.adapter as? TournamentsAdapter)?.setItems(state.renderItems)
    }

    private fun setupBottomSheet() {
        viewBinding.composeView.setContent {
            val pageState = viewModel.collectAsState()
            // Each callback is wrapped in remember, so the same lambda instance is passed on every
            // recomposition as the state changes.
            TournamentBottomSheetView(
                pageState.value,
                remember { { viewModel.onTournamentBottomDialogDismiss() } },
                remember { { text: String -> viewModel.onTournamentGroupSearch(text) } },
                remember { { group: TournamentGroupUIModel -> viewModel.onGroupClick(group) } },
            )
        }
    }

    private fun setupRecycler() = with(viewBinding.recycler) {
        // Method references bind to the view model, so this first access creates it through the
        // injected factory.
        adapter = TournamentsAdapter(
            adsDelegateFactory = adsDelegatesProvider.get(),
            groupItemClick = viewModel::onGroupClick,
            tournamentItemClick = viewModel::onTournamentClick,
            onRetryClick = viewModel::onRetryClick,
            onSearchClick = viewModel::onTournamentSearchClick,
        )
    }

    companion object {
        fun newInstance(type: TournamentsPageType): TournamentsPageFragment {
            return TournamentsPageFragment().apply {
                // The type is stored as its enum name string, so whoever reads it must use this
                // same key and convert the name back.
                arguments = bundleOf("key_tournaments_page_type" to type.name)
            }
        }
    }
}
