/*
 * Turns a list index into a key by looking up that item and applying the key function; an
 * out-of-range index throws.
 */
package com.valvorix.common.common_main.presentation.network_log.compose

import com.valvorix.common.common_main.presentation.network_log.state.NetworkLogLineUiModel

class NetworkLogScreenContentInvokeInlinedItemsDefaultClosure1x2x2(
    private val key: (NetworkLogLineUiModel) -> Any,
    private val items: List<NetworkLogLineUiModel>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
