/*
 * Dagger module that wires the core database. It builds one Room database and takes both DAOs from
 * it. It pairs each DAO with its mapper to produce the calendar and favorite repositories, and
 * builds a device-calendar repository straight from Context. Every binding is @Singleton, so all
 * consumers in the component share one database and one instance of each repository.
 */
package com.valvorix.core.core_database.di

import android.content.Context
import androidx.room.Room
import com.valvorix.core.core_database.data.dao.CalendarMatchDao
import com.valvorix.core.core_database.data.dao.FavoriteMatchDao
import com.valvorix.core.core_database.data.database.AppDatabase
import com.valvorix.core.core_database.data.mapper.CalendarMapper
import com.valvorix.core.core_database.data.mapper.FavoriteMapper
import com.valvorix.core.core_database.domain.CalendarRepository
import com.valvorix.core.core_database.domain.DeviceCalendarRepository
import com.valvorix.core.core_database.domain.FavoriteRepository
import com.valvorix.core.core_database.domain.impl.DeviceCalendarDataSourceImpl
import com.valvorix.core.core_database.domain.impl.DeviceCalendarMatchesLocalDataSourceImpl
import com.valvorix.core.core_database.domain.impl.FavoriteMatchesLocalDataSourceImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal class CoreDatabaseModule {

    /**
     * fallbackToDestructiveMigration means a version change with no migration drops and recreates
     * the tables instead of failing, losing saved favorites and calendar entries.
     */
    @Provides
    @Singleton
    fun provideDatabase(context: Context) = Room.databaseBuilder(
        context,
        AppDatabase::class.java,
        "com.valvorix.core_db",
    ).fallbackToDestructiveMigration().build()

    @Provides
    @Singleton
    fun provideCalendarMatchMapper() = CalendarMapper()

    @Provides
    @Singleton
    fun provideCalendarMatchesDao(database: AppDatabase) = database.calendarMatchesDao()

    @Provides
    @Singleton
    fun provideCalendarMatchesLocalDataSource(
        calendarMatchesDao: CalendarMatchDao,
        calendarMatchMapper: CalendarMapper,
    ): CalendarRepository = DeviceCalendarMatchesLocalDataSourceImpl(
        calendarMatchesDao = calendarMatchesDao,
        calendarMatchMapper = calendarMatchMapper
    )

    @Provides
    @Singleton
    fun provideContextLocalDataSource(
        context: Context,
    ): DeviceCalendarRepository = DeviceCalendarDataSourceImpl(context)

    @Provides
    @Singleton
    fun provideFavoriteMatchMapper() = FavoriteMapper()

    @Provides
    @Singleton
    fun provideFavoriteMatchesDao(database: AppDatabase) = database.favoriteMatchesDao()

    @Provides
    @Singleton
    fun provideFavoriteMatchesLocalDataSource(
        favoriteMatchesDao: FavoriteMatchDao,
        favoriteMatchMapper: FavoriteMapper,
    ): FavoriteRepository = FavoriteMatchesLocalDataSourceImpl(
        favoriteMatchesDao = favoriteMatchesDao,
        favoriteMatchMapper = favoriteMatchMapper
    )

    companion object
}
