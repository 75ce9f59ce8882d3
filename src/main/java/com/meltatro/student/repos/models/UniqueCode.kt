/*
 * A code issued to the user for one offer, with the date it stops working; built through Builder
 * as UniqueCodeDeserializer does.
 */
package com.meltatro.student.repos.models

import java.util.Date

class UniqueCode private constructor(val uniqueCode: String?, val expirationDate: Date?) {

    class Builder {
        private var uniqueCode: String? = null
        private var expirationDate: Date? = null

        fun withUniqueCode(value: String?): Builder {
            uniqueCode = value
            return this
        }

        fun withExpirationDate(value: Date?): Builder {
            expirationDate = value
            return this
        }

        fun build(): UniqueCode = UniqueCode(uniqueCode, expirationDate)
    }
}
