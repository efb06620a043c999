/*
 * Static provider that returns the module's favorite match mapper. It needs no input besides the
 * module and rejects a null result with NullPointerException.
 */
package com.valvorix.core.core_database.di;

import com.valvorix.core.core_database.data.mapper.FavoriteMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FavoriteMapperFactory implements Factory<FavoriteMapper> {
  public static FavoriteMapper provideFavoriteMapper(CoreDatabaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteMatchMapper());
  }
}
