/*
 * Stand-in, not library code: the Facebook SDK's LoginManager. Facebook login cannot run here (it
 * needs the Facebook app or its web login): logIn reports an error at once to the callback
 * registered for the CallbackManager. Only the members the app calls.
 */
package com.facebook.login;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.CallbackManagerImpl;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(callback);
    }

    public void unregisterCallback(CallbackManager callbackManager) {
        ((CallbackManagerImpl) callbackManager).unregisterCallback();
    }

    @SuppressWarnings("unchecked")
    public void logIn(Fragment fragment, CallbackManager callbackManager, Collection<String> permissions) {
        FacebookCallback<LoginResult> callback =
                (FacebookCallback<LoginResult>) ((CallbackManagerImpl) callbackManager).getCallback();
        if (callback != null) {
            callback.onError(new FacebookException("Facebook login is not available"));
        }
    }

    /**
     * Does nothing here, whereas the SDK's logOut clears the current access token and profile.
     */
    public void logOut() {
    }
}
