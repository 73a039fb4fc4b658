/*
 * Read the two halves of a customer's socialNumber, split at its first "|", and test a gender
 * string.
 */
package hu.selvira.swisscare.customer

// socialNumber holds two parts separated by "|"
val Customer.socialNumberSuffix: String?
    get() {
        return socialNumber?.let { ssn ->
            val delimiterIndex = ssn.indexOf("|")

            when (delimiterIndex > 0) {
                // For "AB|123" the index is 2 and drop(3) gives "123"; a missing or leading "|"
                // gives null.
                true -> ssn.drop(delimiterIndex + 1)
                else -> null
            }
        }
    }

val Customer.socialNumberPrefix: String?
    get() {
        return socialNumber?.let { ssn ->
            val delimiterIndex = ssn.indexOf("|")

            when (delimiterIndex > 0) {
                // dropLast(length - index) keeps the first index characters: "AB|123" drops 4 and
                // gives "AB".
                true -> ssn.dropLast(ssn.length - delimiterIndex)
                else -> null
            }
        }
    }


val String.isMale: Boolean
    get() {
        // Exact, case-sensitive match, so any other value, including "Male", is false.
        return this == "male"
    }
