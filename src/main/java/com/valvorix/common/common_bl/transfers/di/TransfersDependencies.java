package com.valvorix.common.common_bl.transfers.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.common.common_utils.util.TransfersUtil;
import com.valvorix.core.core_network.source.TransferRequestSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.module_injector.ModuleInjector;

/**
 * Dependencies required for building the transfers component
 */
public interface TransfersDependencies extends ModuleInjector {

    /**
     * Getter for {@link TransfersUtil}
     *
     * @return {@link TransfersUtil}
     */
    TransfersUtil getUtils();

    /**
     * Getter for {@link ResultHandler}
     *
     * @return {@link ResultHandler}
     */
    ResultHandler getResultHandler();

    /**
     * Getter for {@link SettingsLocalSource}
     *
     * @return {@link SettingsLocalSource}
     */
    SettingsLocalSource getSettings();

    /**
     * Getter for {@link TransferRequestSource}
     *
     * @return {@link TransferRequestSource}
     */
    TransferRequestSource getTransfersApi();
}
