package hu.selvira.swisscare.data.user.source;

/**
 * Adds clearAll to the local user repository.
 */
public interface CachedUserRepository extends UserRepository {
    void clearAll();
}
