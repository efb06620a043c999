/*
 * Static provider that gets the favorite match DAO from the module for a given AppDatabase. If the
 * module returns null, it throws NullPointerException instead of passing the null on.
 */
package com.valvorix.core.core_database.di;

import com.valvorix.core.core_database.data.dao.FavoriteMatchDao;
import com.valvorix.core.core_database.data.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FavoriteDaoFactory implements Factory<FavoriteMatchDao> {
  public static FavoriteMatchDao provideFavoriteDao(CoreDatabaseModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteMatchesDao(appDatabase));
  }
}
