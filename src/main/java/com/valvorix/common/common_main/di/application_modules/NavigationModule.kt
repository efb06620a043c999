/*
 * Owns one Cicerone, hands out its navigator holder and router, and builds a MainNavigator from a
 * router and an AppModel.
 */
package com.valvorix.common.common_main.di.application_modules

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.valvorix.common.common_main.domain.models.AppModel
import com.valvorix.common.common_main.navigation.MainNavigator
import com.valvorix.core.core_navigation_api.NavigationApi

class NavigationModule {

    /**
     * Created once per module instance and read by both getters, so the router and holder they
     * return always form one connected pair.
     */
    private val cicerone = Cicerone.create()

    fun provideNavigator(
        router: Router,
        mainFragmentStarter: AppModel
    ): NavigationApi {
        return MainNavigator(router, mainFragmentStarter)
    }

    fun provideNavigatorHolder(): NavigatorHolder {
        return cicerone.getNavigatorHolder()
    }

    fun provideRouter(): Router {
        return cicerone.router
    }

    companion object
}
