/*
 * Creates AppDependencies from an Android Context, two Strings and an int via
 * DependenciesModule.provideAppDependencies. Each value comes from its own provider on every
 * get(). The two String inputs have the same type, so their order is the only thing telling them
 * apart.
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_utils.di.AppDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsConfigFactory implements Factory {
  private final DependenciesModule module;

  private final javax.inject.Provider context;

  private final javax.inject.Provider firstString;

  private final javax.inject.Provider secondString;

  private final javax.inject.Provider number;

  /**
   * Swapping firstString and secondString compiles and runs without any error, because both casts
   * succeed, and the module then simply receives the two values reversed.
   */
  public UtilsConfigFactory(DependenciesModule module, javax.inject.Provider context,
      javax.inject.Provider firstString, javax.inject.Provider secondString, javax.inject.Provider number) {
    this.module = module;
    this.context = context;
    this.firstString = firstString;
    this.secondString = secondString;
    this.number = number;
  }

  public static AppDependencies provideUtilsConfig(DependenciesModule module, Context context,
      String firstString, String secondString, int number) {
    // A null AppDependencies from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideAppDependencies(context, firstString, secondString, number));
  }

  public static UtilsConfigFactory create(DependenciesModule module, javax.inject.Provider context,
      javax.inject.Provider firstString, javax.inject.Provider secondString, javax.inject.Provider number) {
    return new UtilsConfigFactory(module, context, firstString, secondString, number);
  }

  @Override
  public AppDependencies get() {
    // The number provider's value is cast to Integer and unboxed to int. A null from that provider
    // throws NullPointerException before the module is called, and a non-Integer value throws
    // ClassCastException.
    return provideUtilsConfig(module, (Context) context.get(), (String) firstString.get(), (String) secondString.get(), (Integer) number.get());
  }
}
