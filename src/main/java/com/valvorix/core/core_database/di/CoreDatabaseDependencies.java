/*
 * Supplies the Android Context and also extends ModuleInjector.
 */
package com.valvorix.core.core_database.di;

import android.content.Context;

import com.valvorix.module_injector.ModuleInjector;

public interface CoreDatabaseDependencies extends ModuleInjector {
    Context context();
}
