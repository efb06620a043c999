/*
 * Shows a club's posts in a swipe-refresh list and forwards the user's actions to
 * ClubFeedPostsViewModel. onAttach looks up ClubFeedDependencies from the application, sets up
 * ClubFeedComponentHolder and injects the fields; onDestroy resets the holder. The view model is
 * created lazily from the injected factory, its state and effects are observed for the view's
 * lifetime, and render pushes renderItems into the adapter.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.scrollToItemPosition
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import com.valvorix.common.common_ui.presentation.screen.SwipeRefreshRecyclerFragment
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.features.clubs.club_feed.di.ClubFeedComponentHolder
import com.valvorix.features.clubs.club_feed.di.ClubFeedDependencies
import com.valvorix.features.clubs.club_feed.presentation.posts.adapter.ClubFeedPostsAdapter
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsEffect
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsScreenState
import com.valvorix.features.clubs.club_feed.presentation.posts.view_model.ClubFeedPostsViewModel
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Club posts page: new/popular posts of the club tag. The tag id travels in the arguments, where
 * ClubFeedPostsViewModelFactory reads it.
 */
class ClubFeedPostsFragment : SwipeRefreshRecyclerFragment() {

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegateFactory>

    /**
     * First access to viewModel calls viewModelFactory.get(); it must come after onAttach has
     * injected, or reading the lateinit field throws UninitializedPropertyAccessException.
     */
    private val viewModel by viewModels<ClubFeedPostsViewModel> { viewModelFactory.get() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With no host activity there is nothing to look dependencies up from, so this throws
        // NullPointerException with a message.
        val hostActivity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${ClubFeedDependencies::class.java} $this"
        )
        // The application context must implement MapProvider and map ClubFeedDependencies to an
        // entry whose get() is non-null; a null anywhere in the chain ends in
        // IllegalStateException.
        val dependencies = ((hostActivity.applicationContext as? MapProvider)?.dependencies
            ?.get(ClubFeedDependencies::class.java))?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${ClubFeedDependencies::class.java} $hostActivity"
            )
        // init must run before getComponent, which the next line relies on.
        ClubFeedComponentHolder.init(dependencies as ClubFeedDependencies)
        ClubFeedComponentHolder.getComponent().inject(this)
    }

    override fun onDestroy() {
        // Resetting before super.onDestroy clears the component along with this fragment; a later
        // attach runs init again.
        ClubFeedComponentHolder.reset()
        super.onDestroy()
    }

    /**
     * Also given to the adapter, so the list can start the same reload as a swipe.
     */
    override fun onRefresh() {
        viewModel.loadData(true)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens.
        viewModel.screenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColorRes(R.color.colorLowerC)
        // The adapter must exist before observe starts, or the as? cast in render finds none and
        // drops the first state.
        setupRecycler()
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::onSideEffect)
    }

    /**
     * Effects other than these two are ignored here.
     */
    private fun onSideEffect(sideEffect: ClubFeedPostsEffect) {
        when (sideEffect) {
            ClubFeedPostsEffect.ScrollToTop -> viewBinding.rvScreenData.scrollToItemPosition(0)
            is ClubFeedPostsEffect.ShowSnackbarError ->
                Snackbar.make(viewBinding.root, sideEffect.message, Snackbar.LENGTH_SHORT).show()
            else -> Unit
        }
    }

    private fun render(state: ClubFeedPostsScreenState) {
        (viewBinding.rvScreenData.adapter as? ClubFeedPostsAdapter)?.let {
            it.items = state.renderItems
            // Swipe-to-refresh is off while loading is true, so a pull cannot start over a running
            // load.
            setSwipeRefreshEnabled(!state.loading)
        }
    }

    private fun setupRecycler() {
        // The callbacks are passed by position, so their order must match the constructor of
        // ClubFeedPostsAdapter.
        viewBinding.rvScreenData.adapter = ClubFeedPostsAdapter(
            adsDelegatesProvider.get(),
            viewModel::adShown,
            viewModel::adClick,
            ::onRefresh,
            viewModel::onPostClick,
            viewModel::onBlogClick,
            viewModel::onCommentsClick,
            viewModel::onReportDialogShown,
            viewModel::onReportReasonClick,
            viewModel::loadMoreData,
            viewModel::onLoadMoreRetryClick,
            viewModel::onButtonSwitchClick,
            viewModel::onAdminPostMenuClick,
            viewModel::onDeleteUserPostClick,
            viewModel::onPremiumClick,
        )
        // A zero change duration removes the animation the item animator plays when an item is
        // changed in place.
        viewBinding.rvScreenData.itemAnimator?.changeDuration = 0L
    }

    companion object {
        private const val ARG_TAG_ID = "arg_tag_id"

        fun newInstance(tagId: String): ClubFeedPostsFragment = ClubFeedPostsFragment().apply {
            // Arguments are kept by the framework across recreation, unlike constructor
            // parameters.
            arguments = Bundle().apply { putString(ARG_TAG_ID, tagId) }
        }
    }
}
