/*
 * Assembles ChatsDependencies from an AppComponent and a ComponentDependencies, each fetched from
 * its own provider and passed to DependenciesModule.provideChatsDependencies. get() is the only
 * path that reads the providers; the static provideChats takes already resolved values and applies
 * the non-null check.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.chats.di.ChatsDependencies;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.core_network.di.ComponentDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatsDependenciesFactory implements Factory {
    private final DependenciesModule module;

    private final Provider appComponentProvider;

    private final Provider componentDependenciesProvider;

    /**
     * Parameters are positional and all typed as raw Provider. Swapping the two providers still
     * compiles and shows up only as a ClassCastException in get().
     */
    public ChatsDependenciesFactory(DependenciesModule dependenciesModule, Provider appComponentProvider, Provider componentDependenciesProvider) {
        this.module = dependenciesModule;
        this.appComponentProvider = appComponentProvider;
        this.componentDependenciesProvider = componentDependenciesProvider;
    }

    public static ChatsDependenciesFactory create(DependenciesModule dependenciesModule, Provider appComponentProvider, Provider componentDependenciesProvider) {
        return new ChatsDependenciesFactory(dependenciesModule, appComponentProvider, componentDependenciesProvider);
    }

    public static ChatsDependencies provideChats(DependenciesModule dependenciesModule, AppComponent appComponent, ComponentDependencies component) {
        return Preconditions.checkNotNullFromProvides(dependenciesModule.provideChatsDependencies(appComponent, component));
    }

    @Override
    public ChatsDependencies get() {
        // Java evaluates arguments left to right, so the AppComponent provider is consulted before
        // the ComponentDependencies one on every call.
        return provideChats(this.module, (AppComponent) this.appComponentProvider.get(), (ComponentDependencies) this.componentDependenciesProvider.get());
    }
}
