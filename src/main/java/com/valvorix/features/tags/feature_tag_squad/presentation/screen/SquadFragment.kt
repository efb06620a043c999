/*
 * Shows the squad screen as a Compose view inside a Fragment. Every UI event is forwarded to
 * SquadViewModel, and the screen is redrawn from the state collected from it. Call order matters:
 * onAttach must build the DI component through SquadComponentHolder and inject viewModelFactory
 * before anything reads viewModel. onDestroy resets the holder again. newInstance packs the tag
 * identifiers and flags into the Fragment's argument Bundle under fixed string keys.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeView
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.StatItemUIModel
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.features.tags.feature_tag_squad.di.SquadComponentDependencies
import com.valvorix.features.tags.feature_tag_squad.di.SquadComponentHolder
import com.valvorix.features.tags.feature_tag_squad.presentation.compose.SquadScreen
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model.SquadViewModel
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model.SquadViewModelFactory
import com.valvorix.module_injector.ModuleInjector
import org.orbitmvi.orbit.compose.collectAsState
import javax.inject.Inject

class SquadFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: SquadViewModelFactory

    /**
     * The viewModels delegate is lazy, so the factory lambda runs only when viewModel is first
     * read. Here that happens in onCreateView or onResume, both after onAttach has injected
     * viewModelFactory. Reading it before injection would throw
     * UninitializedPropertyAccessException.
     */
    private val viewModel by viewModels<SquadViewModel> { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): ComposeView = createComposeView {
        // Each callback is wrapped in remember so SquadScreen receives the same lambda instance on
        // every recomposition instead of a new one each time.
        val onPersonClick: (String) -> Unit = remember { { id: String -> viewModel.onPersonClick(id) } }
        val loadData: () -> Unit = remember { { viewModel.loadData() } }
        val onStatSearch: (String) -> Unit = remember { { query: String -> viewModel.onStatSearch(query) } }
        // The payload is typed Any and is handed to the view model unchanged; the same holds for
        // both header-item callbacks below.
        val onButtonSelect: (Any) -> Unit = remember { { payload: Any -> viewModel.onButtonSelect(payload) } }
        val onYearSelect: (SelectorItemUIModel) -> Unit = remember { { item: SelectorItemUIModel -> viewModel.onYearSelect(item) } }
        val onSeasonSelect: (SelectorItemUIModel) -> Unit = remember { { item: SelectorItemUIModel -> viewModel.onSeasonSelect(item) } }
        val onTournamentSelect: (SelectorItemUIModel) -> Unit = remember { { item: SelectorItemUIModel -> viewModel.onTournamentSelect(item) } }
        val onBottomSheetDialogOpen: (PlayerStatAttribute) -> Unit = remember {
            { attribute: PlayerStatAttribute -> viewModel.onBottomSheetDialogOpen(attribute) }
        }
        val onBottomSheetDialogDismiss: () -> Unit = remember { { viewModel.onBottomSheetDialogDismiss() } }
        val onBottomSheetDialogStatSelect: (SelectorItemUIModel) -> Unit = remember { { item: SelectorItemUIModel -> viewModel.onBottomSheetDialogStatSelect(item) } }
        val onWidgetShowBestPlayersClick: () -> Unit = remember { { viewModel.onWidgetShowBestPlayersClick() } }
        val onGoalkeepersHeaderItemClick: (Any) -> Unit = remember {
            { payload: Any -> viewModel.onGoalkeepersHeaderItemClick(payload) }
        }
        val onOutfieldersHeaderItemClick: (Any) -> Unit = remember {
            { payload: Any -> viewModel.onOutfieldersHeaderItemClick(payload) }
        }
        // The row click goes to onTrophiesClick, and the lambda's type is inferred from the
        // StatItemUIModel parameter.
        val onRowItemClick = remember { { model: StatItemUIModel -> viewModel.onTrophiesClick(model) } }
        val onSaveScrollState: (Int, Int) -> Unit = remember {
            { index: Int, offset: Int -> viewModel.saveScrollState(index, offset) }
        }
        // Orbit's collectAsState turns the view model's state flow into Compose state, so each new
        // state emission recomposes SquadScreen.
        val state by viewModel.collectAsState()
        // loadData is passed as both onRetryClick and onRefresh, so a retry and a pull-to-refresh
        // trigger the same reload.
        SquadScreen(
            state = state,
            onPersonClick = onPersonClick,
            onYearSelected = onYearSelect,
            onSeasonSelected = onSeasonSelect,
            onTournamentSelected = onTournamentSelect,
            onShowFullStatsClicked = onBottomSheetDialogOpen,
            onShowBestPlayersClick = onWidgetShowBestPlayersClick,
            onFilterSelected = onButtonSelect,
            onStatSelectorClick = onBottomSheetDialogStatSelect,
            onStatSearch = onStatSearch,
            onOutfieldersHeaderItemClick = onOutfieldersHeaderItemClick,
            onGoalkeepersHeaderItemClick = onGoalkeepersHeaderItemClick,
            onBottomDialogDismiss = onBottomSheetDialogDismiss,
            onRowItemClick = onRowItemClick,
            onRetryClick = loadData,
            onRefresh = loadData,
            onSaveScrollState = onSaveScrollState
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens as soon as the Fragment attaches, ahead of onCreateView and onResume,
        // which both touch viewModel.
        initDi()
    }

    override fun onDestroy() {
        // The holder is reset before super.onDestroy. A later attach of a new instance therefore
        // calls init again rather than reusing the old component.
        releaseDi()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so screenShown fires again each time the user returns to the
        // screen, not just the first time.
        viewModel.screenShown()
    }

    private fun initDi() {
        // A detached Fragment fails here with NullPointerException. In the chain below, an
        // application that is not a MapProvider, a missing key, or a null provider result each
        // become IllegalStateException.
        val activity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${SquadComponentDependencies::class.java} $this"
        )
        // Dependencies are looked up in the application's provider map by their interface
        val dependencies = ((activity.applicationContext as? MapProvider)
            ?.dependencies
            ?.get(SquadComponentDependencies::class.java))
            ?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${SquadComponentDependencies::class.java} $activity"
            )
        // The provider result is cast to SquadComponentDependencies. A ModuleInjector that does
        // not implement it throws ClassCastException.
        SquadComponentHolder.init(dependencies as SquadComponentDependencies)
        // This fills viewModelFactory, which the viewModels delegate needs.
        SquadComponentHolder.getComponent().inject(this)
    }

    private fun releaseDi() = SquadComponentHolder.reset()

    companion object {

        fun newInstance(
            tagId: String,
            tagObjectId: String,
            tagCategory: TagCategory,
            subTab: String? = null,
            showHeaderBanner: Boolean = false
        ): SquadFragment {
            val args = Bundle()
            args.putString("arg_tag_id", tagId)
            args.putString("arg_tag_object_id", tagObjectId)
            // When subTab is null the key is left out entirely, so the reader sees an absent key
            // rather than a stored null.
            subTab?.let { args.putString("arg_sub_tab", it) }
            args.putBoolean("arg_show_header_banner", showHeaderBanner)
            // The category is stored as its ordinal, so its meaning depends on the declaration
            // order of TagCategory. The runtime class's simple name is saved alongside it under
            // "arg_tag_category_type".
            args.putInt("arg_tag_category", tagCategory.ordinal)
            args.putString("arg_tag_category" + "_type", tagCategory::class.simpleName)
            val fragment = SquadFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
