package hu.selvira.swisscare.story.insurance.payment

/** How a policy payment is paid: by card through the policy's provider, or by bank transfer. */
enum class PaymentOption { CARD, TRANSFER }
