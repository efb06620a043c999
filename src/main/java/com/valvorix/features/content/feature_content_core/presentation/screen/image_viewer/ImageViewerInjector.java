/*
 * Sets injected members on ImageViewerFragment by direct field assignment, so both fields must
 * stay package-visible.
 */
package com.valvorix.features.content.feature_content_core.presentation.screen.image_viewer;

public abstract class ImageViewerInjector {
  public static void injectViewModelFactory(ImageViewerFragment instance,
      dagger.Lazy factoryCreator) {
    // dagger.Lazy defers building the factory until get() is first called.
    instance.factoryCreator = factoryCreator;
  }

  public static void injectUiController(ImageViewerFragment instance,
      ImageViewerUIController uiController) {
    instance.imageViewerUIController = uiController;
  }
}
