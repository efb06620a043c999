/*
 * Defines the graph contract that App is filled through, and the builder that produces the graph.
 */
package org.talnotix.arsenal.di;

import android.content.Context;

import org.talnotix.arsenal.App;

/**
 * The application graph as App sees it: built from the application Context, it fills the App's
 * members.
 */
public abstract class AppComponentBase {

    public abstract void inject(App app);

    /**
     * Takes the application Context, the graph's only outside input.
     */
    public interface ComponentBuilder {
        /**
         * Returns a ComponentBuilder, so App can chain setContext(this).build() in one expression.
         */
        ComponentBuilder setContext(Context context);

        AppComponentBase build();
    }
}
