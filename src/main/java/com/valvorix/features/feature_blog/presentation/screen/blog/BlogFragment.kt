/*
 * Shows a blog's posts in a paged, swipe-refreshable list and passes every user action to
 * BlogViewModel. onAttach looks up BlogDependencies through the application's MapProvider, builds
 * the component and injects the lazy factories; the view model is created from that factory on
 * first use. Once the view exists, orbit state is drawn by render and one-off side effects are
 * shown as snackbars. onDestroyView detaches the adapter and listeners, and onDestroy resets the
 * shared component holder.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog

import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogScreenSideEffect
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_strings.R as BaseStringsRes
import com.valvorix.common.common_ui.presentation.extensions.getColorCompat
import com.valvorix.common.common_ui.presentation.extensions.setSwipeRefreshEnabled
import com.valvorix.common.common_ui.presentation.listeners.Dismissible
import com.valvorix.common.common_ui.presentation.listeners.LoadMoreScrollListener
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.features.blogs.feature_blogs_impl.R
import com.valvorix.features.blogs.feature_blogs_impl.databinding.BlogsFragmentBinding
import com.valvorix.features.feature_blog.di.BlogComponentHolder
import com.valvorix.features.feature_blog.di.BlogDependencies
import com.valvorix.features.feature_blog.presentation.adapter.BlogAdapter
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogStateAction
import com.valvorix.features.feature_blog.presentation.screen.blog.view_model.BlogViewModel
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

/**
 * As Dismissible, back handling is passed to the view model rather than done here.
 */
class BlogFragment : Fragment(R.layout.fragment_blog), Dismissible {

    @Inject
    lateinit var factoryCreator: @JvmSuppressWildcards Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var adsDelegatesProvider: @JvmSuppressWildcards Lazy<AdsDelegateFactory>

    /**
     * Holds only the indefinite retry snackbar so it can be replaced or dismissed; other snackbars
     * are shown without being stored.
     */
    private var snackbar: Snackbar? = null

    private val viewBinding: BlogsFragmentBinding by viewBinding(BlogsFragmentBinding::bind)

    /**
     * The factory lambda runs on first access, so the view model must not be touched before
     * injection in onAttach has set factoryCreator.
     */
    private val viewModel by viewModels<BlogViewModel> { factoryCreator.get() }

    /**
     * One instance is both added in initRecycler and removed in onDestroyView, so removal finds
     * the listener that was added; NONE assumes access only from the main thread.
     */
    private val loadMoreScrollListener: LoadMoreScrollListener by lazy(LazyThreadSafetyMode.NONE) {
        LoadMoreScrollListener(viewModel::loadMore)
    }

    companion object {
        fun newInstance(
            userId: String?,
            sportId: String?,
            blogId: String?,
            blogLogo: String?,
            blogName: String?,
            blogFounderName: String?,
            blogDesc: String?
        ): Fragment {
            val fragment = BlogFragment()
            // Arguments are attached only when blogId is non-null; a null blogId returns a
            // fragment with no arguments at all, dropping userId, sportId and the rest.
            return when (blogId) {
                null -> fragment
                else -> fragment.apply {
                    this.arguments = Bundle().apply {
                        putString("arg_user_id", userId)
                        putString("arg_sport_id", sportId)
                        putString("arg_blog_id", blogId)
                        putString("arg_blog_logo", blogLogo)
                        putString("arg_blog_name", blogName)
                        putString("arg_blog_founder_name", blogFounderName)
                        putString("arg_blog_desc", blogDesc)
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${BlogDependencies::class.java} $this"
        )
        // Component dependencies are provided by the application through a class-keyed map
        val dependenciesProvider = (activity.applicationContext as? MapProvider)
            ?.dependencies?.get(BlogDependencies::class.java)
        // Throws IllegalStateException when the application is not a MapProvider or has no entry
        // for BlogDependencies; the as casts throw if the provided object has another type.
        val dependencies = dependenciesProvider?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${BlogDependencies::class.java} $activity"
            )
        // init must precede getComponent, and inject fills the lateinit fields that the view model
        // and adapter depend on.
        BlogComponentHolder.init(dependencies as BlogDependencies)
        BlogComponentHolder.getComponent().inject(this)
    }

    override fun onDestroy() {
        // Pairs with init in onAttach so a later attach builds a component from fresh
        // dependencies.
        BlogComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The fragment outlives its view, so the adapter, scroll listener and refresh listener set
        // in onViewCreated are detached here, and any retry snackbar is dismissed and forgotten.
        viewBinding.recyclerView.adapter = null
        viewBinding.recyclerView.removeOnScrollListener(loadMoreScrollListener)
        viewBinding.swipeRefresh.setOnRefreshListener(null)
        dismissSnackbar()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first display.
        viewModel.onScreenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSwipeRefresh()
        initRecycler()
        initClicks()
        // Bound to viewLifecycleOwner so render and sideEffect are called only while a view
        // exists.
        viewModel.observe(
            viewLifecycleOwner,
            state = ::render,
            sideEffect = ::sideEffect
        )
    }

    private fun initRecycler() {
        val adsDelegateFactory = adsDelegatesProvider.get()
        viewBinding.recyclerView.apply {
            addOnScrollListener(loadMoreScrollListener)
            adapter = BlogAdapter(
                adsDelegatesProvider = adsDelegateFactory,
                reportClickListener = viewModel::report,
                openPostListener = viewModel::openPost,
                openCommentsListener = viewModel::openComments,
                userClickListener = viewModel::openUserProfile,
                retryClickListener = { viewModel.reloadData() },
                adShownListener = viewModel::adShown,
                adClickListener = viewModel::adClick,
                onAdminPostMenuClick = viewModel::onAdminPostMenuClick,
                onDeletePostClick = viewModel::onDeleteUserPostClick,
                onPremiumClick = viewModel::onPremiumClick
            )
            // Without an item animator, updateData swaps rows with no change animation.
            itemAnimator = null
        }
    }

    private fun initSwipeRefresh() {
        viewBinding.swipeRefresh.apply {
            val color = requireContext().getColorCompat(ResourcesR.color.accent)
            setColorSchemeColors(color)
            // Dismisses a pending retry snackbar before the full reload; the field itself is not
            // cleared here.
            setOnRefreshListener {
                snackbar?.dismiss()
                viewModel.reloadData()
            }
        }
    }

    private fun initClicks() {
        // A tap on the empty view requests the next page through loadMore, not a full reload.
        viewBinding.emptyView.setOnClickListener { viewModel.loadMore() }
    }

    internal fun render(state: BlogState) {
        with(viewBinding) {
            swipeRefresh.setSwipeRefreshEnabled(isEnabled = state.refreshEnabled)
            // Paging on scroll needs all three conditions: loading=false, hasMore=true and
            // error=null enables it, while any error disables it, leaving the retry snackbar as
            // the way to resume.
            loadMoreScrollListener.enabled = !state.loading && state.hasMore && state.error == null
            with(recyclerView) {
                // The safe cast skips the update when no BlogAdapter is set.
                val adapter = adapter as? BlogAdapter
                adapter?.updateData(data = state.data)
            }
        }
    }

    internal fun sideEffect(action: BlogStateAction) {
        // ShowReportSuccessful and ShowReportFailure both reach showComplaintSnackbar, which picks
        // the text.
        when (action) {
            is BlogScreenSideEffect.ShowLoadMoreError -> showRetrySnackbar()
            is BlogScreenSideEffect.ShowReportSuccessful -> showComplaintSnackbar(action)
            BlogScreenSideEffect.ShowReportFailure -> showComplaintSnackbar(action)
            BlogScreenSideEffect.ErrorAction -> showSnackbar(BaseStringsRes.string.common_error)
        }
    }

    private fun showSnackbar(@StringRes messageRes: Int) {
        // Not stored in snackbar, so dismissSnackbar and refresh do not hide it.
        Snackbar.make(viewBinding.root, messageRes, Snackbar.LENGTH_LONG).show()
    }

    private fun showRetrySnackbar() {
        // Dismisses the previous retry snackbar so repeated load errors show at most one.
        snackbar?.dismiss()
        snackbar =
            Snackbar.make(viewBinding.root, BaseStringsRes.string.load_error, Snackbar.LENGTH_INDEFINITE)
                .setAction(BaseStringsRes.string.retry) {
                    viewModel.loadMore()
                    // Clears the reference after the action so a later dismiss does not act on a
                    // spent snackbar.
                    snackbar = null
                }
                .setActionTextColor(requireContext().getColor(ResourcesR.color.accent))
        snackbar?.show()
    }

    private fun dismissSnackbar() {
        snackbar?.dismiss()
        snackbar = null
    }

    private fun showComplaintSnackbar(action: BlogStateAction) {
        Snackbar.make(
            viewBinding.root,
            getString(
                when {
                    // Only ShowReportSuccessful with status OPEN, APPROVED or DECLINED gets its
                    // own text; ShowReportFailure, or a successful report with any other status,
                    // falls to complaint_error.
                    action is BlogScreenSideEffect.ShowReportSuccessful && action.status == ComplaintStatus.OPEN -> BaseStringsRes.string.complaint_open
                    action is BlogScreenSideEffect.ShowReportSuccessful && action.status == ComplaintStatus.APPROVED -> BaseStringsRes.string.complaint_approved
                    action is BlogScreenSideEffect.ShowReportSuccessful && action.status == ComplaintStatus.DECLINED -> BaseStringsRes.string.complaint_declined
                    else -> BaseStringsRes.string.complaint_error
                }
            ),
            Snackbar.LENGTH_SHORT
        ).show()
    }

    override fun canDismiss(): Boolean {
        // Always returns true after telling the view model, so the caller treats the back press as
        // handled here.
        viewModel.onBackClick()
        return true
    }
}
