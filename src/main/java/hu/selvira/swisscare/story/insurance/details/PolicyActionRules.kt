/*
 * Each check tests membership in a fixed status set, and the sets shrink from finance and download
 * (four statuses), to card (no EXPIRED), to more (ACTIVE and INACTIVE only).
 */
package hu.selvira.swisscare.story.insurance.details

import hu.selvira.swisscare.insurance.InsuranceStatus
import hu.selvira.swisscare.insurance.InsuranceStatus.*

/**
 * Which policy actions a status allows; a refused action shows the "not available" alert.
 */
object PolicyActionRules {
    fun canFinance(status: InsuranceStatus) = status in setOf(ACTIVE, INACTIVE, SUSPENDED, EXPIRED)

    fun canDownload(status: InsuranceStatus) = status in setOf(ACTIVE, INACTIVE, SUSPENDED, EXPIRED)

    fun canCard(status: InsuranceStatus) = status in setOf(ACTIVE, INACTIVE, SUSPENDED)

    fun canMore(status: InsuranceStatus) = status in setOf(ACTIVE, INACTIVE)
}
