/*
 * Bridge, not library code: the sources call dagger.internal.DoubleCheck by the short names a
 * shrinker gave it (b.b = provider, b.a = lazy); each hands on to the real DoubleCheck.
 */
package dagger.internal;

public final class b {
    private b() {
    }

    public static <T> javax.inject.a<T> b(javax.inject.Provider<T> delegate) {
        javax.inject.Provider<T> cached = DoubleCheck.provider(delegate);
        return cached::get;
    }

    public static <T> dagger.a<T> a(javax.inject.Provider<T> delegate) {
        dagger.Lazy<T> lazy = DoubleCheck.lazy(delegate);
        return lazy::get;
    }
}
