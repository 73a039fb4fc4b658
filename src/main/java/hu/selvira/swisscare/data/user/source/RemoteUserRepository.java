package hu.selvira.swisscare.data.user.source;

/**
 * Adds no members; it only gives the remote user repository a type of its own.
 */
public interface RemoteUserRepository extends UserRepository {
}
