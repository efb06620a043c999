/*
 * Lets Dagger obtain HiddenSettingsViewModelFactory objects. create stores ten providers once, and
 * get forwards them to newInstance, which calls the HiddenSettingsViewModelFactory constructor.
 * The final provider fields are the only state, and every get call reads the same set.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for HiddenSettingsViewModelFactory; the 10 providers are handed on unresolved, in the order the
 * constructor takes them.
 */
public final class HiddenSettingsViewModelFactory_Factory implements Factory<HiddenSettingsViewModelFactory> {

    /**
     * Every field has the raw Provider type. Swapping saveStageUrlProvider with
     * clearStageUrlProvider, for instance, would compile without complaint, so parameter position
     * is all that keeps each dependency in its own slot.
     */
    private final Provider navigatorProvider;
    private final Provider copyPushTokenProvider;
    private final Provider checkEnabledCustomEnvProvider;
    private final Provider currentCustomEnvProvider;
    private final Provider clearStageUrlProvider;
    private final Provider saveStageUrlProvider;
    private final Provider isAdEnabledProvider;
    private final Provider saveAdEnabledProvider;
    private final Provider setNetworkMonitorEnabledProvider;
    private final Provider checkNetworkMonitorEnabledProvider;

    /**
     * Assigns the providers as given; none is called or checked for null here.
     */
    public HiddenSettingsViewModelFactory_Factory(
            Provider navigatorProvider,
            Provider copyPushTokenProvider,
            Provider checkEnabledCustomEnvProvider,
            Provider currentCustomEnvProvider,
            Provider clearStageUrlProvider,
            Provider saveStageUrlProvider,
            Provider isAdEnabledProvider,
            Provider saveAdEnabledProvider,
            Provider setNetworkMonitorEnabledProvider,
            Provider checkNetworkMonitorEnabledProvider) {
        this.navigatorProvider = navigatorProvider;
        this.copyPushTokenProvider = copyPushTokenProvider;
        this.checkEnabledCustomEnvProvider = checkEnabledCustomEnvProvider;
        this.currentCustomEnvProvider = currentCustomEnvProvider;
        this.clearStageUrlProvider = clearStageUrlProvider;
        this.saveStageUrlProvider = saveStageUrlProvider;
        this.isAdEnabledProvider = isAdEnabledProvider;
        this.saveAdEnabledProvider = saveAdEnabledProvider;
        this.setNetworkMonitorEnabledProvider = setNetworkMonitorEnabledProvider;
        this.checkNetworkMonitorEnabledProvider = checkNetworkMonitorEnabledProvider;
    }

    /**
     * A static convenience over the constructor. It takes the same ten providers in the same order
     * and adds nothing else.
     */
    public static HiddenSettingsViewModelFactory_Factory create(
            Provider navigatorProvider,
            Provider copyPushTokenProvider,
            Provider checkEnabledCustomEnvProvider,
            Provider currentCustomEnvProvider,
            Provider clearStageUrlProvider,
            Provider saveStageUrlProvider,
            Provider isAdEnabledProvider,
            Provider saveAdEnabledProvider,
            Provider setNetworkMonitorEnabledProvider,
            Provider checkNetworkMonitorEnabledProvider) {
        return new HiddenSettingsViewModelFactory_Factory(navigatorProvider, copyPushTokenProvider, checkEnabledCustomEnvProvider, currentCustomEnvProvider, clearStageUrlProvider, saveStageUrlProvider, isAdEnabledProvider, saveAdEnabledProvider, setNetworkMonitorEnabledProvider, checkNetworkMonitorEnabledProvider);
    }

    /**
     * Can be used without a factory instance. The target receives the Provider objects themselves,
     * not values obtained from them.
     */
    public static HiddenSettingsViewModelFactory newInstance(
            Provider navigatorProvider,
            Provider copyPushTokenProvider,
            Provider checkEnabledCustomEnvProvider,
            Provider currentCustomEnvProvider,
            Provider clearStageUrlProvider,
            Provider saveStageUrlProvider,
            Provider isAdEnabledProvider,
            Provider saveAdEnabledProvider,
            Provider setNetworkMonitorEnabledProvider,
            Provider checkNetworkMonitorEnabledProvider) {
        // This argument list must follow HiddenSettingsViewModelFactory's constructor order.
        // Because all arguments are Provider, a reordered constructor would still compile against
        // it.
        return new HiddenSettingsViewModelFactory(
                navigatorProvider,
                copyPushTokenProvider,
                checkEnabledCustomEnvProvider,
                currentCustomEnvProvider,
                clearStageUrlProvider,
                saveStageUrlProvider,
                isAdEnabledProvider,
                saveAdEnabledProvider,
                setNetworkMonitorEnabledProvider,
                checkNetworkMonitorEnabledProvider);
    }

    /**
     * Returns a new HiddenSettingsViewModelFactory on every call.
     */
    @Override
    public HiddenSettingsViewModelFactory get() {
        // Delegates to newInstance with the stored fields, so successive calls give distinct
        // objects that share the same ten provider instances.
        return newInstance(navigatorProvider, copyPushTokenProvider, checkEnabledCustomEnvProvider, currentCustomEnvProvider, clearStageUrlProvider, saveStageUrlProvider, isAdEnabledProvider, saveAdEnabledProvider, setNetworkMonitorEnabledProvider, checkNetworkMonitorEnabledProvider);
    }
}
