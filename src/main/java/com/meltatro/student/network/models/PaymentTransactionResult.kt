/*
 * Holds the outcome of a payment transaction, with every field, amount and date included, kept as
 * plain text.
 */
package com.meltatro.student.network.models

/**
 * Property names are camelCase, so JSON keys must use that same casing to match.
 */
data class PaymentTransactionResult(val amount: String,
                                    val currency: String,
                                    val status: String,
                                    val transactionCreatedDate: String,
                                    val transactionId: String,
                                    val transactionSource: String,
                                    val transactionType: String,
                                    val vendorId: String)
