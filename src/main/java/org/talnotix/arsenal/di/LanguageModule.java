/*
 * Binds LanguageSettings to LanguageRepositoryImpl, building a new one on every call.
 */
package org.talnotix.arsenal.di;

import com.valvorix.common.common_utils.language.LanguageSettings;
import org.talnotix.arsenal.language.LanguageRepositoryImpl;

public final class LanguageModule {
  public final LanguageSettings provideLanguage() {
    return new LanguageRepositoryImpl();
  }
}
