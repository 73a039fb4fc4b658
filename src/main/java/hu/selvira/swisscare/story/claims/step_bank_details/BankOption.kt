/*
 * A plain two-value enum that carries no data of its own.
 */
package hu.selvira.swisscare.story.claims.step_bank_details

/**
 * Which country field of the bank step a country picker fills.
 */
enum class BankOption {
    BankDetail,
    BankHolderDetail
}
