/*
 * Declares the Dagger graph that injects CareerFragment using CareerDependencies and CareerModule
 * bindings; the companion create() builds an instance through the CareerComponents builder.
 */
package com.valvorix.features.tags.feature_tag_career.di

import com.valvorix.features.tags.feature_tag_career.presentation.screen.CareerFragment
import dagger.Component

@Component(
    dependencies = [CareerDependencies::class],
    modules = [CareerModule::class]
)
abstract class CareerComponent {

    abstract fun inject(fragment: CareerFragment)

    companion object Factory {

        fun create(featureTagCareerDependencies: CareerDependencies): CareerComponent =
            CareerComponents
                .builder()
                .setDependencies(featureTagCareerDependencies)
                .build()
    }
}
