/*
 * Card response holding an id, a refresh token and two optional image strings, created only
 * through its Builder because the constructor is private. Callers get a Builder from newBuilder,
 * set fields with the chained with-methods, then call build, which copies the builder's current
 * values into read-only fields. The copy overload of newBuilder seeds a builder from an existing
 * response so single fields can be changed. Equality and hashing cover all four fields.
 */
package com.meltatro.student.repos.models

import java.util.Objects

/**
 * GetCardResponse
 * @param id The id of the card
 * @param refreshToken The refresh token of the card
 * @param smallImageString The small card image
 * @param largeImageString The large card image
 */
class GetCardResponse private constructor(builder: Builder) {

    val id: String = builder.id
    val refreshToken: String = builder.refreshToken
    val smallImageString: String? = builder.smallImageString
    val largeImageString: String? = builder.largeImageString

    /**
     * Image strings print only as "hidden" or "null", so toString never includes the image
     * contents.
     */
    override fun toString(): String {
        return "GetCardResponse{" +
                "id='" + this.id + '\'' +
                ", refreshToken='" + this.refreshToken + '\'' +
                ", smallImageString='" + (if (this.smallImageString == null) "null" else "hidden") + '\'' +
                ", largeImageString='" + (if (this.largeImageString != null) "hidden" else "null") + '\'' +
                '}'
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val response = other as GetCardResponse?
        return this.id == response!!.id && this.refreshToken == response.refreshToken && this.smallImageString == response.smallImageString && this.largeImageString == response.largeImageString
    }

    /**
     * Hashes the same four fields that equals compares, so equal responses always get equal
     * hashes.
     */
    override fun hashCode(): Int {
        return Objects.hash(this.id, this.refreshToken, this.smallImageString, this.largeImageString)
    }

    class Builder {
        /**
         * Defaults are empty strings, so calling build with no setters yields empty values rather
         * than nulls.
         */
        var id: String = ""
        var refreshToken: String = ""
        var smallImageString: String? = ""
        var largeImageString: String? = ""

        fun withId(value: String): Builder {
            id = value
            return this
        }

        fun withRefreshToken(value: String): Builder {
            refreshToken = value
            return this
        }

        fun withSmallImageString(value: String): Builder {
            smallImageString = value
            return this
        }

        fun withLargeImageString(value: String): Builder {
            largeImageString = value
            return this
        }

        fun build(): GetCardResponse {
            return GetCardResponse(this)
        }

    }

    companion object {

        fun newBuilder(): Builder {
            return Builder()
        }

        /**
         * Copies all four fields, so building straight away gives a response equal to copy until a
         * setter changes something.
         */
        fun newBuilder(copy: GetCardResponse): Builder {
            val builder = Builder()
            builder.id = copy.id
            builder.refreshToken = copy.refreshToken
            builder.smallImageString = copy.smallImageString
            builder.largeImageString = copy.largeImageString
            return builder
        }
    }
}
