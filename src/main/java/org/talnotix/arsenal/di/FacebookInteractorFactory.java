/*
 * Provides FacebookShareData from FacebookModule rather than ArsenalModule, built from a Context.
 * get resolves the Context provider and calls the static helper. The helper throws if the module
 * returns null.
 */
package org.talnotix.arsenal.di;

import android.content.Context;

import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookShareData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FacebookInteractorFactory implements Factory<FacebookShareData> {
  private final FacebookModule module;

  private final Provider<Context> contextProvider;

  public FacebookInteractorFactory(FacebookModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FacebookShareData get() {
    // The Context is fetched fresh from its provider on each call, and the module is invoked each
    // time.
    return provideFacebookInteractor(module, contextProvider.get());
  }

  public static FacebookInteractorFactory create(FacebookModule module,
      Provider<Context> contextProvider) {
    return new FacebookInteractorFactory(module, contextProvider);
  }

  public static FacebookShareData provideFacebookInteractor(FacebookModule module,
      Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideFacebookInteractor(context));
  }
}
