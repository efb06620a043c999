/*
 * Stand-in, not library code: Firebase Remote Config fetches from a hosted service that cannot be
 * reached here. Only the members the app calls. Values come from the in-app defaults (the XML
 * resource given to setDefaultsAsync, read through the context FirebaseApp.initializeApp kept); a
 * fetch finds nothing newer, so fetchAndActivate succeeds with false and the defaults stay active.
 * A key with no default reads as "", false or 0, as with the real library. On a device Firebase is
 * set up by its init provider before the Application starts; here FirebaseApp.initializeApp may run
 * after setDefaultsAsync, so defaults given before that are read at the first read after it.
 */
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static volatile FirebaseRemoteConfig instance;

    private final Map<String, String> values = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;
    private int pendingDefaults;

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        // Works before FirebaseApp.initializeApp; Firebase's getInstance throws
        // IllegalStateException then.
        if (instance == null) {
            synchronized (FirebaseRemoteConfig.class) {
                if (instance == null) {
                    instance = new FirebaseRemoteConfig();
                }
            }
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(int resourceId) {
        FirebaseApp app = FirebaseApp.getInstance();
        if (app == null) {
            pendingDefaults = resourceId;
            return Tasks.forResult(null);
        }
        try {
            Map<String, String> defaults = readDefaults(app.getApplicationContext(), resourceId);
            synchronized (values) {
                // Merges into earlier defaults; Firebase replaces the whole default set on each
                // call, so keys only in an earlier resource survive here.
                values.putAll(defaults);
            }
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public String getString(String key) {
        synchronized (values) {
            if (pendingDefaults != 0 && FirebaseApp.getInstance() != null) {
                int resourceId = pendingDefaults;
                pendingDefaults = 0;
                try {
                    values.putAll(readDefaults(FirebaseApp.getInstance().getApplicationContext(), resourceId));
                } catch (Exception e) {
                    // Unreadable defaults leave every key unset, as a failed setDefaultsAsync does.
                }
            }
            String value = values.get(key);
            return value == null ? "" : value;
        }
    }

    public boolean getBoolean(String key) {
        String value = getString(key);
        // Only true in any case or 1 count as true; Firebase also takes t, yes, y and on.
        return value.equalsIgnoreCase("true") || value.equals("1");
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** Reads a defaults map: entry elements, each with a key and a value element. */
    private static Map<String, String> readDefaults(Context context, int resourceId) throws Exception {
        Map<String, String> result = new HashMap<>();
        XmlResourceParser parser = context.getResources().getXml(resourceId);
        try {
            String element = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    element = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(element)) {
                        key = parser.getText();
                    } else if ("value".equals(element)) {
                        value = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null) {
                            result.put(key, value == null ? "" : value);
                        }
                        key = null;
                        value = null;
                    }
                    element = null;
                }
            }
        } finally {
            parser.close();
        }
        return result;
    }
}
