/*
 * Bridge, not library code: the sources name dagger.Lazy by the short name a shrinker gave it;
 * this interface stands under that name and is the real Lazy.
 */
package dagger;

public interface a<T> extends Lazy<T> {
}
