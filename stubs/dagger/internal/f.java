/*
 * Bridge, not library code: the sources call dagger.internal.Preconditions by the short names a
 * shrinker gave it; each method hands on to the real Preconditions.
 */
package dagger.internal;

public final class f {
    private f() {
    }

    public static <T> void a(T requirement, Class<T> clazz) {
        Preconditions.checkBuilderRequirement(requirement, clazz);
    }

    public static <T> T b(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T d(T reference) {
        return Preconditions.checkNotNullFromComponent(reference);
    }

    public static <T> T e(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }
}
