/*
 * Exposes a single getter for an Android Context, which implementations supply.
 */
package com.valvorix.common.common_utils.ui.view_context;

import android.content.Context;

public interface ViewContext {
    Context getContext();
}
