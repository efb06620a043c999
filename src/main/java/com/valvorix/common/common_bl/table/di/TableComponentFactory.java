/*
 * Builds the table component in Dagger's builder style. The required TableDependencies supply the
 * network source, the settings source and the result handler. The implementation first builds a
 * TableRepository from them and then derives the team or tournament repository on demand.
 */
package com.valvorix.common.common_bl.table.di;

import com.valvorix.common.common_bl.table.domen.TableRepository;
import com.valvorix.common.common_bl.table.domen.team.TeamTableRepository;
import com.valvorix.common.common_bl.table.domen.tournament.TournamentTableRepository;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.TableSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import dagger.internal.Preconditions;

public abstract class TableComponentFactory {
    public static TableComponentBuilder builder() {
        return new TableComponentBuilder();
    }

    public static final class TableComponentBuilder {

        private TableDependencies dependencies;

        private TableModule module;

        private TableComponentBuilder() {
        }

        /**
         * A missing module is replaced with a new TableModule. If setDependencies was never
         * called, checkBuilderRequirement throws an IllegalStateException.
         */
        public TableComponent build() {
            if (module == null) {
                module = new TableModule();
            }
            Preconditions.checkBuilderRequirement(dependencies, TableDependencies.class);
            return new TableComponentImpl(module, dependencies);
        }

        /**
         * Null is rejected at once with a NullPointerException. The method returns the builder for
         * chaining.
         */
        public TableComponentBuilder setDependencies(TableDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }
    }

    private static final class TableComponentImpl extends TableComponent {

        private final TableDependencies dependencies;

        private final TableComponentImpl self;

        private final TableModule module;

        private TableComponentImpl(TableModule tableModule, TableDependencies tableDependencies) {
            this.self = this;
            this.module = tableModule;
            this.dependencies = tableDependencies;
        }

        /**
         * Fetches the network source, the main settings and the result handler in that order, and
         * null-checks each one. This runs again on every public provide call, so the module's
         * provideTableRepository is invoked once per request.
         */
        private TableRepository createTableUseCase() {
            return ProvideTableUseCase.provide(this.module, Preconditions.checkNotNullFromComponent(this.dependencies.getNetworkSource()), Preconditions.checkNotNullFromComponent(this.dependencies.getMainSettings()), Preconditions.checkNotNullFromComponent(this.dependencies.getResultHandler()));
        }

        @Override
        public TeamTableRepository provideTeamTable() {
            // Builds a fresh TableRepository and wraps it in a team repository.
            return ProvideTeamTableUseCase.provide(this.module, createTableUseCase());
        }

        @Override
        public TournamentTableRepository provideTournamentTable() {
            // Also calls createTableUseCase anew, so this request reads its sources and calls
            // provideTableRepository again instead of reusing those from a team request.
            return ProvideTournamentTableUseCase.provide(this.module, createTableUseCase());
        }
    }
}
