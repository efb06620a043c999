/*
 * Shows the comments for one news item or post as three swipeable tabs, each a
 * CommentsScreenFragment with its own sort order. The companion factories pack the content id and
 * type into the arguments, which are read lazily when child pages are built. onAttach must run
 * before any injected field is used: it takes the feature dependencies from the application's map,
 * initialises the component holder and injects this fragment, and onDestroy resets that holder.
 * The back button and canDismiss both send back navigation through the view model.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments_container

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_resources.R.color
import com.valvorix.common.common_strings.R.string
import com.valvorix.common.common_ui.presentation.listeners.Dismissible
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.features.feature_comments.di.CommentsDependencies
import com.valvorix.features.feature_comments.di.FeatureCommentsComponentHolder
import com.valvorix.features.feature_comments.feature_comments_impl.R.layout
import com.valvorix.features.feature_comments.feature_comments_impl.databinding.CommentsHeaderBinding
import com.valvorix.features.feature_comments.presentation.screen.comments.CommentsScreenFragment
import com.valvorix.features.feature_comments.presentation.screen.comments_container.view_model.CommentsContainerViewModel
import com.valvorix.features.feature_comments.presentation.screen.comments_container.view_model.CommentsContainerViewModelFactory
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider

class CommentsContainerFragment : Fragment(layout.fragment_comments_container), Dismissible {

    @Inject
    lateinit var dependencyProvider: Lazy<Any>

    @Inject
    lateinit var viewModelFactory: CommentsContainerViewModelFactory

    @Inject
    lateinit var screensCounter: Lazy<ScreensCounter>

    /**
     * Bound to the fragment's root view, so it is only usable while that view exists, from
     * onViewCreated until onDestroyView.
     */
    private val viewBinding by viewBinding(CommentsHeaderBinding::bind)

    private val contentId: String? by lazy(LazyThreadSafetyMode.NONE) {
        // requireArguments throws if the fragment was not built through the companion factories; a
        // null id is passed on to the child pages as it is.
        requireArguments().getString(ARG_CONTENT_ID)
    }

    /**
     * The factory is injected in onAttach, so the view model must not be touched earlier; here
     * only the click and dismiss handlers reach it.
     */
    private val viewModel: CommentsContainerViewModel by viewModels(
        factoryProducer = { viewModelFactory },
    )

    // The type is read only if the stored class name matches; an invalid ordinal falls back to POST.
    private val contentType: ContentType? by lazy(LazyThreadSafetyMode.NONE) {
        val bundle = requireArguments()
        if (bundle.getString("$ARG_CONTENT_TYPE$TYPE_SUFFIX") == ContentType::class.simpleName) {
            // A missing int reads as the default -1, which takeIf drops, so the result becomes
            // POST.
            bundle
                .getInt(ARG_CONTENT_TYPE, -1)
                .takeIf { it >= 0 }
                ?.let {
                    ContentType.values()[it]
                } ?: ContentType.POST
        } else {
            null
        }
    }

    /**
     * The order must match the position-to-SortType mapping in createFragment, because tab labels
     * and pages are both looked up by position; reordering one without the other mislabels the
     * tabs.
     */
    private val titles: List<String> by lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            getString(string.comments_tab_best),
            getString(string.comments_tab_new),
            getString(string.comments_tab_first),
        )
    }

    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onAttach(context: Context) {
        // The dependency map is reached through the host activity's application context, so this
        // throws when there is no activity.
        val activity: Context = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${CommentsDependencies::class.java} $this",
        )
        // The application must implement MapProvider and hold an entry for CommentsDependencies;
        // if either is missing, the chain yields null and an IllegalStateException is thrown.
        val dependencies = ((activity.applicationContext as? MapProvider)
            ?.dependencies
            ?.get(CommentsDependencies::class.java))
            ?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${CommentsDependencies::class.java} $activity",
            )
        FeatureCommentsComponentHolder.init(dependencies as CommentsDependencies)
        FeatureCommentsComponentHolder.getComponent().injectCommentsContainer(this)
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle step reads them.
        super.onAttach(context)
    }

    override fun onDestroy() {
        FeatureCommentsComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Dropping the adapter when the view is torn down releases its hold on the child fragment
        // manager and lifecycle, while the fragment itself may live on.
        viewBinding.viewPager.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundResource(color.background)
        setupViewPager()
        setupTabs()
        viewBinding.backButton.setOnClickListener(::onActionClick)
        // Runs each time a view is created, so a recreated view counts as another screen shown.
        lifecycleScope.launchWhenCreated {
            screensCounter.get().screenShown()
        }
    }

    private fun setupViewPager() {
        viewBinding.viewPager.apply {
            adapter = object : FragmentStateAdapter(
                childFragmentManager,
                lifecycle,
            ) {

                override fun getItemCount(): Int = titles.size

                override fun createFragment(position: Int): Fragment =
                    CommentsScreenFragment.newInstance(
                        contentId = contentId,
                        contentType = contentType,
                        sortType = when (position) {
                            // Positions 0 to 2 match the three titles; the else branch is never
                            // reached while getItemCount returns titles.size.
                            0 -> SortType.BEST
                            1 -> SortType.NEW
                            2 -> SortType.AT_FIRST
                            else -> null
                        },
                    )
            }
            // With a limit of 3 all pages stay alive, so switching tabs does not rebuild the
            // lists.
            offscreenPageLimit = titles.size
        }
    }

    private fun setupTabs() {
        tabLayoutMediator = TabLayoutMediator(
            viewBinding.tabLayout,
            viewBinding.viewPager,
            ::configureTab,
        )
        // attach reads the pager's adapter to create the tabs, so setupViewPager must run before
        // this.
        tabLayoutMediator?.attach()
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = titles[position]
    }

    private fun onActionClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.navigateBack()
    }

    /**
     * Always reports dismissal as handled after asking the view model to go back.
     */
    override fun canDismiss(): Boolean {
        viewModel.navigateBack()
        return true
    }

    companion object {

        private const val ARG_CONTENT_ID = "arg_content_id"

        private const val ARG_CONTENT_TYPE = "arg_content_type"

        private const val TYPE_SUFFIX = "_type"

        fun createForNews(newsId: String): CommentsContainerFragment =
            CommentsContainerFragment().apply {
                arguments = Bundle().apply {
                    // The content type is stored before the id; the order of the puts does not
                    // affect how they are read.
                    putContentType(ContentType.NEWS)
                    putString(ARG_CONTENT_ID, newsId)
                }
            }

        fun createForPost(postId: String): CommentsContainerFragment =
            CommentsContainerFragment().apply {
                arguments = Bundle().apply {
                    putContentType(ContentType.POST)
                    putString(ARG_CONTENT_ID, postId)
                }
            }

        // Stores the ordinal together with the enum class name used to validate it on read.
        private fun Bundle.putContentType(type: ContentType) {
            putInt(ARG_CONTENT_TYPE, type.ordinal)
            putString("$ARG_CONTENT_TYPE$TYPE_SUFFIX", type::class.simpleName)
        }
    }
}
