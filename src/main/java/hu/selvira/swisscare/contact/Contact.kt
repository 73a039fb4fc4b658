/*
 * Room row for one contact, tied to an insurance through insuranceId, which the local data source
 * matches against the insurance's id. Text columns default to empty strings.
 */
package hu.selvira.swisscare.contact

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * A Contact built without an id gets a fresh random UUID string as its primary key.
 */
@Entity
data class Contact(
        @PrimaryKey var id: String = UUID.randomUUID().toString(),

        @ColumnInfo(name = "contactName") var contactName: String = "",
        @ColumnInfo(name = "companyName") var companyName: String = "",
        @ColumnInfo(name = "addressLine1") var addressLine1: String = "",
        @ColumnInfo(name = "addressLine2") var addressLine2: String = "",
        @ColumnInfo(name = "zipCode") var zipCode: String = "",
        @ColumnInfo(name = "city") var city: String = "",
        @ColumnInfo(name = "country") var country: String = "",
        @ColumnInfo(name = "phone") var phone: String = "",
        @ColumnInfo(name = "email") var email: String = "",
        @ColumnInfo(name = "insuranceId") var insuranceId: String = ""
)
