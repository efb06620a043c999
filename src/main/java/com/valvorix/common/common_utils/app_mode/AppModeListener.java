/*
 * Callback interface that receives one boolean flag through setAppMode.
 */
package com.valvorix.common.common_utils.app_mode;

public interface AppModeListener {

    void setAppMode(boolean isDataSync);
}
