/*
 * Prepares a view holder for a table button row. It resolves three colors and registers a
 * TableButtonItemsBinder as the bind block. That binder later labels and styles the button and
 * sends clicks to buttonCheckedListener.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.DoubleAppCompatTextBinding
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_models.domain.tags.ButtonModel

internal class TableButtonDelegate(
    private val buttonCheckedListener: (ButtonModel) -> Unit,
) {

    fun bindDelegate(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<*, DoubleAppCompatTextBinding>) {
        // The colors are resolved once per holder, when this block runs, and then reused on every
        // later bind instead of being looked up each time.
        val enabledBg = adapterDelegateViewBinding.getColor(R.color.button_enabled_background)
        val enabledTextColor = adapterDelegateViewBinding.getColor(R.color.button_enabled_text)
        val disabledTextColor = adapterDelegateViewBinding.getColor(R.color.button_disabled_text)

        adapterDelegateViewBinding.bind(
            TableButtonItemsBinder(
                adapterDelegateViewBinding = adapterDelegateViewBinding,
                enabledTextColor = enabledTextColor,
                enabledBg = enabledBg,
                disabledTextColor = disabledTextColor,
                buttonCheckedListener = buttonCheckedListener,
            )::bindItems
        )
    }
}
