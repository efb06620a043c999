/*
 * Static provider that asks CoreDatabaseModule for the database using the given Context, and
 * throws NullPointerException rather than return null.
 */
package com.valvorix.core.core_database.di;

import android.content.Context;

import com.valvorix.core.core_database.data.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AppDatabaseFactory implements Factory<AppDatabase> {
  public static AppDatabase provideAppDatabase(CoreDatabaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
  }
}
