/*
 * Passes the repository to MainFeedModule.provideInteractor and returns the MainFeedUseCase.
 * checkNotNullFromProvides throws NullPointerException if the module returns null.
 */
package com.valvorix.common.common_bl.main_feed.di;

import com.valvorix.common.common_bl.main_feed.domain.MainFeedRepository;
import com.valvorix.common.common_bl.main_feed.domain.MainFeedUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MainFeedUseCaseProvider implements Factory<MainFeedUseCase> {
  public static MainFeedUseCase provideInstance(MainFeedModule module, MainFeedRepository repository) {
    return Preconditions.checkNotNullFromProvides(module.provideInteractor(repository));
  }
}
