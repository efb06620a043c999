/*
 * Turns a list index into a content type by applying the wrapped function to that item; the result
 * may be null, and an out-of-range index throws.
 */
package com.valvorix.common.common_main.presentation.network_log.compose

import com.valvorix.common.common_main.presentation.network_log.state.NetworkLogLineUiModel

class NetworkLogScreenContentInvokeInlinedItemsDefaultClosure1x2x3(
    private val contentType: (NetworkLogLineUiModel) -> Any?,
    private val items: List<NetworkLogLineUiModel>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
