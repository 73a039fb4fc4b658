/*
 * Room row for one customer, tied to an insurance through insuranceId, with a random UUID string
 * as the default primary key and empty strings as the default text. The company flag is stored in
 * the column named company, and dob, socialNumber and passport are nullable, so an absent value
 * stays distinct from an empty one.
 */
package hu.selvira.swisscare.customer

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date
import java.util.UUID

/**
 * socialNumber is read by the prefix and suffix extensions, which split it at its first "|".
 */
@Entity
data class Customer(

        @PrimaryKey var id: String = UUID.randomUUID().toString(),
        @ColumnInfo(name = "firstName") var firstName: String = "",
        @ColumnInfo(name = "lastName") var lastName: String = "",
        @ColumnInfo(name = "addressLine1") var addressLine1: String = "",
        @ColumnInfo(name = "addressLine2") var addressLine2: String = "",
        @ColumnInfo(name = "zipCode") var zipCode: String = "",
        @ColumnInfo(name = "city") var city: String = "",
        @ColumnInfo(name = "country") var country: String = "",
        @ColumnInfo(name = "countryId") var countryId: String = "",
        @ColumnInfo(name = "phone") var phone: String = "",
        @ColumnInfo(name = "phoneCountry") var phoneCountry: String = "",
        @ColumnInfo(name = "gender") var gender: String = "",
        @ColumnInfo(name = "company") var isCompany: Boolean = false,
        @ColumnInfo(name = "companyName") var companyName: String = "",
        @ColumnInfo(name = "dob") var dob: Date? = null,
        @ColumnInfo(name = "socialNumber") var socialNumber: String? = null,
        @ColumnInfo(name = "passport") var passport: String? = null,
        @ColumnInfo(name = "insuranceId") var insuranceId: String = "")
