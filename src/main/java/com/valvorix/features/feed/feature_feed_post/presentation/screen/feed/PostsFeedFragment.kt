/*
 * Shows a paged feed of posts inside the shared feed base screen. The adapter's click callbacks go
 * straight to the view model, and the view model's state and one-off effects come back through
 * Orbit's observe. In onAttach, dependencies are looked up in the application's provider map and
 * used to set up a component holder, which is reset in onDestroy. State drives the toolbar title,
 * swipe-refresh, the load-more listener and the adapter's list. Effects scroll the list, toggle a
 * sport picker sheet or show snackbars, and the companion create packs the feed's filters into the
 * argument bundle.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.ContainerCallbacks
import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.extensions.scrollToItem
import com.valvorix.common.common_ui.presentation.extensions.setSwipeRefreshEnabled
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.features.feed.feature_feed_core.presentation.createSportsDialog
import com.valvorix.features.feed.feature_feed_core.presentation.screen.BaseFeedFragment
import com.valvorix.features.feed.feature_feed_post.di.FeedPostsComponentHolder
import com.valvorix.features.feed.feature_feed_post.di.PostsFeedDependencies
import com.valvorix.features.feed.feature_feed_post.presentation.adapter.PostsFeedAdapter
import com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model.PostsFeedViewModel
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.ScreenEffect
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe
import kotlin.LazyThreadSafetyMode

class PostsFeedFragment : BaseFeedFragment() {

    /**
     * Wrapped in Dagger Lazy, so the factory is only built on its first get(), which happens when
     * viewModel is first read after injection.
     */
    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegateFactory>

    @Inject
    lateinit var screensCounter: Lazy<ScreensCounter>

    /**
     * The delegate resolves the view model on first access; reading it before onAttach has
     * injected viewModelFactory would fail on the uninitialised lateinit.
     */
    private val viewModel: PostsFeedViewModel by viewModels {
        viewModelFactory.get()
    }

    /**
     * requireArguments throws if no bundle was set; an absent key reads as false, and create never
     * writes this key.
     */
    private val innerScreen: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getBoolean("arg_inner_screen")
    }

    override val toolbarTextRes: Int = R.string.u5

    override fun onAttach(context: Context) {
        val componentHolder = FeedPostsComponentHolder
        // Without a live activity there is no application context to reach the provider map, so
        // attaching fails at once.
        val hostActivity: Context = activity
            ?: throw NullPointerException("Can not find live activity component dependencies for ${PostsFeedDependencies::class.java} $this")
        // Dependencies are provided by the application through a map of providers keyed by class
        val dependencies = ((hostActivity.applicationContext as? MapProvider)?.dependencies
            ?.get(PostsFeedDependencies::class.java))?.get() as ModuleInjector?
            ?: throw IllegalStateException("Can not find component dependencies for ${PostsFeedDependencies::class.java} $hostActivity")
        // The map entry is cast to PostsFeedDependencies, so a provider returning some other
        // ModuleInjector throws a ClassCastException here.
        componentHolder.init(dependencies as PostsFeedDependencies)
        // Injection runs before super.onAttach so that every injected field is set before any
        // later lifecycle step reads it.
        componentHolder.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onDestroy() {
        // Clearing the holder makes the next onAttach initialise a fresh component from the
        // current dependencies.
        FeedPostsComponentHolder.reset()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        viewModel.postsFeedScreenShown()
        // The screen counter is told whether this fragment is an inner screen, read from the
        // arguments.
        lifecycleScope.launchWhenResumed {
            screensCounter.get().screenShown(innerScreen)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycler()
        // Collection is bound to the view lifecycle, so rendering stops when the view is destroyed
        // and starts again for a recreated view.
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = ::renderState,
            sideEffect = ::handleSideEffect,
        )
    }

    private fun initRecycler() {
        with(viewBinding.recyclerView) {
            // The base-class listener calls loadMore; whether it fires is switched in renderState.
            addOnScrollListener(loadMoreScrollListener)
            adapter = PostsFeedAdapter(
                adsDelegatesProvider = adsDelegatesProvider.get(),
                openPostListener = viewModel::openPost,
                reportClickListener = viewModel::report,
                onButtonSwitchClick = viewModel::onButtonSwitchClick,
                retryClickListener = ::refreshPosts,
                openCommentsListener = viewModel::openComments,
                onBlogClicked = viewModel::onBlogClicked,
                adShownListener = viewModel::adShown,
                adClickListener = viewModel::adClick,
                reportDialogShownListener = viewModel::reportDialogShown,
                onDeletePostClick = viewModel::onDeleteUserPostClick,
                onAdminPostMenuClick = viewModel::onAdminPostMenuClick,
                onPremiumClick = viewModel::onPremiumClick,
            )
            // With no animator, replacing the list in updatePosts does not animate item changes.
            itemAnimator = null
        }
    }

    /**
     * Notification clicks do nothing on this screen.
     */
    override fun onNotificationClick() = Unit
    override fun onSearchClick() { viewModel.onSearchClick() }
    override fun onProfileClick() { viewModel.openProfile() }
    override fun onSportSelectorClick() { viewModel.openSportsSelector() }

    /**
     * The base refresh runs first, then the view model reloads the feed from scratch.
     */
    override fun onRefresh() {
        super.onRefresh()
        viewModel.reloadData()
    }

    override fun loadMore() { viewModel.loadMoreItems() }

    internal fun handleSideEffect(effect: ScreenEffect) {
        when (effect) {
            // A refresh request brings the list back to its first item.
            ScreenEffect.RefreshRequest -> viewBinding.recyclerView.scrollToItem(0)
            is ScreenEffect.ShowSportPicker -> {
                // Toggle behaviour: if a sheet is open, it is dismissed and cleared, and the
                // return leaves handleSideEffect without building a new one. A sheet that exists
                // but is hidden is replaced.
                bottomSheetDialog?.apply {
                    if (isShowing) {
                        dismiss()
                        bottomSheetDialog = null
                        return
                    }
                }
                bottomSheetDialog = createSportsDialog(
                    sports = effect.sports,
                    selectedSportId = effect.selectedSport.id,
                    changeSelectedSport = { onSportSelected(it) }
                ).also { it.show() }
            }

            // CloseRequest carries no status, so showComplaintSnackbar falls through to the else
            // string.
            ScreenEffect.CloseRequest -> showComplaintSnackbar(effect)
            is ScreenEffect.ShowReportSuccessful -> showComplaintSnackbar(effect)
            ScreenEffect.DismissRequest -> {
                // A dismiss request shows the base class's error snackbar.
                showErrorSnackbar()
            }

            ScreenEffect.RetryRequest -> {
                showSnackbar(getString(R.string.Ka))
            }
        }
    }

    private fun showComplaintSnackbar(effect: ScreenEffect) {
        val root = viewBinding.root
        // The safe cast yields null for anything but ShowReportSuccessful, and a null status picks
        // the else string just like an unlisted one.
        val stringResId = when ((effect as? ScreenEffect.ShowReportSuccessful)?.status) {
            ComplaintStatus.OPEN -> R.string.L8
            ComplaintStatus.APPROVED -> R.string.I8
            ComplaintStatus.DECLINED -> R.string.J8
            else -> R.string.K8
        }
        Snackbar.make(root, getString(stringResId), Snackbar.LENGTH_SHORT).show()
    }

    override fun onSportSelected(sportModel: Sport) {
        viewModel.sportSelected(sportModel)
    }

    /**
     * The parent container is notified only if it implements ContainerCallbacks; this feed reloads
     * either way.
     */
    internal fun refreshPosts() {
        (parentFragment as? ContainerCallbacks)?.refreshPosts()
        viewModel.reloadData()
    }

    internal fun renderState(state: PostsScreenState) {
        with(viewBinding) {
            // The title is only set when the toolbar has a sport selector. A missing sport gives
            // an empty name, and the flag is true only for a first load, not for loading more.
            if (withSportSelector) binding?.titleText?.text = resolveName(state.selectedSport?.name ?: "", state.loading && !state.loadingMore)
            swipeRefreshLayout.setSwipeRefreshEnabled(state.refreshEnabled)
            // For example, loading=false, hasMore=true and hasError=false enable paging; any load
            // in flight, an exhausted feed or an error disables it.
            loadMoreScrollListener.enabled = !(state.loading || !state.hasMore || state.hasError)
            (recyclerView.adapter as? PostsFeedAdapter)?.updatePosts(state.data)
        }
    }

    companion object {
        fun create(
            postsType: PostsFeedFilter? = null,
            sportType: String? = null,
            newsTag: String? = null,
            newsTagCategory: TagCategory? = null,
            tagObjectName: String? = null,
            tagObjectLogo: String? = null,
            tagObjectId: String? = null,
            withSportsSelectorInToolbar: Boolean = true,
            typeSwitcher: Boolean = false,
        ): Fragment = PostsFeedFragment().apply {
            // Every value is keyed by a fixed string. Null strings are still put, as null entries,
            // while null enums are left out.
            arguments = Bundle().apply {
                // Enums are stored as their ordinal together with the enum class name
                postsType?.let {
                    // The ordinal alone cannot be read back without the enum class, so the class
                    // name is saved under the same key plus "_type".
                    putInt("arg_tag_object_posts_type", it.ordinal)
                    putString("arg_tag_object_posts_type" + "_type", it::class.qualifiedName)
                }
                putString("arg_sport_type", sportType)
                putString("arg_posts_tag", newsTag)
                newsTagCategory?.let {
                    putInt("arg_news_tag_category", it.ordinal)
                    putString("arg_news_tag_category" + "_type", it::class.qualifiedName)
                }
                putString("arg_tag_object_name", tagObjectName)
                putString("arg_tag_object_logo", tagObjectLogo)
                putString("arg_tag_object_id", tagObjectId)
                // Defaults to true, so callers that do not pass it get the sport selector in the
                // toolbar.
                putBoolean("arg_with_sports_selector_in_toolbar", withSportsSelectorInToolbar)
                putBoolean("arg_tag_feed_type_switcher", typeSwitcher)
            }
        }
    }

}
