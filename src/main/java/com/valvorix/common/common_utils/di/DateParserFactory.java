/*
 * Abstract holder of a static method that asks AppModule.provideDateFormatter for a DateParser and
 * rejects null; nothing here caches it.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.date.DateParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DateParserFactory implements Factory<DateParser> {

    public static DateParser provideDateParser(AppModule appModule) {
        return Preconditions.checkNotNullFromProvides(appModule.provideDateFormatter());
    }
}
