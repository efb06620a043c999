/*
 * Provides the shared screen logic for feed fragments: the layout, an optional toolbar inflated
 * from a stub, swipe-to-refresh, and the snackbar and bottom sheet handling. Subclasses supply
 * loading, the toolbar title and the click handlers. Fragment arguments decide whether the toolbar
 * appears and whether its title acts as a sport selector. onViewCreated sets up the toolbar and
 * then the refresh layout, and onDestroyView releases the binding, listeners and dialogs.
 */
package com.valvorix.features.feed.feature_feed_core.presentation.screen

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_models.domain.FeedContentListener
import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_resources.R as CommonR
import com.valvorix.common.common_strings.R as StringR
import com.valvorix.common.common_ui.presentation.extensions.getColorCompat
import com.valvorix.common.common_ui.presentation.extensions.onSingleClick
import com.valvorix.common.common_ui.presentation.extensions.setVectorDrawable
import com.valvorix.common.common_ui.presentation.listeners.Dismissible
import com.valvorix.common.common_ui.presentation.listeners.LoadMoreScrollListener
import com.valvorix.features.feed.feature_feed_core.R
import com.valvorix.features.feed.feature_feed_core.databinding.FeedItemIconsBinding
import com.valvorix.features.feed.feature_feed_core.databinding.FeedFragmentBinding

abstract class BaseFeedFragment : Fragment(R.layout.feedFragment), FeedContentListener, Dismissible {

    protected val viewBinding by viewBinding(FeedFragmentBinding::bind)
    /**
     * Non-null only after initToolbar has inflated the toolbar, and reset to null in
     * onDestroyView. While it is null, updateNotificationIcon does nothing.
     */
    protected var binding: FeedItemIconsBinding? = null
        private set
    private var snackbar: Snackbar? = null
    protected var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Read from the arguments on first access. requireArguments throws if the fragment was created
     * without arguments. NONE mode adds no locking, so the first access must not race across
     * threads.
     */
    private val withToolbar by lazy(mode = LazyThreadSafetyMode.NONE) {
        requireArguments().getBoolean(ARG_WITH_TOOLBAR)
    }

    protected val withSportSelector by lazy(mode = LazyThreadSafetyMode.NONE) {
        requireArguments().getBoolean(ARG_WITH_SPORTS_SELECTOR_IN_TOOLBAR)
    }

    /**
     * Calls loadMore through a function reference. It is removed from recyclerView in
     * onDestroyView.
     */
    protected val loadMoreScrollListener = LoadMoreScrollListener(::loadMore)

    /**
     * Overrides should call super so that any snackbar still showing, including the indefinite
     * error one, is dismissed when a refresh starts.
     */
    protected open fun onRefresh() {
        dismissSnackbar()
    }

    protected abstract fun loadMore()

    protected abstract val toolbarTextRes: Int

    protected abstract fun onSearchClick()

    protected abstract fun onProfileClick()

    protected abstract fun onNotificationClick()

    protected abstract fun onSportSelectorClick()

    private fun dismissSnackbar() {
        snackbar?.dismiss()
        snackbar = null
    }

    private fun dismissBottomSheet() {
        bottomSheetDialog?.dismiss()
        bottomSheetDialog = null
    }

    private fun initSwipeRefresh() {
        with(viewBinding.swipeRefreshLayout) {
            setColorSchemeColors(requireContext().getColorCompat(CommonR.color.refresh_indicator))
            setOnRefreshListener(::onRefresh)
        }
    }

    private fun initToolbar() {
        if (withToolbar) {
            // A view stub can be inflated only once. This works because onViewCreated runs once
            // for each newly created view.
            binding = FeedItemIconsBinding.bind(viewBinding.emptyStateStub.inflate()).apply {
                // Without the selector, the title drops its compound drawables and shows the
                // subclass's static text. With the selector, the title opens the sport selector
                // instead of changing its text.
                if (!withSportSelector) {
                    titleText.setCompoundDrawables(null, null, null, null)
                    titleText.setText(toolbarTextRes)
                } else {
                    titleText.onSingleClick { onSportSelectorClick() }
                }
                firstIcon.onSingleClick { onProfileClick() }
                secondIcon.onSingleClick { onNotificationClick() }
                thirdIcon.onSingleClick { onSearchClick() }
            }
        } else {
            // Without a toolbar the refresh container has no top margin
            viewBinding.swipeRefreshLayout.updateLayoutParams<FrameLayout.LayoutParams> { setMargins(leftMargin, 0, rightMargin, bottomMargin) }
        }
    }

    protected fun showSnackbar(message: String) {
        snackbar?.dismiss()
        // Dismisses the previous snackbar first, so a new message replaces the old one rather than
        // queuing behind it.
        snackbar = Snackbar.make(viewBinding.root, message, Snackbar.LENGTH_SHORT).apply {
            show()
        }
    }

    /**
     * LENGTH_INDEFINITE keeps the error visible until the retry action runs or dismissSnackbar is
     * called. Retry requests the next page through loadMore and drops the stored reference.
     */
    protected fun showErrorSnackbar() {
        snackbar = Snackbar.make(viewBinding.root, StringR.string.feed_loading_error, Snackbar.LENGTH_INDEFINITE)
            .setAction(StringR.string.retry) {
                loadMore()
                snackbar = null
            }
            .setActionTextColor(requireContext().getColor(CommonR.color.snackbar_action))
        snackbar?.show()
    }

    protected fun updateNotificationIcon(hasNotifications: Boolean) {
        binding?.secondIcon?.setVectorDrawable(
            when (hasNotifications) {
                true -> CommonR.drawable.ic_notification_active
                false -> CommonR.drawable.ic_notification
            },
        )
    }

    /**
     * Returns true only when a bottom sheet was showing and this call dismissed it. Otherwise it
     * returns false and leaves everything unchanged.
     */
    override fun canDismiss(): Boolean =
        if (bottomSheetDialog?.isShowing == true) {
            dismissBottomSheet()
            true
        } else {
            false
        }

    override fun onSportSelected(sportModel: Sport) = Unit

    /**
     * For example, ("Ann", true) gives "", ("", false) gives the no_name string, and ("Ann",
     * false) gives "Ann".
     */
    protected fun resolveName(name: String, hideName: Boolean): String = when {
        hideName -> ""
        name.isEmpty() -> getString(StringR.string.no_name)
        else -> name
    }

    /**
     * Clearing the adapter and listeners before super stops the recycler and refresh layout from
     * holding references into this fragment after its view is gone.
     */
    override fun onDestroyView() {
        binding = null
        with(viewBinding) {
            recyclerView.adapter = null
            recyclerView.removeOnScrollListener(loadMoreScrollListener)
            swipeRefreshLayout.setOnRefreshListener(null)
        }
        dismissBottomSheet()
        dismissSnackbar()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundResource(CommonR.color.feed_background)
        initToolbar()
        initSwipeRefresh()
    }

    companion object {
        const val ARG_WITH_TOOLBAR = "arg_with_toolbar"
        const val ARG_WITH_SPORTS_SELECTOR_IN_TOOLBAR =
            "arg_with_sports_selector_in_toolbar"
    }
}
