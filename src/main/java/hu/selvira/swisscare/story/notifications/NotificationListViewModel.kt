/*
 * Drives a notification screen. Each operation posts Loading into a private MutableLiveData, then
 * posts the repository outcome. A public chain built on that state passes settled results through
 * a mapper that turns them into ValueWithAction values for the view. The list and mark-all chains
 * also push each state's isLoading flag into the shared loading LiveData; the single mark-read
 * chain does not. Opening a notification posts a NotificationRoute to navigationEvent first, and
 * only then starts marking it seen.
 */
package hu.selvira.swisscare.story.notifications

import androidx.lifecycle.MutableLiveData
import hu.selvira.swisscare.coroutines.CoroutineLauncher
import hu.selvira.swisscare.core.resource.ResourceHelper
import hu.selvira.swisscare.extensions.filterLiveData
import hu.selvira.swisscare.extensions.mapLiveData
import hu.selvira.swisscare.extensions.observeWithAction
import hu.selvira.swisscare.f.notification.repository.NotificationRepository
import hu.selvira.swisscare.insurance2.Notification
import hu.selvira.swisscare.insurance2.NotificationType
import hu.selvira.swisscare.model.Result
import hu.selvira.swisscare.model.ValueWithAction
import hu.selvira.swisscare.network.ActionType
import hu.selvira.swisscare.network.NotificationAction
import hu.selvira.swisscare.viewmodel.BaseViewModel

class NotificationListViewModel(
    private val notificationRepository: NotificationRepository,
    private val resourceHelper: ResourceHelper
) : BaseViewModel() {

    private val notificationsState = MutableLiveData<Result<*>>()
    /**
     * Loading states reach observeWithAction ahead of the filter, so the loading flag can toggle.
     * The mapper below accepts only Success or Error and throws IllegalStateException on anything
     * else, so it relies on the isSettled filter to keep Loading out.
     */
    val notificationsList = notificationsState
        .observeWithAction { loading.postValue(it.isLoading()) }
        .filterLiveData(IsLoadingMapperList)
        .mapLiveData(NotificationListResultMapper)

    private val markReadState = MutableLiveData<Result<*>>()
    /**
     * Has no observeWithAction step, so marking one notification read leaves the shared loading
     * flag untouched.
     */
    val markReadResult = markReadState
        .filterLiveData(IsLoadingMapperMarkRead)
        .mapLiveData(MarkReadResultMapper)

    private val markAllState = MutableLiveData<Result<*>>()
    /**
     * A successful mark-all is posted as Result.Empty, which is the only non-error state
     * MarkAllResultMapper accepts.
     */
    val markAllResult = markAllState
        .observeWithAction { loading.postValue(it.isLoading()) }
        .filterLiveData(IsLoadingMapper)
        .mapLiveData(MarkAllResultMapper)

    /**
     * One route is posted for each opened notification of type Url, Finance or Policy.
     */
    val navigationEvent = MutableLiveData<NotificationRoute>()

    fun fetchNotifications() {
        CoroutineLauncher.launch {
            notificationsState.postValue(Result.Loading)
            // first handler runs on success, second on failure
            notificationRepository.getNotifications().fold(
                { notificationsState.postValue(Result.Success(it)) },
                { postError(notificationsState, it) }
            )
        }
    }

    /**
     * For example, a Policy notification posts OpenPolicyDialog with its associatedId and is then
     * marked seen. A General notification posts no route but is still marked. Any other type
     * returns early and stays unread.
     */
    fun handleNotification(notification: Notification) {
        CoroutineLauncher.launch {
            when (notification.type) {
                NotificationType.Url -> {
                    navigationEvent.postValue(NotificationRoute.OpenUrl(notification.associatedId))
                }
                NotificationType.Finance -> {
                    navigationEvent.postValue(NotificationRoute.OpenPolicy(notification.associatedId))
                }
                NotificationType.Policy -> {
                    navigationEvent.postValue(NotificationRoute.OpenPolicyDialog(notification.associatedId))
                }
                NotificationType.General -> {
                    // do nothing
                }
                else -> return@launch
            }
            // Reached only for the four listed types, because the else branch's return@launch
            // skips it.
            markNotificationRead(notification)
        }
    }

    fun markAllNotificationRead() {
        CoroutineLauncher.launch {
            markAllState.postValue(Result.Loading)
            // Nothing from the repository's success value is kept; the state only becomes
            // Result.Empty.
            notificationRepository.refreshNotifications().fold(
                { markAllState.postValue(Result.Empty) },
                { postError(markAllState, it) }
            )
        }
    }

    /**
     * Called from inside handleNotification's coroutine and launches one of its own. Its outcome
     * goes only to markReadState.
     */
    private fun markNotificationRead(notification: Notification) {
        CoroutineLauncher.launch {
            markReadState.postValue(Result.Loading)
            // Success carries the whole notification back to the observer.
            notificationRepository.markNotificationAsSeen(notification.id).fold(
                { markReadState.postValue(Result.Success(notification)) },
                { postError(markReadState, it) }
            )
        }
    }

    /**
     * The three predicates are identical isSettled checks, kept as separate objects with one per
     * chain.
     */
    private object IsLoadingMapperList : (Result<*>) -> Boolean {
        override fun invoke(result: Result<*>) = result.isSettled()
    }

    private object IsLoadingMapperMarkRead : (Result<*>) -> Boolean {
        override fun invoke(result: Result<*>) = result.isSettled()
    }

    private object IsLoadingMapper : (Result<*>) -> Boolean {
        override fun invoke(result: Result<*>) = result.isSettled()
    }

    /**
     * Success data is cast to List<Notification> because the state is typed Result<*>. Errors
     * become a ValueWithAction with no value, carrying a NotificationAction of ActionType.Error.
     */
    private object NotificationListResultMapper : (Result<*>) -> ValueWithAction<List<Notification>> {
        override fun invoke(result: Result<*>): ValueWithAction<List<Notification>> = when (result) {
            is Result.Success<*> -> ValueWithAction(result.data as List<Notification>)
            is Result.Error -> ValueWithAction(action = NotificationAction(result.exception, ActionType.Error))
            else -> throw IllegalStateException()
        }
    }

    /**
     * Success holds the notification that was passed to markNotificationRead, not a repository
     * response. Loading or Empty reaching this mapper throws.
     */
    private object MarkReadResultMapper : (Result<*>) -> ValueWithAction<Notification> {
        override fun invoke(result: Result<*>): ValueWithAction<Notification> = when (result) {
            is Result.Success<*> -> ValueWithAction(result.data as Notification)
            is Result.Error -> ValueWithAction(action = NotificationAction(result.exception, ActionType.Error))
            else -> throw IllegalStateException()
        }
    }

    /**
     * Expects Empty rather than Success, so a Success state arriving here would throw
     * IllegalStateException.
     */
    private object MarkAllResultMapper : (Result<*>) -> ValueWithAction<Unit> {
        override fun invoke(result: Result<*>): ValueWithAction<Unit> = when (result) {
            is Result.Empty -> ValueWithAction(Unit)
            is Result.Error -> ValueWithAction(action = NotificationAction(result.exception, ActionType.Error))
            else -> throw IllegalStateException()
        }
    }

}
