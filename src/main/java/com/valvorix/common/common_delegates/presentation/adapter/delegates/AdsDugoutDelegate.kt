/*
 * Shows each AdsDugoutUIModel list item as a frame holding the web view supplied by an
 * AdsWebController. A tap on the image pauses the controller and disables the image for a short
 * time. Attaching the row puts the controller's web view into the frame, and detaching the row
 * resumes the controller. Every row this delegate binds shares the one controller passed in, so
 * taps and detaches from any row drive the same pause and resume calls.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.view.ViewCompat
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.ImageFrameBinding
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsDugoutUIModel
import com.valvorix.core.core_ads.presentation.control.AdsWebController

object AdsDugoutDelegate {
    fun createAdsDugoutDelegate(controller: AdsWebController): AdapterDelegate<List<Any>> {
        return adapterDelegateViewBinding<AdsDugoutUIModel, Any, ImageFrameBinding>(
            { inflater, root -> ImageFrameBinding.inflate(inflater, root, false) },
            { item: Any, _: List<Any>, _: Int -> item is AdsDugoutUIModel },
            block = {
                binding.image.setOnClickListener { clickedView ->
                    controller.onPause()
                    // Ignore repeated taps for 500 ms; drop the pending re-enable once the view is detached.
                    clickedView.isEnabled = false
                    val enableRunnable = Runnable { clickedView.isEnabled = true }
                    clickedView.postDelayed(enableRunnable, 500)
                    // When the view is not attached, the pending runnable is cancelled at once, so
                    // the view stays disabled until something else enables it.
                    if (ViewCompat.isAttachedToWindow(clickedView)) {
                        val listener = object : View.OnAttachStateChangeListener {

                            override fun onViewAttachedToWindow(v: View) = Unit

                            // Re-enabling here, as well as cancelling the runnable, means the view
                            // does not come back disabled after a detach.
                            override fun onViewDetachedFromWindow(v: View) {
                                clickedView.removeOnAttachStateChangeListener(this)
                                clickedView.removeCallbacks(enableRunnable)
                                clickedView.isEnabled = true
                            }
                        }
                        clickedView.addOnAttachStateChangeListener(listener)
                    } else {
                        clickedView.removeCallbacks(enableRunnable)
                    }
                }

                onViewAttachedToWindow {
                    val view = controller.getWebView()
                    // With no web view, the frame stays empty.
                    if (view != null) binding.frame.addView(view, MATCH_PARENT, MATCH_PARENT)
                }

                onViewDetachedFromWindow { controller.onResume() }
            },
            layoutInflater = { parent -> LayoutInflater.from(parent.context) }
        )
    }
}
