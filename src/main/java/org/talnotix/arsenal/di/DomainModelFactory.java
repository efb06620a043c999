/*
 * Provides the AppModel from ArsenalModule.provideDomainModel, which takes no arguments. The
 * static helper throws if the module returns null.
 */
package org.talnotix.arsenal.di;

import com.valvorix.common.common_main.domain.models.AppModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DomainModelFactory implements Factory<AppModel> {
  private final ArsenalModule module;

  public DomainModelFactory(ArsenalModule module) {
    this.module = module;
  }

  @Override
  public AppModel get() {
    // Not cached; the module is asked again on each get.
    return provideDomainModel(module);
  }

  public static DomainModelFactory create(ArsenalModule module) {
    return new DomainModelFactory(module);
  }

  public static AppModel provideDomainModel(ArsenalModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDomainModel());
  }
}
