/*
 * Holds a single static method that obtains an UpdatePresenter from
 * CommonMainModule.provideAppUpdateViewController, throwing a NullPointerException on a null
 * result.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.presentation.update.UpdatePresenter;

public abstract class UpdatePresenterFactory implements dagger.internal.Factory {
  public static UpdatePresenter provideUpdatePresenter(CommonMainModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAppUpdateViewController());
  }
}
