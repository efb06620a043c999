/*
 * Static provider that builds the device calendar repository through the module from a Context
 * alone, with no database involved. A null result throws NullPointerException.
 */
package com.valvorix.core.core_database.di;

import android.content.Context;

import com.valvorix.core.core_database.domain.DeviceCalendarRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DeviceCalendarRepositoryFactory implements Factory<DeviceCalendarRepository> {
  public static DeviceCalendarRepository provideDeviceCalendarRepository(CoreDatabaseModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideContextLocalDataSource(context));
  }
}
