/*
 * Produces the DiscussionsComponent by handing resolved DiscussionsDependencies to
 * AppServicesModule.provideDiscussionsApi. get() resolves the provider and delegates to the static
 * provideDiscussions, which also lets callers pass the dependencies directly.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.discussions.di.DiscussionsComponent;
import com.valvorix.common.common_bl.discussions.di.DiscussionsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DiscussionsProviderFactory2 implements Factory<DiscussionsComponent> {
    private final AppServicesModule module;

    private final Provider<DiscussionsDependencies> discussionsProvider;

    public DiscussionsProviderFactory2(AppServicesModule module,
                                       Provider<DiscussionsDependencies> discussionsProvider) {
        this.module = module;
        this.discussionsProvider = discussionsProvider;
    }

    public static DiscussionsProviderFactory2 create(AppServicesModule module,
                                                     Provider<DiscussionsDependencies> discussionsProvider) {
        return new DiscussionsProviderFactory2(module, discussionsProvider);
    }

    public static DiscussionsComponent provideDiscussions(AppServicesModule module, DiscussionsDependencies dependencies) {
        // checkNotNullFromProvides turns a null module result into a NullPointerException at this
        // point, so consumers of discussions never receive null.
        return Preconditions.checkNotNullFromProvides(module.provideDiscussionsApi(dependencies));
    }

    @Override
    public DiscussionsComponent get() {
        // Nothing is cached, so each call asks the provider and the module again.
        return provideDiscussions(module, discussionsProvider.get());
    }
}
