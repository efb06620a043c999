/*
 * Inflates the widget row's binding, a text view plus a nested recycler, without attaching it, so
 * the outer RecyclerView adds the view itself.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.common.common_delegates.databinding.TextRecyclerBinding

internal object TransfersWidgetDelegateWidgetClosure :
    (LayoutInflater, ViewGroup) -> TextRecyclerBinding {

    override fun invoke(inflater: LayoutInflater, root: ViewGroup): TextRecyclerBinding =
        TextRecyclerBinding.inflate(inflater, root, false)
}
