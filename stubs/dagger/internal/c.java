/*
 * Bridge, not library code: the sources name dagger.internal.Factory by the short name a shrinker
 * gave it; this interface stands under that name, is the real Factory and the short-named Provider.
 */
package dagger.internal;

public interface c<T> extends Factory<T>, javax.inject.a<T> {
}
