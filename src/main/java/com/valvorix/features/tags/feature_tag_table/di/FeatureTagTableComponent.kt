/*
 * Dagger component that injects TableFragment, taking TableDependencies as its external input and
 * FeatureTagTableModule for the feature's bindings. The companion's create builds it through the
 * generated builder.
 */
package com.valvorix.features.tags.feature_tag_table.di

import com.valvorix.features.tags.feature_tag_table.presentation.screen.TableFragment
import dagger.Component

@Component(
    dependencies = [TableDependencies::class],
    modules = [FeatureTagTableModule::class]
)
abstract class FeatureTagTableComponent {

    abstract fun inject(fragment: TableFragment)

    companion object {
        // A new component is built on every call, so FeatureTagTableComponentHolder is where one
        // shared instance is kept.
        fun create(featureTagTableDependencies: TableDependencies): FeatureTagTableComponent {
            return DaggerTableComponent.builder()
                .setDependencies(featureTagTableDependencies)
                .build()
        }
    }
}
