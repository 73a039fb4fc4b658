package hu.selvira.swisscare.data.user.source;

/**
 * Adds no members; it only gives the local user repository a type of its own.
 */
public interface CachedUserRepository extends UserRepository {
}
