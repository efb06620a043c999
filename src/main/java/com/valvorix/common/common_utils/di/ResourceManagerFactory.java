/*
 * Builds the ResourceManager binding from Android Resources and a ViewContext. get() resolves
 * resourcesProvider first, then viewContextProvider, and passes both, with the module, to
 * provideResourceManager. That method calls AppModule.provideResourceManager and throws a
 * NullPointerException if the result is null.
 */
package com.valvorix.common.common_utils.di;

import android.content.res.Resources;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.ui.view_context.ViewContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourceManagerFactory implements Factory<ResourceManager> {

    private final AppModule component;

    private final Provider resourcesProvider;

    /**
     * get() casts this value to ViewContext; a mismatched binding fails there with a
     * ClassCastException, not when the factory is constructed.
     */
    private final Provider viewContextProvider;

    public ResourceManagerFactory(AppModule appModule, Provider resourcesProvider, Provider viewContextProvider) {
        this.component = appModule;
        this.resourcesProvider = resourcesProvider;
        this.viewContextProvider = viewContextProvider;
    }

    public static ResourceManagerFactory create(AppModule appModule, Provider resourcesProvider, Provider viewContextProvider) {
        return new ResourceManagerFactory(appModule, resourcesProvider, viewContextProvider);
    }

    /**
     * Can be called directly once both dependencies are resolved; no Provider lookup happens here.
     */
    public static ResourceManager provideResourceManager(AppModule appModule, Resources resources, ViewContext viewContext) {
        return Preconditions.checkNotNullFromProvides(appModule.provideResourceManager(resources, viewContext));
    }

    @Override // javax.inject.Provider
    public ResourceManager get() {
        return provideResourceManager(this.component, (Resources) this.resourcesProvider.get(), (ViewContext) this.viewContextProvider.get());
    }
}
