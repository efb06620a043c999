/*
 * Hands out one process-wide RemoteSettingsCoreApi, built from RemoteSettingsCoreComponentProvider
 * on the first call to create and reused afterwards.
 */
package com.valvorix.core.core_remote_settings.di

abstract class RemoteSettingsHolder : RemoteSettingsCoreApi {

    companion object {

        @Volatile
        private var instance: RemoteSettingsHolder? = null

        // Builds the component once, double-checked under the class lock.
        fun create(): RemoteSettingsCoreApi {
            // Once the instance is set, this unlocked check avoids taking the lock; @Volatile
            // makes the write visible to other threads.
            if (instance == null) {
                synchronized(RemoteSettingsHolder::class.java) {
                    if (instance == null) {
                        instance = RemoteSettingsCoreComponentProvider.provide().remoteSettingsCoreApi
                    }
                }
            }
            return instance!!
        }
    }
}
