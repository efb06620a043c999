/*
 * Stand-in, not library code: Firebase Dynamic Links' entry point, only the members the project
 * calls. Resolving a dynamic link needs Google's servers and Play services, which cannot be
 * reached here, so a lookup fails, as it does on a device without Play services.
 */
package com.google.firebase.dynamiclinks;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    private FirebaseDynamicLinks() {
    }

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        // Fails even for an intent without a link, which Firebase answers with a null result.
        return Tasks.forException(new java.io.IOException("SERVICE_NOT_AVAILABLE"));
    }
}
