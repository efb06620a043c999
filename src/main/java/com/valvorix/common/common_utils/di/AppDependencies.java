/*
 * External inputs the component requires from its builder: context, resources, app name, id and
 * version code.
 */
package com.valvorix.common.common_utils.di;

import android.content.Context;
import android.content.res.Resources;

import com.valvorix.module_injector.ModuleInjector;

public interface AppDependencies extends ModuleInjector {

    Context getContext();

    String getAppName();

    String getAppId();

    int getVersionCode();

    Resources getResources();
}
