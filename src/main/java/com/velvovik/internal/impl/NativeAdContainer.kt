/*
 * Wraps native ad content in a FrameLayout that keeps its own children in an inner FrameLayout.
 * The inner layout goes in directly, and every later addView call is redirected into it.
 * setContainer can place an extra ViewGroup between the two layouts, and removeView and
 * removeAllViews undo that nesting. It also holds a weak reference to a pending ad and marks
 * itself selected two seconds after it is attached to a window.
 */
package com.velvovik.internal.impl

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.velvovik.internal.removeFromParent
import com.velvovik.sdk.base.TaskExecutor
import com.velvovik.sdk.nativead.NativeAdContent
import java.lang.ref.WeakReference

abstract class NativeAdContainer constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : FrameLayout(context, null, 0) {

    private var pendingAd: WeakReference<NativeAdContent>? = null
    /**
     * The XML attributes and styles are applied to this inner layout, while the outer layout is
     * created without them.
     */
    private val innerContainer = FrameLayout(context, attrs, defStyleAttr, defStyleRes)

    init {
        super.addView(innerContainer)
    }

    private fun markSelected(container: NativeAdContainer) {
        container.isSelected = true
    }

    final override fun addView(view: View, index: Int, params: ViewGroup.LayoutParams) {
        if (super.getChildCount() == 0 || innerContainer == view) {
            super.addView(view, index, params)
        } else {
            innerContainer.addView(view, index, params)
        }
    }

    fun setContainer(container: ViewGroup) {
        // The container is detached from any parent and then filled with the inner container,
        // which getContentContainer detaches, before it becomes this layout's child.
        container.removeFromParent()
        container.addView(getContentContainer(), -1, ViewGroup.LayoutParams(-1, -1))
        super.addView(container, -1, generateDefaultLayoutParams())
    }

    fun getContentContainer(): ViewGroup {
        // Clears the click listener and every direct child, and detaches the inner container so
        // the caller can place it elsewhere.
        setOnClickListener(null)
        super.removeAllViews()
        innerContainer.removeFromParent()
        return innerContainer
    }

    internal fun getPendingAd() = pendingAd

    internal fun setPendingAd(pendingAd: WeakReference<NativeAdContent>?) {
        this.pendingAd = pendingAd
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        TaskExecutor.instance.scheduleOnMain(2000) {
            markSelected(this)
        }
    }

    final override fun removeAllViews() {
        setOnClickListener(null)
        innerContainer.removeAllViews()
        // If the inner container is no longer a direct child, as after setContainer, the
        // intermediate container is dropped and the inner one is re-added directly.
        if (indexOfChild(innerContainer) < 0) {
            super.removeAllViews()
            innerContainer.removeFromParent()
            addView(innerContainer, -1, generateDefaultLayoutParams())
        }
    }

    final override fun removeView(child: View) {
        if (child != innerContainer) {
            innerContainer.removeView(child)
            return
        }
        // When the inner container sits inside an intermediate parent, it is removed from that
        // parent and the parent is removed from this layout.
        val parent = child.parent as? ViewGroup ?: return
        if (parent == this) {
            super.removeView(child)
        } else {
            parent.removeView(child)
            super.removeView(parent)
        }
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        // A WRAP_CONTENT width or height only logs an error with a stack trace; the params are
        // still applied.
        if (params != null && (params.height == ViewGroup.LayoutParams.WRAP_CONTENT || params.width == ViewGroup.LayoutParams.WRAP_CONTENT)) {
            val error = Error()
            Log.e(
                "CAS.AI",
                "Native View does not support LayoutParams.WRAP_CONTENT size.: " + error.javaClass.name,
                error
            )
        }
        super.setLayoutParams(params)
    }

}
