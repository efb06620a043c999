/*
 * Stores injected values straight into App's fields, which Java can assign because Kotlin exposes
 * a lateinit property's backing field. Each setter only assigns the reference it is given, with no
 * checks.
 */
package org.talnotix.arsenal;

import com.valvorix.common.common_main.presentation.app.AppInitializer;
import dagger.Lazy;
import java.util.Map;
import javax.inject.Provider;

/**
 * Field setters for App, as AppComponent calls them.
 */
public abstract class App_MembersInjector {

    public static void injectDependencies(App instance, Map<Class<?>, Provider<?>> dependencies) {
        instance.dependencies = dependencies;
    }

    public static void injectAppInitializer(App instance, Lazy<AppInitializer> appInitializer) {
        instance.appInitializer = appInitializer;
    }
}
