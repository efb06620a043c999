/*
 * Offers only a static method that builds an AppTypeControl from AppTypeHolder via
 * CommonMainModule. The class is abstract with no get(), so callers invoke the static method
 * directly.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.presentation.control.AppTypeControl;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;

public abstract class AppTypeControlFactory implements dagger.internal.Factory {
  public static AppTypeControl provideAppTypeControl(CommonMainModule instance,
      AppTypeHolder appType) {
    // A null from the module raises a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideBottomNavigationContextMenuViewController(appType));
  }
}
