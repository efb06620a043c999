/*
 * Builds a view from a layout resource id using the parent's context.
 */
package com.valvorix.features.content.feature_content_news.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object NewsDelegatesLoaderFactory : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, layoutRes: Int): View {
        // Passing false uses the parent only for layout params and leaves the view unattached, so
        // the caller adds it.
        return LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    }
}
