/*
 * Supplies a LayoutInflater from the parent ViewGroup's context, so inflated views use that
 * context's theme and resources.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

object YoutubeInflaterFactory : (ViewGroup) -> LayoutInflater {
    fun createInflater(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }

    override fun invoke(parent: ViewGroup): LayoutInflater {
        return createInflater(parent)
    }
}
