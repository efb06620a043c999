/*
 * Offers a static method that builds an InitialItemsCreator from a ResourceManager via
 * CommonMainModule.provideResourceProvider. The abstract class has no get() and is not
 * instantiated directly.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.presentation.InitialItemsCreator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;

public abstract class ResourcePresenterFactory implements dagger.internal.Factory {
  public static InitialItemsCreator provideResourcePresenter(CommonMainModule instance,
      ResourceManager resourceManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideResourceProvider(resourceManager));
  }
}
