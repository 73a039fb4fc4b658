/*
 * Declares blocking reads and writes of stored Notification rows, plus one observable query of the
 * unseen ones.
 */
package hu.selvira.swisscare.f.notification.repository.dao;

import androidx.lifecycle.LiveData;

import hu.selvira.swisscare.insurance2.Notification;

import java.util.List;

public interface NotificationDao {

    List<Notification> getAllNotifications();

    /**
     * The implementation here returns null when no row matches the id.
     */
    Notification getNotificationById(String id);

    void insertNotifications(List<Notification> notifications);

    void updateNotification(Notification notification);

    void updateNotifications(List<Notification> notifications);

    /**
     * Emits the notifications not yet seen, again after every change to the Notifications table.
     */
    LiveData<List<Notification>> observeUnseenNotifications();
}
