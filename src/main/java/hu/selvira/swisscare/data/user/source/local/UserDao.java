package hu.selvira.swisscare.data.user.source.local;

import hu.selvira.swisscare.data.user.model.User;

import java.util.List;

/**
 * The writes are insert and deleteAll; no update is declared.
 */
public interface UserDao {
    void insert(User user);

    void deleteAll();

    List<User> getAll();
}
