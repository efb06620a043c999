/*
 * Dagger factory for the players API. get takes the current PlayersFeature from its provider and
 * passes it, with the stored BusinessLogicModule, to providePlayers. providePlayers asks the
 * module's providePlayersApi for the API and null-checks the result. create is equivalent to
 * calling the constructor.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.players.di.PlayersApi;
import com.valvorix.common.common_bl.players.di.PlayersFeature;

public final class PlayersProviderFactory implements dagger.internal.Factory {
    private final BusinessLogicModule component;
    /**
     * The feature is held as a provider rather than a value, so it is requested only when get
     * runs, not when the factory is built.
     */
    private final javax.inject.Provider<PlayersFeature> provider;

    public PlayersProviderFactory(BusinessLogicModule businessLogicModule, javax.inject.Provider<PlayersFeature> aVar) {
        this.component = businessLogicModule;
        this.provider = aVar;
    }

    public static PlayersProviderFactory create(BusinessLogicModule businessLogicModule, javax.inject.Provider<PlayersFeature> aVar) {
        return new PlayersProviderFactory(businessLogicModule, aVar);
    }

    public static PlayersApi providePlayers(BusinessLogicModule businessLogicModule, PlayersFeature playersFeature) {
        // Both the feature and the API are obtained anew on each get, and the result passes
        // through Preconditions.checkNotNullFromProvides.
        return dagger.internal.Preconditions.checkNotNullFromProvides(businessLogicModule.providePlayersApi(playersFeature));
    }

    @Override // javax.inject.Provider
    public PlayersApi get() {
        return providePlayers(this.component, this.provider.get());
    }
}
