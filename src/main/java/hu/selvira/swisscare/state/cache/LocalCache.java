package hu.selvira.swisscare.state.cache;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A cache with a key; fetchPage is a Kotlin suspend function that resumes with Unit.
 */
public interface LocalCache {
    String getKey();

    Object fetchPage(String str, Continuation<? super Unit> continuation);

    boolean isCached();

    void clear();

    void refresh();
}
