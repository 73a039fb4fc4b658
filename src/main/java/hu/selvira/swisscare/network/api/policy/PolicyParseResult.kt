/*
 * Pairs one parsed Insurance with the Customers insured under that policy.
 */
package hu.selvira.swisscare.network.api.policy

import hu.selvira.swisscare.customer.Customer
import hu.selvira.swisscare.insurance.Insurance

data class PolicyParseResult (
        val insurance: Insurance,
        val insured: List<Customer>
)
