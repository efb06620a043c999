/*
 * Declares two suspending loaders that return lists of TableModel.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.table.TableModel

/**
 * Suspending loaders for tournament tables.
 */
interface TableSource {

    suspend fun loadTableByIds(itemId: String, locale: String, topicId: String, tagId: String): List<TableModel>

    /**
     * topicId has a default value, so callers may leave it out.
     */
    suspend fun loadTableByTournamentId(itemId: String, locale: String, topicId: String = ""): List<TableModel>
}
