/*
 * Maps delivery options between case-insensitive text, this enum and a numeric tag string;
 * parseString and getTag are separate lookups.
 */
package com.meltatro.student.ui.payment.orderdetails

/**
 * Enum class for delivery method types.
 */
enum class DeliveryMethod{
    HOME, COLLECT, NONE;

    /**
     * Companion for Delivery method
     */
    companion object {

        /**
         * Parse string to delivery method enum
         */
        fun parseString(option:String?): DeliveryMethod {
            // Null or unrecognised text falls back to NONE, e.g. "Collect" gives COLLECT and
            // "post" gives NONE.
            return when{
                option == null -> NONE
                option.equals("home",true) -> HOME
                option.equals("collect", true) -> COLLECT
                else -> NONE
            }
        }

        /**
         * Get tag String for selected Delivery method
         */
        fun getTag(deliveryMethod: DeliveryMethod): String {
            // NONE maps to "0".
            return when(deliveryMethod) {
                HOME -> "1"
                COLLECT -> "2"
                else -> "0"
            }
        }
    }
}
