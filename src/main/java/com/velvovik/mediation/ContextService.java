/*
 * Implementations choose where the contexts come from; only getAppContext has a body here, built
 * on getContextOrNull.
 */
package com.velvovik.mediation;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

/**
 * The host app's contexts as the SDK and the network adapters reach them: the application, the
 * activity in front (if any) and the best context to use now.
 */
public interface ContextService {

    Application getApplication();

    /** The activity in front, or null when none is resumed. */
    Activity getActivity();

    /** The activity in front, else the application. */
    Context getContext();

    /** As getContext, or null when no context is known. */
    Context getContextOrNull();

    /** The application's context, or null when no context is known. */
    default Context getAppContext() {
        Context context = getContextOrNull();
        // With an activity in front this returns its application context rather than the activity,
        // so keeping the result does not keep the activity; a null context gives null.
        return context != null ? context.getApplicationContext() : null;
    }
}
