/*
 * RxJava filter that passes only non-empty query strings. Whitespace-only text passes, and a null
 * query would throw.
 */
package app.ui.listeners;

import io.reactivex.functions.Predicate;

public final class NonEmptyQueryPredicate<T> implements Predicate<String> {
  @Override
  public boolean test(String searchQuery) {
    return searchQuery.length() > 0;
  }

  public static final NonEmptyQueryPredicate instance = new NonEmptyQueryPredicate<>();
}
