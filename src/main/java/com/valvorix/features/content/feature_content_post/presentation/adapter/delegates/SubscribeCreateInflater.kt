/*
 * Gives a LayoutInflater built from the parent's context, so inflated views take that context's
 * theme.
 */
package com.valvorix.features.content.feature_content_post.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

private val SubscribeCreateInflater: (ViewGroup) -> LayoutInflater = { parent ->
    LayoutInflater.from(parent.context)
}
