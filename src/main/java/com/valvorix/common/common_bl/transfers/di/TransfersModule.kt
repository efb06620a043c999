/*
 * Wires the transfers data layer. It builds one repository over a network source, local settings
 * and a result handler, four thin wrappers that each take that repository, and a search use case
 * layered on the updater wrapper plus a utility. None of the providers is scoped, so Dagger calls
 * them on every injection and each consumer gets fresh objects.
 */
package com.valvorix.common.common_bl.transfers.di

import com.valvorix.common.common_bl.transfers.data.GetLatestTopTransfersByTournamentInteractorImpl
import com.valvorix.common.common_bl.transfers.data.TransferLoaderImpl
import com.valvorix.common.common_bl.transfers.data.TransferRemoverImpl
import com.valvorix.common.common_bl.transfers.data.TransferSaverImpl
import com.valvorix.common.common_bl.transfers.data.TransferUpdaterImpl
import com.valvorix.common.common_bl.transfers.data.TransfersRepositoryImpl
import com.valvorix.common.common_bl.transfers.domain.TransferLoader
import com.valvorix.common.common_bl.transfers.domain.TransferRemover
import com.valvorix.common.common_bl.transfers.domain.TransferRepository
import com.valvorix.common.common_bl.transfers.domain.TransferSaver
import com.valvorix.common.common_bl.transfers.domain.TransferSearchUseCase
import com.valvorix.common.common_bl.transfers.domain.TransferUpdater
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.util.TransfersUtil
import com.valvorix.core.core_network.source.TransferRequestSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import dagger.Module
import dagger.Provides

@Module
internal class TransfersModule {

    /**
     * The network source, settings source and result handler are not provided in this module, so
     * they must reach the graph from elsewhere, such as the component's dependencies.
     */
    @Provides
    fun provideTransfersRepository(
        transfersNetworkSource: TransferRequestSource,
        settingsLocalSource: SettingsLocalSource,
        resultHandler: ResultHandler
    ): TransferRepository =
        TransfersRepositoryImpl(
            transfersNetworkSource = transfersNetworkSource,
            settingsLocalSource = settingsLocalSource,
            resultHandler = resultHandler
        )

    /**
     * This binds TransferUpdater even though the function name differs; Dagger resolves bindings
     * by return type, not by function name.
     */
    @Provides
    fun provideGetTournamentTransfersInteractor(
        transfersRepository: TransferRepository,
    ): TransferUpdater = TransferUpdaterImpl(
        repository = transfersRepository,
    )

    @Provides
    fun provideTransfersDetailsInteractor(
        transfersRepository: TransferRepository,
    ): TransferRemover = TransferRemoverImpl(
        repository = transfersRepository,
    )

    @Provides
    fun provideTransfersSearchInteractor(
        transfersRepository: TransferRepository,
    ): TransferSaver = TransferSaverImpl(
        repository = transfersRepository,
    )

    @Provides
    fun provideTransfersListInteractor(
        transfersRepository: TransferRepository,
    ): TransferLoader = TransferLoaderImpl(
        repository = transfersRepository,
    )

    /**
     * This depends on the TransferUpdater binding rather than on the repository directly, so each
     * request for TransferSearchUseCase also builds a new updater and a new repository.
     */
    @Provides
    fun provideGetLatestTopTransfersByTournamentInteractor(
        getTournamentTransfersInteractor: TransferUpdater,
        transfersUtil: TransfersUtil,
    ): TransferSearchUseCase = GetLatestTopTransfersByTournamentInteractorImpl(
        getTournamentTransfersInteractor = getTournamentTransfersInteractor,
        transfersUtil = transfersUtil,
    )
}
