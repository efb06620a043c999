/*
 * Static provider that passes a favorite DAO and a mapper to the module's
 * provideFavoriteMatchesLocalDataSource and returns the result as a FavoriteRepository. The caller
 * supplies both collaborators, and a null result throws NullPointerException.
 */
package com.valvorix.core.core_database.di;

import com.valvorix.core.core_database.data.dao.FavoriteMatchDao;
import com.valvorix.core.core_database.data.mapper.FavoriteMapper;
import com.valvorix.core.core_database.domain.FavoriteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FavoriteRepositoryFactory implements Factory<FavoriteRepository> {
  public static FavoriteRepository provideFavoriteRepository(CoreDatabaseModule instance,
      FavoriteMatchDao favoriteDao, FavoriteMapper favoriteMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteMatchesLocalDataSource(favoriteDao, favoriteMapper));
  }
}
