/*
 * Lazily creates one SettingsCoreComponent per process through double-checked locking and hands it
 * out as CoreSettingsApi.
 */
package com.valvorix.core.core_settings.di

import dagger.Component

@Component(
    modules = [
        SettingsModule::class
    ],
    dependencies = [
        CoreSettingsDependencies::class
    ]
)
internal abstract class SettingsCoreComponent : CoreSettingsApi {
    companion object {
        /**
         * Volatile so the unlocked first check sees a component built under the lock.
         */
        @Volatile
        var instance: SettingsCoreComponent? = null

        /**
         * Only the first call's dependencies are used; later calls return the cached component and
         * ignore their argument.
         */
        fun getComponent(settingsCoreDependencies: CoreSettingsDependencies): CoreSettingsApi {
            if (instance == null) {
                synchronized(SettingsCoreComponent::class.java) {
                    if (instance == null) {
                        instance = CoreSettingsComponentFactory.builder()
                            .dependencies(settingsCoreDependencies)
                            .build()
                    }
                }
            }
            return instance!!
        }
    }

}
