/*
 * Room entity describing one insurance policy, stored in the insurance table. Fields marked
 * @Ignore (key benefits, policy holder, correspondence) are not columns, so Room leaves them null
 * when it loads a row.
 */
package hu.selvira.swisscare.insurance

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import hu.selvira.swisscare.customer.Customer
import java.util.Date
import java.util.UUID

/**
 * A no-argument instance gets a random UUID string as its primary key, SUSPENDED status, and both
 * dates set to Date(0), the epoch start.
 */
@Entity(tableName = "insurance")
data class Insurance (

    @PrimaryKey
    var id: String = UUID.randomUUID().toString(),

    var name: String = "",

    var order: Int = 0,

    var code: String = "",

    var status: InsuranceStatus = InsuranceStatus.SUSPENDED,

    var startDate: Date = Date(0),

    var endDate: Date = Date(0),

    var firstDestination: String = "",

    var area: String = "",

    var insurerLogo: String = "",

    var emergencyPhoneNumber: String = "",

    var downloadUrl: String = "",

    var isFinanceDisabled: Boolean = false,

    var needExtraInfo: Boolean = false,

    @Ignore
    var keyBenefits: List<String>? = null,

    @Ignore
    var policyHolder: Customer? = null,

    @Ignore
    var correspondence: Customer? = null


)
