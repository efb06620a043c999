package com.velvovik.internal

import android.view.View
import android.view.ViewGroup

/**
 * Detaches the view from its parent group, if it has one.
 */
fun View.removeFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}
