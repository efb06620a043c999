/*
 * Declares an empty abstract class with no members or behaviour.
 */
package com.valvorix.core.core_settings.di;

public abstract class CoreSettingsModuleBase {
}
