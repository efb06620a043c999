/*
 * Produces the LanguageManager2 binding from an Android Context. get() fetches the Context from
 * contextProvider at call time and passes it to AppModule.provideLanguageProvider, whose result
 * must not be null.
 */
package com.valvorix.common.common_utils.di;

import android.content.Context;

import com.valvorix.common.common_utils.language.LanguageManager2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LanguageManagerFactory implements Factory<LanguageManager2> {

    private final AppModule component;

    /**
     * Read on every get() rather than in the constructor, so the Context is fetched lazily; a
     * value that is not a Context fails the cast with a ClassCastException.
     */
    private final Provider contextProvider;

    public LanguageManagerFactory(AppModule appModule, Provider contextProvider) {
        this.component = appModule;
        this.contextProvider = contextProvider;
    }

    public static LanguageManagerFactory create(AppModule appModule, Provider contextProvider) {
        return new LanguageManagerFactory(appModule, contextProvider);
    }

    public static LanguageManager2 provideLanguageManager(AppModule appModule, Context context) {
        return Preconditions.checkNotNullFromProvides(appModule.provideLanguageProvider(context));
    }

    @Override // javax.inject.Provider
    public LanguageManager2 get() {
        return provideLanguageManager(this.component, (Context) this.contextProvider.get());
    }
}
