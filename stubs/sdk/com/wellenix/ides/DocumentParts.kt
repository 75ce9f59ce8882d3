/*
 * Stand-in for the ID-scan SDK's document parts (com.wellenix.ides; the vendor SDK is served by no
 * registry) that Document keeps in its maps and parcel: a field read from the document, an
 * authentication check and an image quality check, each Serializable as the parcel needs, and the
 * document's authentication state. The app reads none of their contents.
 */
package com.wellenix.ides

import java.io.Serializable

class ExtractedField : Serializable

class AuthenticationCheck : Serializable

class ImageQualityCheck : Serializable

enum class DocumentAuthenticationState { UNDEFINED, PASSED, FAILED }
