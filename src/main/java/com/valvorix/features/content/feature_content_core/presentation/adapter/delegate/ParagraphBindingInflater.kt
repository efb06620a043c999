/*
 * Inflates the paragraph row binding. Passing false leaves attaching the view to the RecyclerView,
 * and the parent is used only for layout parameters.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.content.feature_content_core.databinding.ItemParagraphBinding

internal val ParagraphBindingInflater: (LayoutInflater, ViewGroup) -> ItemParagraphBinding =
  { inflater, root -> ItemParagraphBinding.inflate(inflater, root, false) }
