/*
 * Accepts two strings and ignores both, so calling it does nothing.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

internal object CommonPostsDelegatesPostWithVoteClosure : (String, String) -> Unit {
    override fun invoke(first: String, second: String) { }
}
