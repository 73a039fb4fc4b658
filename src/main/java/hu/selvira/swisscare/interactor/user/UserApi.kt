/*
 * Declares user account calls as suspend functions. Each call except refreshToken resumes with a
 * Result that fails with FailureException. fetchCurrentUser, updateAddress and createUser succeed
 * with a User, and the others with Unit.
 */
package hu.selvira.swisscare.interactor.user

import app.result.Result
import hu.selvira.swisscare.error.FailureException
import hu.selvira.swisscare.customer.Customer
import hu.selvira.swisscare.data.user.model.User

interface UserApi {

    suspend fun clearCache(): Result<Unit, FailureException>

    suspend fun login(str: String): Result<Unit, FailureException>

    suspend fun changePassword(str: String, str2: String): Result<Unit, FailureException>

    /**
     * Two Customer values go in and the whole updated User comes back.
     */
    suspend fun updateAddress(customer: Customer, customer2: Customer): Result<User, FailureException>

    suspend fun updateEmail(str: String, str2: String): Result<Unit, FailureException>

    /**
     * Unlike every other call here, the result type has no failure side; it only resumes with
     * Unit.
     */
    suspend fun refreshToken()

    suspend fun fetchCurrentUser(): Result<User, FailureException>

    /**
     * Takes three strings and resumes with the created User; the signature alone does not say what
     * each string holds.
     */
    suspend fun createUser(str: String, str2: String, str3: String): Result<User, FailureException>

}
