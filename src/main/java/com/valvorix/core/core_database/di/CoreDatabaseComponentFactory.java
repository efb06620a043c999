/*
 * Builds the database component by hand: a builder collects the external dependencies, fills in a
 * default module, and hands both to a private implementation. That implementation answers
 * repository requests by chaining the static provider methods: database, then DAO, then repository
 * with its mapper. The AppDatabase is the only object kept between calls, and it is created lazily
 * under a lock on the component.
 */
package com.valvorix.core.core_database.di;

import com.valvorix.core.core_database.data.dao.CalendarMatchDao;
import com.valvorix.core.core_database.data.dao.FavoriteMatchDao;
import com.valvorix.core.core_database.data.database.AppDatabase;
import com.valvorix.core.core_database.domain.CalendarRepository;
import com.valvorix.core.core_database.domain.DeviceCalendarRepository;
import com.valvorix.core.core_database.domain.FavoriteRepository;

import dagger.internal.Preconditions;

public abstract class CoreDatabaseComponentFactory {

    /**
     * Each call returns a separate builder, and builders share no state.
     */
    public static CoreDatabaseComponentBuilder builder() {
        return new CoreDatabaseComponentBuilder();
    }

    public static final class CoreDatabaseComponentBuilder {
        /**
         * Only build() sets this field, on its first call. Later build() calls on the same builder
         * reuse this module, so those components share it.
         */
        private CoreDatabaseModule coreDatabaseModule;
        private CoreDatabaseDependencies coreDatabaseDependencies;

        public CoreDatabaseComponent build() {
            if (coreDatabaseModule == null) {
                coreDatabaseModule = new CoreDatabaseModule();
            }
            // Throws IllegalStateException if setDependencies was never called; the module, by
            // contrast, is optional.
            Preconditions.checkBuilderRequirement(coreDatabaseDependencies, CoreDatabaseDependencies.class);
            return new CoreDatabaseComponentImpl(coreDatabaseModule, coreDatabaseDependencies);
        }

        public CoreDatabaseComponentBuilder setDependencies(CoreDatabaseDependencies dependencies) {
            // Rejects null with NullPointerException, and a later call replaces the earlier
            // dependencies.
            coreDatabaseDependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        private CoreDatabaseComponentBuilder() {
        }
    }

    // Creates a new repository (and its DAO and mapper) on every request; only the database is cached.
    private static final class CoreDatabaseComponentImpl extends CoreDatabaseComponent {
        private final CoreDatabaseComponentImpl coreDatabaseComponentImpl = this;
        private final CoreDatabaseModule coreDatabaseModule;
        private final CoreDatabaseDependencies coreDatabaseDependencies;
        /**
         * Read and written only inside appDatabase(), under the component's monitor.
         */
        private AppDatabase appDatabaseInstance;

        /**
         * Called again by each DAO accessor; the database is asked of the module once and then
         * shared.
         */
        private synchronized AppDatabase appDatabase() {
            if (appDatabaseInstance == null) {
                // If the dependencies return a null context, this throws NullPointerException and
                // the field stays null, so the next call tries again.
                appDatabaseInstance = AppDatabaseFactory.provideAppDatabase(coreDatabaseModule,
                        Preconditions.checkNotNullFromComponent(coreDatabaseDependencies.context()));
            }
            return appDatabaseInstance;
        }

        private CalendarMatchDao calendarMatchDao() {
            return CalendarDaoFactory.provideCalendarDao(coreDatabaseModule, appDatabase());
        }

        private FavoriteMatchDao favoriteMatchDao() {
            return FavoriteDaoFactory.provideFavoriteDao(coreDatabaseModule, appDatabase());
        }

        @Override
        public DeviceCalendarRepository deviceCalendarRepository() {
            // Does not touch the database: it needs only the context and is rebuilt on each call.
            return DeviceCalendarRepositoryFactory.provideDeviceCalendarRepository(coreDatabaseModule,
                    Preconditions.checkNotNullFromComponent(coreDatabaseDependencies.context()));
        }

        @Override
        public CalendarRepository calendarRepository() {
            // Arguments are evaluated left to right, so the DAO, and possibly the database, is
            // created before the mapper.
            return CalendarRepositoryFactory.provideCalendarRepository(coreDatabaseModule, calendarMatchDao(),
                    CalendarMapperFactory.provideCalendarMapper(coreDatabaseModule));
        }

        @Override
        public FavoriteRepository favoriteRepository() {
            return FavoriteRepositoryFactory.provideFavoriteRepository(coreDatabaseModule, favoriteMatchDao(),
                    FavoriteMapperFactory.provideFavoriteMapper(coreDatabaseModule));
        }

        /**
         * Only stores references; no database is created until a repository that needs one is
         * requested.
         */
        private CoreDatabaseComponentImpl(CoreDatabaseModule coreDatabaseModule,
                CoreDatabaseDependencies coreDatabaseDependencies) {
            this.coreDatabaseModule = coreDatabaseModule;
            this.coreDatabaseDependencies = coreDatabaseDependencies;
        }
    }
}
