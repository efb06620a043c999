/*
 * Supplies a PushSettingsRepository by passing a ComponentDependencies and a ResultHandler from
 * two providers to CoreModule.createPushSettingsRepository. Each get call reads both providers and
 * calls the module again, so the factory keeps no repository of its own.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_main.push.PushSettingsRepository;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.di.ComponentDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PushHandlerFactory implements Factory {
    private final CoreModule module;
    private final Provider networkProvider;
    /**
     * Must yield a ResultHandler, the second argument to createPushSettingsRepository.
     */
    private final Provider resultHandlerProvider;

    public PushHandlerFactory(CoreModule coreModule, Provider networkProvider, Provider resultHandlerProvider) {
        this.module = coreModule;
        this.networkProvider = networkProvider;
        this.resultHandlerProvider = resultHandlerProvider;
    }

    public static PushHandlerFactory create(CoreModule coreModule, Provider networkProvider, Provider resultHandlerProvider) {
        return new PushHandlerFactory(coreModule, networkProvider, resultHandlerProvider);
    }

    public static PushSettingsRepository providePushHandler(CoreModule coreModule, ComponentDependencies componentDependencies, ResultHandler resultHandler) {
        // A null repository from the module becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(coreModule.createPushSettingsRepository(componentDependencies, resultHandler));
    }

    @Override
    public PushSettingsRepository get() {
        // networkProvider is read before resultHandlerProvider, so if it throws, the handler is
        // never requested.
        return providePushHandler(module, (ComponentDependencies) networkProvider.get(), (ResultHandler) resultHandlerProvider.get());
    }
}
