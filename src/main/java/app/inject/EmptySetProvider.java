package app.inject;

import com.google.firebase.inject.Provider;

import java.util.Collections;

/** Provider of an empty set. */
public final class EmptySetProvider implements Provider {

  /**
   * Every call returns the same shared immutable empty set, so adding to it throws
   * UnsupportedOperationException.
   */
  @Override
  public final Object get() {
    return Collections.EMPTY_SET;
  }
}
