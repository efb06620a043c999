package com.valvorix.common.common_main.presentation.app

import android.app.Application

/**
 * Start-up work the application runs once its graph is built: the locale first, then the data
 * migrations, then the libraries and services.
 */
interface AppInitializer {

    fun init(app: Application, applicationId: String)

    fun initLocale(app: Application)

    fun initMigrations()
}
