/*
 * Stand-in, not library code: Firebase services cannot run here. Only the members the app calls;
 * initializeApp keeps the application context, which the other stand-ins read their resources with.
 */
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static volatile FirebaseApp instance;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static FirebaseApp initializeApp(Context context) {
        synchronized (FirebaseApp.class) {
            if (instance == null) {
                instance = new FirebaseApp(context.getApplicationContext());
            }
            return instance;
        }
    }

    /** The app set up by initializeApp, or null before it ran. */
    public static FirebaseApp getInstance() {
        // Firebase throws IllegalStateException here when no default app exists, rather than
        // returning null.
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
