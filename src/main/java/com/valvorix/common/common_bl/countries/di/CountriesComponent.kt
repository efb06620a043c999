/*
 * Holds one process-wide Dagger component for the countries feature, built from CountriesModule
 * and an externally supplied CountriesKey. Callers get it through getOrCreate, which builds it on
 * the first call and reuses it afterwards.
 */
package com.valvorix.common.common_bl.countries.di

import dagger.Component

@Component(modules = [CountriesModule::class], dependencies = [CountriesKey::class])
abstract class CountriesComponent : CountriesDependency {

    companion object {

        /**
         * Volatile makes one thread's write visible to the unlocked null check in another thread.
         */
        @Volatile
        private var instance: CountriesComponent? = null

        // Builds the component once, with double-checked locking
        fun getOrCreate(dependencies: CountriesKey): CountriesComponent {
            // Only the first successful call's dependencies are used, and later arguments are
            // ignored.
            if (instance == null) {
                synchronized(CountriesComponent::class.java) {
                    if (instance == null) {
                        instance = DaggerCountriesComponent.builder()
                            .countriesKey(dependencies)
                            .build()
                    }
                }
            }
            return requireNotNull(instance)
        }

    }
}
