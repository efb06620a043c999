/*
 * Builds a TagUIMapper from the module and a ResourceManager provider. provideTagUIMapper passes
 * the resource manager to the module's method of the same name. A null result throws
 * NullPointerException.
 */
package com.valvorix.features.match.feature_match_home.di;

import com.valvorix.common.common_ui.presentation.mapper.tag.TagUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TagUIMapperFactory implements Factory<TagUIMapper> {
    private final MatchHomeModule module;
    private final Provider<ResourceManager> resourceManagerProvider;

    public TagUIMapperFactory(MatchHomeModule module, Provider<ResourceManager> provider) {
        this.module = module;
        this.resourceManagerProvider = provider;
    }

    public static TagUIMapperFactory create(MatchHomeModule module, Provider<ResourceManager> provider) {
        return new TagUIMapperFactory(module, provider);
    }

    public static TagUIMapper provideTagUIMapper(MatchHomeModule module, ResourceManager resourceManager) {
        // Usable directly by generated code with an already-resolved ResourceManager, skipping
        // provider lookup.
        return Preconditions.checkNotNullFromProvides(module.provideTagUIMapper(resourceManager));
    }

    @Override
    public TagUIMapper get() {
        // The provider is queried on every call, so each result comes from a new module call.
        return provideTagUIMapper(this.module, this.resourceManagerProvider.get());
    }
}
