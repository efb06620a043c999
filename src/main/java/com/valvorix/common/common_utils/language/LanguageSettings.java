/*
 * Supplies the languages on offer, the current choice and the default.
 */
package com.valvorix.common.common_utils.language;

import java.util.List;

public interface LanguageSettings {
    /**
     * Raw List, so element type is not checked at compile time.
     */
    List getAvailableLanguages();

    /**
     * The return type is fully qualified because the domain model shares this interface's simple
     * name.
     */
    com.valvorix.common.common_models.domain.settings.LanguageSettings getCurrentSettings();

    com.valvorix.common.common_models.domain.settings.LanguageSettings getDefaultSettings();
}
