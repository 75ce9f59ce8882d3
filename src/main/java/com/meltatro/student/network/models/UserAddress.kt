/*
 * Keeps an address id together with optional street and place text.
 */
package com.meltatro.student.network.models

data class UserAddress(val id : String,
                       val streetAddress: String?,
                       val place: String?
) {
 /**
  * Prints {hidden} for each non-null street or place, and null otherwise; the id is left out.
  */
 override fun toString(): String {
  return "UserAddress{streetAddress='" +
          (if (streetAddress == null) "null" else "{hidden}")+
          "', place='" +
          (if (place == null) "null" else "{hidden}")+
          "'}"
 }
}
