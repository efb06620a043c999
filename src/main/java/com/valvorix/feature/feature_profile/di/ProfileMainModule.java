/*
 * Forwards a ResourceManager to the module's provideProfileTabsController and null-checks the
 * returned ProfileTabsController. Being abstract, it leaves Factory.get() to a subclass.
 */
package com.valvorix.feature.feature_profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileTabsController;

public abstract class ProfileMainModule implements Factory<ProfileTabsController> {
  public static ProfileTabsController provideProfileMainPresenter(FeatureProfileModule module,
      ResourceManager resourceManager) {
    return Preconditions.checkNotNullFromProvides(module.provideProfileTabsController(resourceManager));
  }
}
