/*
 * Mutable user record; each instance gets a fresh random UUID string as id unless one is given.
 */
package hu.selvira.swisscare.data.user.model

import hu.selvira.swisscare.customer.Customer
import java.util.UUID

data class User(
    var id: String = UUID.randomUUID().toString(),
    var name: String = "",
    var hasSpainInsurance: Boolean = false,
    var isMigrated: Boolean = false,
    var policyHolder: Customer? = null,
    var correspondence: Customer? = null
)
