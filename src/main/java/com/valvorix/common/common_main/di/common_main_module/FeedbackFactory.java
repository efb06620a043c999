/*
 * Obtains a FeedbackDialogLauncher from CommonMainModule.provideFeedbackController. That method
 * needs no inputs, so the factory depends on nothing but the module.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.presentation.feedback.FeedbackDialogLauncher;

public final class FeedbackFactory implements dagger.internal.Factory {
  private final CommonMainModule module;

  public FeedbackFactory(CommonMainModule module) {
    this.module = module;
  }

  public static FeedbackFactory create(CommonMainModule module) {
    return new FeedbackFactory(module);
  }

  public static FeedbackDialogLauncher provideFeedback(CommonMainModule instance) {
    // A null launcher is rejected here with a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideFeedbackController());
  }

  @Override
  public FeedbackDialogLauncher get() {
    return provideFeedback(module);
  }
}
