/*
 * Converts favorites between the domain FavoriteMatchData and the Room row in the same way:
 * matchId maps to the id column and timeMs passes through untouched.
 */
package com.valvorix.core.core_database.data.mapper

import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
import com.valvorix.core.core_database.data.entitiy.FavoriteMatchDbModel

internal class FavoriteMapper {

    private fun FavoriteMatchDbModel.toDomainModel() = FavoriteMatchData(
        matchId = this.id,
        timeMs = this.timeMs
    )

    fun toDbModel(model: FavoriteMatchData) = FavoriteMatchDbModel(
        id = model.matchId,
        timeMs = model.timeMs
    )

    /**
     * An empty list maps to an empty list, and map keeps the row order.
     */
    fun toDomainList(dbList: List<FavoriteMatchDbModel>) = dbList.map { it.toDomainModel() }
}
