package com.example.feature_search.di

import com.example.feature_search.presentation.screen.SearchFragment
import dagger.Component

/**
 * Компонент для управления зависимостями фичи поиска.
 */
@Component(
    dependencies = [SearchComponentDependencies::class],
    modules = [
        SearchModule::class
    ]
)
abstract class SearchComponent {

    /**
     * Внедряет зависимости в SearchFragment.
     * @param fragment Фрагмент поиска, в который будут внедрены зависимости.
     */
    abstract fun inject(fragment: SearchFragment)

    companion object {
        // Only the external dependencies are passed in. SearchModule has a no-argument
        // constructor, so Dagger creates it itself.
        fun create(featureSearchDependencies: SearchComponentDependencies): SearchComponent {
            return DaggerSearchComponent.builder()
                .setDependencies(featureSearchDependencies)
                .build()
        }
    }
}
