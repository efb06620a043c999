/*
 * Returns a LayoutInflater for the parent's context, so inflated views use that context's
 * resources and theme.
 */
package com.valvorix.features.content.feature_content_news.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object NewsDelegatesTitleInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
