/*
 * A stateless function object that wraps the incoming holder, recast to the required type, in a
 * second closure and hands that closure back to the same holder.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

// Configures the title view holder by registering its binding block.
internal object PlayerPositionsDelegateTitleClosure2 : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        holder.b(
            PlayerPositionsDelegateTitleClosure2x1(holder.typed())
        )
    }

    /**
     * H is inferred from the parameter receiving the result, and the cast is erased at runtime, so
     * it never fails inside this function itself.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <H> AdapterDelegateViewBindingViewHolder<*, *>.typed(): H = this as H
}
