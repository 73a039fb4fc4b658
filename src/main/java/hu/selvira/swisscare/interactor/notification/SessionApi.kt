/*
 * Declares session calls as suspend functions whose Result fails with FailureException. Only
 * deleteAccount takes an argument, a String; logout, fetchServices and resetSession take none.
 */
package hu.selvira.swisscare.interactor.notification

import app.result.Result
import hu.selvira.swisscare.error.FailureException
import hu.selvira.swisscare.insurance2.Notification

/**
 * All but fetchServices resume with Unit, and fetchServices resumes with a list of Notification.
 */
interface SessionApi {

    suspend fun logout(): Result<Unit, FailureException>

    suspend fun deleteAccount(str: String): Result<Unit, FailureException>

    suspend fun fetchServices(): Result<List<Notification>, FailureException>

    suspend fun resetSession(): Result<Unit, FailureException>

}
