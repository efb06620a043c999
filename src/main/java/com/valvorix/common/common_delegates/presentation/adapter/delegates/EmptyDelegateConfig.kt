/*
 * No-op configuration block for an adapter delegate view holder, for use where a configurator is
 * required but nothing needs setting up.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

internal object EmptyDelegateConfig : (AdapterDelegateViewHolder<*>) -> Unit {
    override fun invoke(delegate: AdapterDelegateViewHolder<*>) {
        // Дефолтный no-op конфигуратор
    }
}
