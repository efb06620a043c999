/*
 * Stand-in, not library code: IronSource SDK's holder of the activity it presents ads over. It
 * drops the activity handed to it, as no ad is ever presented here.
 */
package com.ironsource.environment;

import android.app.Activity;

public final class ContextProvider {
    private static final ContextProvider INSTANCE = new ContextProvider();

    private ContextProvider() {
    }

    public static ContextProvider getInstance() {
        return INSTANCE;
    }

    public void updateActivity(Activity activity) {
    }
}
