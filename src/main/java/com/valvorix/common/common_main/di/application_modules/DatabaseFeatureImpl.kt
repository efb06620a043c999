/*
 * Hands the core database module the Context given at construction, returning that same instance
 * on every call.
 */
package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import com.valvorix.core.core_database.di.CoreDatabaseDependencies

class DatabaseFeatureImpl(
    private val context: Context
): CoreDatabaseDependencies {
    override fun context(): Context = context
}
