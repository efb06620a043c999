/*
 * Hosts the club feed header: a horizontally snapping list of match teasers with a position
 * indicator, a loading shimmer, and a block shown on error whose button reloads the teasers.
 * onAttach takes the module dependencies from the application's class-keyed map, initialises the
 * component holder and injects the lazy view-model factory, and onDestroy resets that holder.
 * onViewCreated sets the adapter and snap helper before it subscribes to the view model's state,
 * so render has an adapter to feed. User actions (retry, opening the match center or a match,
 * scroll direction) go to the view model, and the new state comes back through render.
 */
package com.valvorix.features.clubs.club_feed.presentation.header

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.LinearSnapHelper
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.valvorix.common.common_delegates.databinding.FabLinearBinding
import com.valvorix.common.common_delegates.presentation.adapter.SimpleMatchTeaserAdapter
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_ui.presentation.listeners.SnapPositionScrollListener
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.features.clubs.club_feed.R
import com.valvorix.features.clubs.club_feed.databinding.ClubFeedLayoutBinding
import com.valvorix.features.clubs.club_feed.di.ClubFeedComponentHolder
import com.valvorix.features.clubs.club_feed.di.ClubFeedDependencies
import com.valvorix.features.clubs.club_feed.presentation.header.state.ClubFeedHeaderScreenState
import com.valvorix.features.clubs.club_feed.presentation.header.view_model.ClubFeedHeaderViewModel
import com.valvorix.module_injector.ModuleInjector
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Milliseconds, because it is passed to postDelayed.
 */
private const val CLICK_DELAY: Long = 500
private const val ARG_TAG_ID = "arg_tag_id"

class ClubFeedHeaderFragment : Fragment(R.layout.clubFeedLayout) {

    companion object Factory {
        /**
         * The tag id travels in the arguments bundle, so it is restored when the system recreates
         * the fragment.
         */
        fun newInstance(tagId: String): ClubFeedHeaderFragment {
            return ClubFeedHeaderFragment().apply {
                this.arguments = Bundle().apply { putString(ARG_TAG_ID, tagId) }
            }
        }
    }

    private val viewBinding: ClubFeedLayoutBinding by viewBinding(
        ClubFeedLayoutBinding::bind
    )

    /**
     * Lazy defers building the factory until the view model is first used, which happens after
     * injection in onAttach.
     */
    @Inject
    lateinit var viewModelFactory: dagger.Lazy<ViewModelProvider.Factory>

    private val viewModel: ClubFeedHeaderViewModel by viewModels { viewModelFactory.get() }

    private var tabMediator: TabLayoutMediator? = null
    private var recyclerBinding: FabLinearBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fragment that is not attached to an activity fails here before any injection is
        // attempted.
        val hostActivity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${ClubFeedDependencies::class.java} $this"
        )
        // Component dependencies are provided by the application through a class-keyed map
        val dependenciesProvider = (hostActivity.applicationContext as? MapProvider)
            ?.dependencies
            ?.get(ClubFeedDependencies::class.java)
        // If the application context is not a MapProvider or has no entry for
        // ClubFeedDependencies, the chain yields null and this throws IllegalStateException.
        val dependencies = dependenciesProvider?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${ClubFeedDependencies::class.java} $hostActivity"
            )
        // init must run before getComponent, because the component is built from these
        // dependencies.
        ClubFeedComponentHolder.init(dependencies as ClubFeedDependencies)
        ClubFeedComponentHolder.getComponent().inject(this)
    }

    override fun onDestroy() {
        // The reset happens in onDestroy rather than onDestroyView, so the component survives when
        // only the view is recreated.
        ClubFeedComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        tabMediator?.detach()
        tabMediator = null
        recyclerBinding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when the user comes back from another screen.
        viewModel.onScreenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        setupSnapHelper()
        viewModel.observe(viewLifecycleOwner, state = ::render)
        setClicks()
    }

    private fun render(state: ClubFeedHeaderScreenState): Unit = with(viewBinding) {
        contentInclude.root.setViewVisibility(state.error != null)
        shimmerInclude.root.setViewVisibility(state.loading)
        // The toolbar shows only when nothing is loading, there is no error and items exist; with
        // loading=true and items present it stays hidden.
        toolbarInclude.root.setViewVisibility(!state.loading && state.error == null && state.renderItems != null)

        // The indicator appears only for two or more cards; with a single card it is hidden.
        state.renderItems?.let { renderItems ->
            toolbarInclude.ciTeaser.setViewVisibility(renderItems.teaserMatchesCards.size > 1)
            (toolbarInclude.recyclerView.adapter as? SimpleMatchTeaserAdapter)?.setItems(renderItems.teaserMatchesCards)
        }
    }

    private fun setClicks() = with(viewBinding) {
        contentInclude.fabButton.setOnClickListener { viewModel.loadTeaser() }
        toolbarInclude.textView.setOnClickListener {
            viewModel.openMatchCenter()
            // Disable the view briefly to ignore repeated clicks
            it.isEnabled = false
            // The same lambda instance is both posted and removed, because removeCallbacks matches
            // by identity.
            val resetClick = { it.isEnabled = true }
            it.postDelayed(resetClick, CLICK_DELAY)
            if (!ViewCompat.isAttachedToWindow(it)) {
                it.removeCallbacks(resetClick)
            } else it.addOnAttachStateChangeListener(
                object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) = Unit
                    // On detach the listener removes itself and the pending re-enable, so the
                    // callback does not run against a detached view.
                    override fun onViewDetachedFromWindow(v: View) {
                        it.removeOnAttachStateChangeListener(this)
                        it.removeCallbacks(resetClick)
                    }
                }
            )
        }
    }

    private fun setupRecycler() = with(viewBinding.toolbarInclude) {
        // No item animations run when setItems replaces the cards.
        recyclerView.itemAnimator = null
        val adapter = SimpleMatchTeaserAdapter(onMatchClick = viewModel::openMatch)
        // The indicator observes the adapter's data changes so that its count follows the list.
        adapter.registerAdapterDataObserver(ciTeaser.getAdapterDataObserver())
        recyclerView.adapter = adapter
    }

    private fun setupSnapHelper() = with(viewBinding.toolbarInclude) {
        val snapHelper: SnapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)
        // true means the snap moved forward; for example, going from position 2 to 3 reports true
        // and going from 3 to 2 reports false.
        recyclerView.addOnScrollListener(
            SnapPositionScrollListener(snapHelper) { newPosition: Int, oldPosition: Int ->
                viewModel.onTeaserScroll(newPosition > oldPosition)
            }
        )
        // Sharing the snap helper lets the indicator follow the same snapped position as the list.
        ciTeaser.attachToRecyclerView(recyclerView, snapHelper)
    }
}
