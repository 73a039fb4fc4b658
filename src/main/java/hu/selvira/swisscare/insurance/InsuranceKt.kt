/*
 * Treats an insurance as SPSS when its code contains that substring, case-sensitively.
 */
package hu.selvira.swisscare.insurance

fun Insurance.isSpss() = this.code.contains("SPSS")
