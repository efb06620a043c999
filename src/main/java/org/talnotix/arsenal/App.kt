/*
 * Starts the app: once the framework creates the process-wide Application, it fills this object's
 * fields from a newly built dependency graph and then runs the initializer's three setup steps.
 */
package org.talnotix.arsenal

import android.app.Application
import com.valvorix.common.common_main.presentation.app.AppInitializer
import com.valvorix.common.common_utils.dagger.MapProvider
import javax.inject.Inject
import javax.inject.Provider
import org.talnotix.arsenal.di.AppComponent

/**
 * The application: builds AppComponent from its own Context, which fills the feature
 * dependencies map (read by the screens through MapProvider, keyed by each feature's
 * dependencies interface) and a lazy handle to the initializer, then runs the initializer.
 */
class App : Application(), MapProvider {

    @Inject
    override lateinit var dependencies: Map<Class<*>, Provider<*>>

    /**
     * Wrapped in dagger.Lazy, so the initializer is created at the get() call in onCreate, not
     * during injection.
     */
    @Inject
    lateinit var appInitializer: dagger.Lazy<AppInitializer>

    override fun onCreate() {
        super.onCreate()
        // Injection must finish before either lateinit field is read; reading appInitializer or
        // dependencies any earlier throws UninitializedPropertyAccessException.
        AppComponent.create()
            .setContext(this)
            .build()
            .inject(this)
        // The locale is set before anything reads resources, and migrations run before the
        // services start reading the migrated data.
        val initializer = appInitializer.get()
        initializer.initLocale(this)
        initializer.initMigrations()
        initializer.init(this, packageName)
    }
}
