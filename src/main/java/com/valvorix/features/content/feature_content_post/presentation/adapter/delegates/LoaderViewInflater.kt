/*
 * Inflates the given layout id using the parent for layout params but without attaching it,
 * leaving attachment to the caller.
 */
package com.valvorix.features.content.feature_content_post.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

private val LoaderViewInflater: (ViewGroup, Int) -> View = { parent, layoutId ->
    LayoutInflater.from(parent.context)
        .inflate(layoutId, parent, false)
}
