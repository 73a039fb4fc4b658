package hu.selvira.swisscare.data.user.source.local;

import hu.selvira.swisscare.data.user.model.User;

import java.util.List;

/**
 * Insert is the only write here; no update or delete is declared.
 */
public interface UserDao {
    void insert(User user);

    List<User> getAll();
}
