/*
 * The constructor and create only store the two providers. Every get call goes through
 * provideViewModel, so each request yields a distinct view model factory holding the same two
 * providers.
 */
package com.valvorix.features.content.feature_content_core.presentation.screen.image_viewer.view_model;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger's factory for ImageViewerViewModelFactory. Hands the Provider objects themselves to the view model factory instead of resolved values, so the
 * ViewModel decides when and whether to call get().
 */
public final class ImageViewerViewModelFactory_Factory implements Factory<ImageViewerViewModelFactory> {
  private final Provider interactorProvider;

  private final Provider dispatcherProvider;

  public ImageViewerViewModelFactory_Factory(Provider interactorProvider,
      Provider dispatcherProvider) {
    this.interactorProvider = interactorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ImageViewerViewModelFactory get() {
    // Nothing is cached between calls, so two get calls return two separate factory objects.
    return provideViewModel(interactorProvider, dispatcherProvider);
  }

  public static ImageViewerViewModelFactory_Factory create(
      Provider interactorProvider,
      Provider dispatcherProvider) {
    // This static entry point simply wraps the constructor, keeping the interactor-then-dispatcher
    // argument order.
    return new ImageViewerViewModelFactory_Factory(interactorProvider, dispatcherProvider);
  }

  /**
   * Builds a new ImageViewerViewModel on every call with no null check, because it calls the
   * constructor directly instead of a module method.
   */
  public static ImageViewerViewModelFactory provideViewModel(
      Provider interactorProvider,
      Provider dispatcherProvider) {
    // The argument order must match the ImageViewerViewModelFactory constructor, interactor first
    // and dispatcher second. Because both providers are raw, swapping them would still compile.
    return new ImageViewerViewModelFactory(interactorProvider, dispatcherProvider);
  }
}
