/*
 * Builds the injector for MatchHomeFragment: create passes the given FeatureMatchHomeDependencies
 * to DaggerMatchHomeComponent's builder and returns the built component.
 */
package com.valvorix.features.match.feature_match_home.di

import com.valvorix.features.match.feature_match_home.presentation.screen.MatchHomeFragment

abstract class MatchHomeComponent {

    abstract fun inject(fragment: MatchHomeFragment)

    companion object {
        fun create(featureMatchHomeDependencies: FeatureMatchHomeDependencies): MatchHomeComponent =
            DaggerMatchHomeComponent.builder()
                .setDependencies(featureMatchHomeDependencies)
                .build()
    }
}
