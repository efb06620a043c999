/*
 * Abstract BroadcastReceiver subtype that adds nothing, so concrete subclasses must still
 * implement onReceive.
 */
package com.valvorix.features.content.feature_content_core.receiver;

import android.content.BroadcastReceiver;

public abstract class ContentBaseReceiver extends BroadcastReceiver {
}
