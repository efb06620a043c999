/*
 * Returns a LayoutInflater built from the given parent view's context.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

val ParagraphInflaterFactory = { parent: ViewGroup ->
  LayoutInflater.from(
    parent.context
  )
}
