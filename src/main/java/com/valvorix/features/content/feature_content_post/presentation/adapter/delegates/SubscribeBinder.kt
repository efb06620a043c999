/*
 * When invoked with a holder, sets a click listener on the subscribe button of the holder's
 * PostButtonBinding.
 */
package com.valvorix.features.content.feature_content_post.presentation.adapter.delegates

import androidx.appcompat.app.f0
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.features.content.feature_content_post.databinding.PostButtonBinding

private class SubscribeBinder(
    private val subscribeBlogListener: (Any?) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(delegate: AdapterDelegateViewBindingViewHolder<*, *>) {
        (delegate.binding as PostButtonBinding).subscribeButton.setOnClickListener {
            f0.a(delegate.item)
            throw NullPointerException()
        }
    }
}
