/*
 * Shows a club's news feed as a swipe-to-refresh list that is driven by an Orbit view model.
 * onAttach resolves the module dependencies from the application, initialises the shared component
 * holder and injects the fields, and onDestroy resets that holder. After the view is created, the
 * adapter is installed first and the view model is then observed. Each state replaces the adapter
 * items, and the side effect scrolls the list back to the top.
 */
package com.valvorix.features.clubs.club_feed.presentation.news

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.scrollToItemPosition
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import com.valvorix.common.common_ui.presentation.screen.SwipeRefreshRecyclerFragment
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.features.clubs.club_feed.di.ClubFeedComponentHolder
import com.valvorix.features.clubs.club_feed.di.ClubFeedDependencies
import com.valvorix.features.clubs.club_feed.presentation.news.adapter.ClubFeedNewsAdapter
import com.valvorix.features.clubs.club_feed.presentation.news.state.ClubFeedNewsScreenState
import com.valvorix.features.clubs.club_feed.presentation.news.state.ClubFeedNewsState
import com.valvorix.features.clubs.club_feed.presentation.news.view_model.ClubFeedNewsViewModel
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

class ClubFeedNewsFragment : SwipeRefreshRecyclerFragment() {

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegateFactory>

    /**
     * The factory is read lazily on first access, so the view model must not be touched before
     * onAttach has injected viewModelFactory.
     */
    private val viewModel by viewModels<ClubFeedNewsViewModel> { viewModelFactory.get() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val hostActivity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${ClubFeedDependencies::class.java} $this"
        )
        // Dependencies are looked up in the map exposed by the application
        val dependencies = ((hostActivity.applicationContext as? MapProvider)?.dependencies
            ?.get(ClubFeedDependencies::class.java))?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${ClubFeedDependencies::class.java} $hostActivity"
            )
        // The cast throws if the map entry is not a ClubFeedDependencies. init has to run before
        // getComponent.
        ClubFeedComponentHolder.init(dependencies as ClubFeedDependencies)
        ClubFeedComponentHolder.getComponent().inject(this)
    }

    override fun onDestroy() {
        // Resetting here pairs with the init in onAttach, so each attach builds the component
        // again.
        ClubFeedComponentHolder.reset()
        super.onDestroy()
    }

    override fun onRefresh() {
        // Pull-to-refresh asks the view model to load again, passing true.
        viewModel.loadData(true)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when the user returns from another screen.
        viewModel.screenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColorRes(R.color.colorLowerC)
        setupRecycler()
        // Bound to the view lifecycle, so updates stop once the view is destroyed. setupRecycler
        // must come first, because render needs the adapter.
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::onSideEffect)
    }

    private fun onSideEffect(sideEffect: ClubFeedNewsState) {
        // Only this holder instance scrolls the list to position 0. Any other side effect is
        // ignored.
        if (sideEffect == ClubFeedNewsState.ClubFeedNewsStateHolder.INSTANCE) {
            viewBinding.rvScreenData.scrollToItemPosition(0)
        }
    }

    private fun render(state: ClubFeedNewsScreenState) {
        (viewBinding.rvScreenData.adapter as? ClubFeedNewsAdapter)?.let {
            it.items = state.renderItems
            // Swiping is disabled while a load is running.
            setSwipeRefreshEnabled(!state.loading)
        }
    }

    private fun setupRecycler() {
        // Item callbacks go straight to the view model. A load-more retry forwards only the
        // clicked item's id.
        viewBinding.rvScreenData.adapter = ClubFeedNewsAdapter(
            adsDelegatesProvider.get(),
            viewModel::adShown,
            viewModel::adClick,
            ::onRefresh,
            viewModel::onNewsClick,
            viewModel::onCommentsClick,
            viewModel::loadMoreData,
            { viewModel.onLoadMoreRetryClick(it.id) }
        )
        // A zero change duration redraws changed items without the change animation.
        viewBinding.rvScreenData.itemAnimator?.changeDuration = 0L
    }

    companion object {
        fun create(): ClubFeedNewsFragment = ClubFeedNewsFragment()
    }
}
