/*
 * Returns null for every item passed in, including a null item.
 */
package com.valvorix.common.common_main.presentation.network_log.compose

object NetworkLogScreenContentInvokeInlinedItemsDefaultClosure1x2x1 : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
