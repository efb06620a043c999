/*
 * Stand-in, not library code: the Facebook SDK's CallbackManager. Facebook login cannot run here;
 * only the members the app calls. It hands activity results to the LoginManager callback that is
 * registered with it.
 */
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return new CallbackManagerImpl();
        }
    }
}
