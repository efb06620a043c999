/*
 * Pairs a transfer window value with its year, and both are required.
 */
package com.valvorix.core.core_network.fragment

import com.valvorix.core.core_network.type.StatWindowTransfers

data class TransferWindowFragment(
    val window: StatWindowTransfers,
    val year: Int
) : com.apollographql.apollo3.api.Fragment.Data
