package com.valvorix.common.common_utils.common_app.app_type_holder;

import com.valvorix.common.common_models.domain.app.AppType;
import com.valvorix.common.common_models.domain.app.AppTypeGroup;

/**
 * Read-only facts about the running build and device type, supplied once per component.
 */
public interface AppTypeHolder {

    AppType getAppType();

    AppTypeGroup getAppTypeGroup();

    String getAppId();

    String getAppName();

    int getVersionCode();

    boolean isTablet();

    boolean isTv();

    boolean isBeta();

    boolean isDebugBuild();

    /**
     * Location is asked for only in the priority-team apps, the ones that also start the Monedata
     * SDK, which works from the device's location.
     */
    default boolean isLocationRequired() {
        return com.valvorix.common.common_utils.extension.AppTypeExtensionsKt.isPriorityTeam(getAppType());
    }
}
