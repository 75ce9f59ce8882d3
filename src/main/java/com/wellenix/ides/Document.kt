/*
 * Holds everything extracted from one processed document: its identity, recognition and error
 * flags, the issuing country and state, the image, the authentication state, and maps of extracted
 * fields, authentication checks, image quality checks and metadata. It implements Parcelable so it
 * can travel between Android components. writeToParcel writes the fields and the Parcel
 * constructor reads them back in exactly the same order, and CREATOR is how the platform invokes
 * that constructor. The action getter interprets the metadata entry NEED_MORE_FRAMES to tell a
 * caller whether to capture again.
 */
package com.wellenix.ides

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

import com.wellenix.ides.anotation.Beta
import com.wellenix.ides.anotation.Experimental
import com.wellenix.ides.anotation.Internal

import java.io.Serializable
import java.util.HashMap

/**
 * Represents object with all extracted data from processed document
 */
class Document : Parcelable {

    /**
     * Internal document ID
     */
    var id: String? = null

    /**
     * Returns true if document successfully recognized
     *
     * @return boolean
     */
    var isRecognised = false

    /**
     * Returns true if document had error and false otherwise
     *
     * @return boolean
     */
    @get:JvmName("hasError")
    var hadError = false

    /**
     * Returns true if document had fields with error and false otherwise
     *
     * @return boolean
     */
    @Experimental
    @Internal
    @get:JvmName("hasBadField")
    var hadBadField = false

    /**
     * Returns document name
     *
     * @return String
     */
    var name: String? = null

    /**
     * Returns document category
     *
     * @return String
     */
    var category: String? = null

    /**
     * Returns document type
     *
     * @return String
     */
    var type: String? = null

    /**
     * Returns document subtype
     *
     * @return String
     */
    var subtype: String? = null

    var issue: String? = null

    /**
     * Returns document issuing country code
     *
     * @return String
     */
    var issuingCountryCode: String? = null

    /**
     * Returns issuing country name
     *
     * @return String
     */
    var issuingCountryName: String? = null

    /**
     * Returns document issuing state code
     *
     * @return String
     */
    var issuingStateCode: String? = null

    /**
     * Returns document issuing state name
     *
     * @return String
     */
    var issuingStateName: String? = null

    /**
     * Returns document image
     *
     * @return Bitmap
     */
    @set:Internal
    var documentImage: Bitmap? = null

    var authenticationState: DocumentAuthenticationState? = null

    /**
     * Returns extracted field
     *
     * @return Dictionary of Extracted fields
     */
    var extractedFields = HashMap<String, ExtractedField>()

    /**
     * Returns results  authentication checks
     *
     * @return Dictionary of results for various authentication checks.
     */
    var authenticationChecks = HashMap<String, AuthenticationCheck>()

    /**
     * Returns various checks done to validate image quality with all values shown as well as a pass/fail state for all.
     *
     * @return Dictionary of results  for various image quality checks.
     */
    var imageQualityChecks = HashMap<String, ImageQualityCheck>()

    /**
     * Returns metadata for [Document], including information such as whether or not needs more frames
     *
     * @return Metadata
     */
    internal var metadata = HashMap<String, String>()

    /**
     * Leaves the strings and image null, the flags false and all maps empty; the Parcel
     * constructor starts from this state.
     */
    constructor()

    @get:Beta
    @get:Internal
    val action: Action
        get() {
            // Only the exact value "true" yields NEED_MORE; "false", any other text such as
            // "TRUE", and a missing key all fall through to DONE.
            if (metadata.containsKey("NEED_MORE_FRAMES")) {
                val needMoreFrames = metadata["NEED_MORE_FRAMES"]

                if (needMoreFrames == "true") {
                    return Action.NEED_MORE
                } else if (needMoreFrames == "false") {
                    return Action.DONE
                }
            }

            return Action.DONE
        }

    /** Action to accompany extracted document */
    @Internal
    enum class Action {
        /** Call capture again in the same workflow */
        NEED_MORE,
        /** Complete the workflow */
        DONE
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering or adding a field on
     * one side only shifts every later read onto the wrong data.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        // Each boolean travels as one byte, and any nonzero byte reads back as true.
        isRecognised = parcel.readByte() != 0.toByte()
        hadError = parcel.readByte() != 0.toByte()
        hadBadField = parcel.readByte() != 0.toByte()
        name = parcel.readString()
        category = parcel.readString()
        type = parcel.readString()
        subtype = parcel.readString()
        issue = parcel.readString()
        issuingCountryCode = parcel.readString()
        issuingCountryName = parcel.readString()
        issuingStateCode = parcel.readString()
        issuingStateName = parcel.readString()
        documentImage = parcel.readParcelable(Bitmap::class.java.classLoader)
        val storedAuthenticationState = parcel.readInt()
        // A value of -1 stands for a null state; any other value is used as an index into
        // values(), so 2 gives the third constant, which requires the enum order to match on both
        // sides.
        authenticationState = if (storedAuthenticationState == -1) null else DocumentAuthenticationState.values()[storedAuthenticationState]
        // The maps come back as plain Serializable objects, so these casts are unchecked, which is
        // why the warning is suppressed on this constructor.
        extractedFields = parcel.readSerializable() as HashMap<String, ExtractedField>
        authenticationChecks = parcel.readSerializable() as HashMap<String, AuthenticationCheck>
        imageQualityChecks = parcel.readSerializable() as HashMap<String, ImageQualityCheck>
        metadata = parcel.readSerializable() as HashMap<String, String>
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeByte(if (isRecognised) 1 else 0)
        parcel.writeByte(if (hadError) 1 else 0)
        parcel.writeByte(if (hadBadField) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(category)
        parcel.writeString(type)
        parcel.writeString(subtype)
        parcel.writeString(issue)
        parcel.writeString(issuingCountryCode)
        parcel.writeString(issuingCountryName)
        parcel.writeString(issuingStateCode)
        parcel.writeString(issuingStateName)
        parcel.writeParcelable(documentImage, flags)
        // Stores the enum's ordinal, or -1 when the state is null, which is the sentinel the
        // Parcel constructor checks for.
        parcel.writeInt(authenticationState?.ordinal ?: -1)
        // The HashMap is written with Java serialization, so every value stored in it must also be
        // Serializable for the write to succeed.
        parcel.writeSerializable(extractedFields as Serializable)
        parcel.writeSerializable(authenticationChecks as Serializable)
        parcel.writeSerializable(imageQualityChecks as Serializable)
        parcel.writeSerializable(metadata as Serializable)
    }

    /**
     * Returns 0, declaring no special objects such as file descriptors in the parcelled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Document> {
            override fun createFromParcel(parcel: Parcel): Document {
                return Document(parcel)
            }

            override fun newArray(size: Int): Array<Document?> {
                return arrayOfNulls(size)
            }
        }
    }
}
