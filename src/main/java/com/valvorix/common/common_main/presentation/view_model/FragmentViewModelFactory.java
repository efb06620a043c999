/*
 * Implements Dagger's Factory: create() wraps three providers in this factory, and get() forwards
 * them to newInstance(), which constructs the view model factory. Nothing is cached, so every
 * get() yields a new BaseMainFragmentViewModelFactory sharing the same three providers.
 */
package com.valvorix.common.common_main.presentation.view_model;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the main fragments' BaseMainFragmentViewModelFactory; the providers are passed on
 * unresolved.
 */
public final class FragmentViewModelFactory implements Factory<BaseMainFragmentViewModelFactory> {
  /**
   * Raw Provider types, so their element types are not checked at compile time here.
   */
  private final Provider analyticsInteractorProvider;

  private final Provider eventMediatorProvider;

  private final Provider navigatorProvider;

  public FragmentViewModelFactory(Provider analyticsInteractorProvider,
      Provider eventMediatorProvider, Provider navigatorProvider) {
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.eventMediatorProvider = eventMediatorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public BaseMainFragmentViewModelFactory get() {
    return newInstance(analyticsInteractorProvider, eventMediatorProvider, navigatorProvider);
  }

  public static FragmentViewModelFactory create(Provider analyticsInteractorProvider,
      Provider eventMediatorProvider, Provider navigatorProvider) {
    return new FragmentViewModelFactory(analyticsInteractorProvider, eventMediatorProvider, navigatorProvider);
  }

  /**
   * Static, so the same construction works without a factory instance; get() relies on it.
   */
  public static BaseMainFragmentViewModelFactory newInstance(Provider analyticsInteractorProvider,
      Provider eventMediatorProvider, Provider navigatorProvider) {
    return new BaseMainFragmentViewModelFactory(analyticsInteractorProvider, eventMediatorProvider, navigatorProvider);
  }
}
