/*
 * Base screen for a shared layout that holds a swipe-refresh container, a list and an action
 * button, while each subclass supplies the action and the content loading. After the view is
 * created, the button is wired to onActionClick and pull-to-refresh to loadContent. On view
 * destruction those links are dropped again. Dismissing also runs onActionClick. shareLink opens a
 * system chooser for a text link and has the chosen target reported to ContentBaseReceiver.
 */
package com.valvorix.features.content.feature_content_core.presentation.screen

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_ui.presentation.extensions.getColor
import com.valvorix.common.common_ui.presentation.extensions.setSwipeRefreshEnabled
import com.valvorix.common.common_ui.presentation.listeners.Dismissible
import com.valvorix.features.content.feature_content_core.R
import com.valvorix.features.content.feature_content_core.databinding.FragmentBaseContentBinding
import com.valvorix.features.content.feature_content_core.receiver.ContentBaseReceiver

abstract class BaseContentFragment : Fragment(R.layout.fragment_base_content), Dismissible {

    /**
     * Bound to the fragment's current view, so it is only usable between onViewCreated and
     * onDestroyView.
     */
    protected val viewBinding: FragmentBaseContentBinding by viewBinding(FragmentBaseContentBinding::bind)

    protected abstract fun onActionClick()

    protected abstract fun loadContent()

    /** включает или отключает свайп-обновление по состоянию экрана */
    protected open fun renderRefreshState(contentScreenState: ContentScreenState) {
        with(viewBinding) {
            srlContainer.setSwipeRefreshEnabled(contentScreenState.refreshEnabled)
        }
    }

    /**
     * Always allows dismissal, but first runs onActionClick, so a dismiss has the same effect as
     * tapping the action button.
     */
    override fun canDismiss(): Boolean = true.also { onActionClick() }

    protected fun shareLink(url: String) {
        val shareSendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, url)
        }
        // The chooser sends this broadcast through the pending intent's IntentSender once a target
        // is picked.
        val intent = Intent(requireContext(), ContentBaseReceiver::class.java)
        // Android 12 and above need an explicit mutability flag. Mutable lets the system add the
        // chosen component to the intent. Older versions only update the existing pending intent.
        val pendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(
                    requireContext(),
                    0,
                    intent,
                    PendingIntent.FLAG_MUTABLE
                )
            } else {
                PendingIntent.getBroadcast(
                    requireContext(),
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        val shareIntent =
            Intent.createChooser(shareSendIntent, null, pendingIntent.intentSender)
        startActivity(shareIntent)
    }

    private fun setupSwipeRefresh() {
        with(viewBinding.srlContainer) {
            setColorSchemeColors(requireContext().getColor(ResourcesR.color.swipe_refresh_indicator))
            setOnRefreshListener { loadContent() }
        }
    }

    private fun setupActionButton() {
        viewBinding.actionButton.setOnClickListener { onActionClick() }
    }

    /**
     * The fragment outlives its view. Clearing the adapter and refresh listener before super,
     * while the binding is still valid, releases their hold on the old view.
     */
    override fun onDestroyView() {
        with(viewBinding) {
            rvList.adapter = null
            srlContainer.setOnRefreshListener(null)
        }
        super.onDestroyView()
    }

    /**
     * Listeners are set up again for each new view, matching the cleanup in onDestroyView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionButton()
        setupSwipeRefresh()
    }
}
