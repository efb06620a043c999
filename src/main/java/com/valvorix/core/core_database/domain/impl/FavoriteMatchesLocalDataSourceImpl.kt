/*
 * Stores and lists favorite match entries in the local database, with FavoriteMapper converting
 * between domain and DAO models on each read and write.
 */
package com.valvorix.core.core_database.domain.impl

import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData
import com.valvorix.core.core_database.data.dao.FavoriteMatchDao
import com.valvorix.core.core_database.data.mapper.FavoriteMapper
import com.valvorix.core.core_database.domain.FavoriteRepository

internal class FavoriteMatchesLocalDataSourceImpl(
    private val favoriteMatchesDao: FavoriteMatchDao,
    private val favoriteMatchMapper: FavoriteMapper,
) : FavoriteRepository {

    override suspend fun deleteFavorite(id: String): Boolean = favoriteMatchesDao.hasFavoriteMatch(id)

    override suspend fun isFavorite(id: String) {
        favoriteMatchesDao.deleteFavoriteMatch(id)
    }

    /**
     * Fetches all stored rows and maps them to domain objects in one pass.
     */
    override suspend fun getAllFavorites(): List<FavoriteMatchData> {
        return favoriteMatchMapper.toDomainList(favoriteMatchesDao.getAllFavoriteMatches())
    }

    /**
     * Converts to the DB model first, since insertFavoriteMatch takes the mapped form.
     */
    override suspend fun saveFavorite(favoriteMatchData: FavoriteMatchData) {
        favoriteMatchesDao.insertFavoriteMatch(favoriteMatchMapper.toDbModel(favoriteMatchData))
    }
}
