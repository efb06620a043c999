/*
 * Builds ClubAppTeamDependencies from five collaborators: the app component, navigation,
 * analytics, a UserProvider and the discussions component, each pulled from its own provider when
 * get() runs. The static provideClubAppTeam forwards them in the same order to
 * DependenciesModule.provideClubAppTeamDependencies and rejects a null result. Nothing is cached,
 * so every get() resolves all five providers and calls the module again.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.discussions.di.DiscussionsComponent;
import com.valvorix.common.common_bl.user.di.UserProvider;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.features.clubs.club_app_team.di.ClubAppTeamDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClubAppTeamFactory implements Factory {
    private final DependenciesModule module;

    private final Provider appComponentProvider;

    private final Provider navigationApiProvider;

    private final Provider analyticsFeatureApiProvider;

    /**
     * Its get() yields a UserProvider value. So this.userProvider.get() returns the user provider
     * object, not this Provider itself.
     */
    private final Provider userProvider;

    private final Provider discussionsComponentProvider;

    /**
     * The argument order here must match the order create() receives and the order get() reads.
     * All are raw Provider, so a mismatch compiles and fails only as a ClassCastException on
     * get().
     */
    public ClubAppTeamFactory(DependenciesModule dependenciesModule, Provider appComponentProvider, Provider navigationApiProvider, Provider analyticsFeatureApiProvider, Provider userProvider, Provider discussionsComponentProvider) {
        this.module = dependenciesModule;
        this.appComponentProvider = appComponentProvider;
        this.navigationApiProvider = navigationApiProvider;
        this.analyticsFeatureApiProvider = analyticsFeatureApiProvider;
        this.userProvider = userProvider;
        this.discussionsComponentProvider = discussionsComponentProvider;
    }

    public static ClubAppTeamFactory create(DependenciesModule dependenciesModule, Provider appComponentProvider, Provider navigationApiProvider, Provider analyticsFeatureApiProvider, Provider userProvider, Provider discussionsComponentProvider) {
        return new ClubAppTeamFactory(dependenciesModule, appComponentProvider, navigationApiProvider, analyticsFeatureApiProvider, userProvider, discussionsComponentProvider);
    }

    public static ClubAppTeamDependencies provideClubAppTeam(DependenciesModule dependenciesModule, AppComponent appComponent, NavigationApi navigation, AnalyticsFeatureApi analyticsFeatureApi, UserProvider userProvider, DiscussionsComponent discussionsComponent) {
        return Preconditions.checkNotNullFromProvides(dependenciesModule.provideClubAppTeamDependencies(appComponent, navigation, analyticsFeatureApi, userProvider, discussionsComponent));
    }

    @Override
    public ClubAppTeamDependencies get() {
        // Arguments are evaluated left to right, so the providers are called in field order,
        // AppComponent first and DiscussionsComponent last.
        return provideClubAppTeam(this.module, (AppComponent) this.appComponentProvider.get(), (NavigationApi) this.navigationApiProvider.get(), (AnalyticsFeatureApi) this.analyticsFeatureApiProvider.get(), (UserProvider) this.userProvider.get(), (DiscussionsComponent) this.discussionsComponentProvider.get());
    }
}
