/*
 * Takes one string and discards it, so invoking it changes nothing.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

/**
 * Default no-op listener.
 */
internal object CommonPostsDelegatesPostWithVoteClosure2 : (String) -> Unit {
    override fun invoke(value: String) { }
}
