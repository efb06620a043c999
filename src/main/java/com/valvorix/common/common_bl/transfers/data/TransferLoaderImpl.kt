/*
 * Thin adapter implementing TransferLoader on top of TransferRepository; it adds no caching,
 * validation or error handling of its own.
 */
package com.valvorix.common.common_bl.transfers.data

import com.valvorix.common.common_bl.transfers.domain.TransferLoader
import com.valvorix.common.common_bl.transfers.domain.TransferRepository

/**
 * Forwards the team id unchanged to getTeamTransferWindows and returns its result.
 */
class TransferLoaderImpl(private val repository: TransferRepository) : TransferLoader {
    override suspend fun load(teamId: String) = repository.getTeamTransferWindows(teamId)
}
