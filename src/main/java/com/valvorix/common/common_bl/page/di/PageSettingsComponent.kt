/*
 * Keeps one shared settings component for the page feature, built lazily through
 * SettingsPageComponentFactory under a class-level lock, so all callers of create get the same
 * instance.
 */
package com.valvorix.common.common_bl.page.di

import com.valvorix.common.common_bl.settings.di.SettingsComponentApi
import com.valvorix.common.common_bl.settings.di.SettingsDependencies

abstract class PageSettingsComponent : SettingsComponentApi {
    companion object {
        @Volatile
        private var instance: PageSettingsComponent? = null

        /**
         * Returns null until create has succeeded once.
         */
        fun getInstance() = instance

        private fun setInstance(instance: PageSettingsComponent?) {
            this.instance = instance
        }

        fun create(dependencies: SettingsDependencies): PageSettingsComponent {
            // Only the first caller's dependencies are used; later calls return the stored
            // component unchanged.
            if (getInstance() == null) synchronized(PageSettingsComponent::class.java) {
                if (getInstance() == null) setInstance(
                    SettingsPageComponentFactory
                        .builder()
                        .setDependencies(dependencies)
                        .build()
                )
            }

            return requireNotNull(getInstance())
        }
    }
}
