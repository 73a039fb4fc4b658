package hu.selvira.swisscare.data.user.source;

import hu.selvira.swisscare.error.CodedException;
import hu.selvira.swisscare.data.user.model.User;

import kotlin.coroutines.Continuation;

/**
 * Both methods take a trailing Continuation and return Object, following the Kotlin coroutine
 * calling convention.
 */
public interface UserRepository {
    Object loadUser(boolean refresh, Continuation<? super d.g.b.a.a.a<User, ? extends CodedException>> continuation);

    Object saveUser(User user,
            Continuation<? super d.g.b.a.a.a<User, ? extends CodedException>> continuation);

    final class DefaultImpls {
        // Entry point for callers that omit the flag; it defaults to true when bit 0 of the mask is set
        public static Object loadUser$default(UserRepository repository, boolean refresh, Continuation continuation,
                int mask, Object superCall) {
            // Only a null superCall is accepted; any other value throws before loadUser is called.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadUser");
            }
            return repository.loadUser((mask & 1) != 0 ? true : refresh, continuation);
        }
    }
}
