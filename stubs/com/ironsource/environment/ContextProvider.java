/*
 * Stand-in, not library code: IronSource SDK's holder of the activity it presents ads over. It only
 * keeps the last activity handed to it (weakly); no ad is ever presented here.
 */
package com.ironsource.environment;

import android.app.Activity;
import java.lang.ref.WeakReference;

public final class ContextProvider {
    private static final ContextProvider INSTANCE = new ContextProvider();

    private WeakReference<Activity> activity = new WeakReference<>(null);

    private ContextProvider() {
    }

    public static ContextProvider getInstance() {
        return INSTANCE;
    }

    public void updateActivity(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }
}
