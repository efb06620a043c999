/*
 * Provides LanguageSettings from LanguageModule. The static helper throws if the module returns
 * null.
 */
package org.talnotix.arsenal.di;

import com.valvorix.common.common_utils.language.LanguageSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LanguageFactory implements Factory<LanguageSettings> {
  private final LanguageModule module;

  public LanguageFactory(LanguageModule module) {
    this.module = module;
  }

  @Override
  public LanguageSettings get() {
    // No instance is kept, so each get yields whatever the module returns on a fresh call.
    return provideLanguage(module);
  }

  public static LanguageFactory create(LanguageModule module) {
    return new LanguageFactory(module);
  }

  public static LanguageSettings provideLanguage(LanguageModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideLanguage());
  }
}
