/*
 * Binds OffsetItem rows by handing each bind to a VerticalSpaceLayoutBinder that sizes the row
 * view.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem

internal object VerticalSpaceDelegate {

    /**
     * One binder is built per holder at configure time; it reads the current item on each bind.
     */
    fun configure(adapterDelegate: AdapterDelegateViewHolder<OffsetItem>) = adapterDelegate.bind(
        VerticalSpaceLayoutBinder(adapterDelegate)::bindLayoutParams
    )
}
