/*
 * Stand-in: a plain replacement of the AWS Cognito user-pool service for the local backend. It
 * answers the JSON calls the AWS Android SDK's CognitoUserPool makes (X-Amz-Target
 * AWSCognitoIdentityProviderService.<operation>): SignUp, InitiateAuth (USER_SRP_AUTH and
 * REFRESH_TOKEN_AUTH), RespondToAuthChallenge (PASSWORD_VERIFIER), ForgotPassword,
 * ConfirmForgotPassword and GlobalSignOut. Sign-in runs the SRP-6a exchange the SDK expects, so only
 * the password given at sign-up (or reset) opens a session; an unknown e-mail cannot sign in and a
 * taken one cannot sign up.
 */
package com.meltatro.backend

import com.google.gson.JsonObject
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class CognitoStandIn(private val backend: LocalBackend) {

    private class CognitoError(val type: String, message: String) : RuntimeException(message)

    private class Challenge(val account: Account, val a: BigInteger, val b: BigInteger, val bigB: BigInteger, val secretBlock: ByteArray)

    private val challenges = ConcurrentHashMap<String, Challenge>()

    /**
     * The request's ClientId is never read, so any app client is accepted, unlike Cognito, which
     * rejects a client id that the pool does not know.
     */
    fun handle(call: Call): Reply {
        val operation = call.header("X-Amz-Target")?.substringAfter('.') ?: ""
        val request = call.json()
        return try {
            val result = when (operation) {
                "SignUp" -> signUp(request)
                "InitiateAuth" -> initiateAuth(request)
                "RespondToAuthChallenge" -> respondToChallenge(request)
                "ForgotPassword" -> forgotPassword(request)
                "ConfirmForgotPassword" -> confirmForgotPassword(request)
                "GlobalSignOut" -> globalSignOut(request)
                else -> throw CognitoError("InvalidParameterException", "Unsupported operation $operation")
            }
            Reply(200, result.toString().toByteArray(), AMZ_JSON)
        } catch (e: CognitoError) {
            Reply(400, backend.obj("__type" to e.type, "message" to e.message).toString().toByteArray(), AMZ_JSON,
                mapOf("x-amzn-ErrorType" to "${e.type}:"))
        }
    }

    private fun signUp(request: JsonObject): JsonObject {
        val email = request.get("Username").asString.trim().lowercase()
        val password = request.get("Password").asString
        if (backend.account(email) != null) {
            throw CognitoError("UsernameExistsException", "An account with the given email already exists.")
        }
        // Only the length is checked, while a real pool applies its configured password policy,
        // which by default also asks for upper- and lower-case letters, digits and symbols.
        if (password.length < 8) throw CognitoError("InvalidPasswordException", "Password did not conform with policy")
        val attributes = request.getAsJsonArray("UserAttributes")?.associate {
            it.asJsonObject.get("Name").asString to it.asJsonObject.get("Value").asString
        }.orEmpty()
        val account = Account(UUID.randomUUID().toString(), email, "", "")
        setPassword(account, password)
        backend.accounts[account.sub] = account
        ProfileService.createProfile(backend, account, attributes)
        // The user is reported as confirmed at once with no verification code, whereas Cognito
        // leaves a new user unconfirmed unless the pool auto-confirms.
        return backend.obj("UserConfirmed" to true, "UserSub" to account.sub)
    }

    private fun initiateAuth(request: JsonObject): JsonObject {
        val parameters = request.getAsJsonObject("AuthParameters")
        return when (request.get("AuthFlow").asString) {
            "USER_SRP_AUTH" -> {
                val account = backend.account(parameters.get("USERNAME").asString)
                    ?: throw CognitoError("UserNotFoundException", "User does not exist.")
                val a = BigInteger(parameters.get("SRP_A").asString, 16)
                if (a.mod(N) == BigInteger.ZERO) throw CognitoError("InvalidParameterException", "Invalid SRP_A")
                val b = BigInteger(1024, backend.random).mod(N)
                val bigB = K.multiply(BigInteger(account.verifier, 16)).add(G.modPow(b, N)).mod(N)
                val secretBlock = ByteArray(64).also { backend.random.nextBytes(it) }
                val session = UUID.randomUUID().toString()
                // A session stays in this map until it is answered, with no time limit, whereas a
                // Cognito auth session expires after a few minutes.
                challenges[session] = Challenge(account, a, b, bigB, secretBlock)
                backend.obj(
                    "ChallengeName" to "PASSWORD_VERIFIER",
                    "Session" to session,
                    "ChallengeParameters" to backend.obj(
                        "SALT" to account.salt,
                        "SRP_B" to bigB.toString(16),
                        "SECRET_BLOCK" to Base64.getEncoder().encodeToString(secretBlock),
                        "USER_ID_FOR_SRP" to account.email,
                        "USERNAME" to account.email
                    )
                )
            }
            "REFRESH_TOKEN_AUTH", "REFRESH_TOKEN" -> {
                val token = parameters.get("REFRESH_TOKEN").asString
                val account = backend.accounts.values.firstOrNull { token in it.refreshTokens }
                    ?: throw CognitoError("NotAuthorizedException", "Invalid Refresh Token")
                backend.currentUser = account
                backend.obj("AuthenticationResult" to authenticationResult(account, null), "ChallengeParameters" to JsonObject())
            }
            else -> throw CognitoError("InvalidParameterException", "Unsupported auth flow")
        }
    }

    private fun respondToChallenge(request: JsonObject): JsonObject {
        val challenge = challenges.remove(request.get("Session")?.asString ?: "")
            ?: throw CognitoError("NotAuthorizedException", "Invalid session for the user.")
        val responses = request.getAsJsonObject("ChallengeResponses")
        val account = challenge.account
        val u = BigInteger(1, sha256(challenge.a.toByteArray(), challenge.bigB.toByteArray()))
        val s = challenge.a.multiply(BigInteger(account.verifier, 16).modPow(u, N)).modPow(challenge.b, N)
        val key = hkdf(s.toByteArray(), u.toByteArray())
        val expected = Mac.getInstance("HmacSHA256").run {
            init(SecretKeySpec(key, "HmacSHA256"))
            update(POOL_NAME.toByteArray())
            update(account.email.toByteArray())
            update(challenge.secretBlock)
            doFinal(responses.get("TIMESTAMP").asString.toByteArray())
        }
        val signature = Base64.getDecoder().decode(responses.get("PASSWORD_CLAIM_SIGNATURE").asString)
        if (!MessageDigest.isEqual(expected, signature)) {
            throw CognitoError("NotAuthorizedException", "Incorrect username or password.")
        }
        val refreshToken = Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(48).also { backend.random.nextBytes(it) })
        account.refreshTokens += refreshToken
        backend.currentUser = account
        return backend.obj("AuthenticationResult" to authenticationResult(account, refreshToken), "ChallengeParameters" to JsonObject())
    }

    private fun forgotPassword(request: JsonObject): JsonObject {
        val account = backend.account(request.get("Username").asString)
            ?: throw CognitoError("UserNotFoundException", "Username/client id combination not found.")
        sendResetCode(backend, account)
        return backend.obj("CodeDeliveryDetails" to backend.obj(
            "Destination" to account.email.first() + "***@" + account.email.substringAfter('@'),
            "DeliveryMedium" to "EMAIL", "AttributeName" to "email"))
    }

    private fun confirmForgotPassword(request: JsonObject): JsonObject {
        val account = backend.account(request.get("Username").asString)
            ?: throw CognitoError("UserNotFoundException", "Username/client id combination not found.")
        // The reset code here never expires, while a code from Cognito's ForgotPassword is valid
        // only for a limited time.
        if (account.resetCode == null || account.resetCode != request.get("ConfirmationCode").asString) {
            throw CognitoError("CodeMismatchException", "Invalid verification code provided, please try again.")
        }
        val password = request.get("Password").asString
        if (password.length < 8) throw CognitoError("InvalidPasswordException", "Password did not conform with policy")
        setPassword(account, password)
        account.resetCode = null
        account.refreshTokens.clear()
        return JsonObject()
    }

    private fun globalSignOut(request: JsonObject): JsonObject {
        val claims = backend.tokens.verify(request.get("AccessToken").asString)
            ?: throw CognitoError("NotAuthorizedException", "Access Token has expired")
        // Only the refresh tokens are dropped, so ID and access tokens already issued still verify
        // until their exp, while Cognito's GlobalSignOut also invalidates the access tokens.
        backend.accounts[claims.get("sub").asString]?.let { account ->
            account.refreshTokens.clear()
            if (backend.currentUser == account) backend.currentUser = null
        }
        return JsonObject()
    }

    private fun authenticationResult(account: Account, refreshToken: String?): JsonObject {
        val id = backend.tokens.claims(account, "id", LIFETIME).apply {
            addProperty("cognito:username", account.email)
            addProperty("aud", CLIENT_ID)
            addProperty("auth_time", get("iat").asLong)
        }
        val access = backend.tokens.claims(account, "access", LIFETIME).apply {
            addProperty("username", account.email)
            addProperty("client_id", CLIENT_ID)
        }
        // The tokens are HS256 JWTs keyed with this server's random key and carry no iss claim, so
        // they cannot be checked against a pool's published RS256 keys as Cognito tokens can.
        return backend.obj(
            "IdToken" to backend.tokens.sign(id),
            "AccessToken" to backend.tokens.sign(access),
            "RefreshToken" to refreshToken,
            "ExpiresIn" to LIFETIME,
            "TokenType" to "Bearer"
        ).apply { if (refreshToken == null) remove("RefreshToken") }
    }

    /** Keeps only the SRP salt and verifier v = g^x, x = H(salt | H(pool | user | ":" | password)). */
    private fun setPassword(account: Account, password: String) {
        val salt = BigInteger(1, ByteArray(16).also { backend.random.nextBytes(it) })
        account.salt = salt.toString(16)
        account.verifier = verifier(account, salt, password).toString(16)
    }

    fun checkPassword(account: Account, password: String): Boolean =
        verifier(account, BigInteger(account.salt, 16), password) == BigInteger(account.verifier, 16)

    private fun verifier(account: Account, salt: BigInteger, password: String): BigInteger {
        val inner = sha256("$POOL_NAME${account.email}:$password".toByteArray())
        return G.modPow(BigInteger(1, sha256(salt.toByteArray(), inner)), N)
    }

    private fun sha256(vararg parts: ByteArray): ByteArray =
        MessageDigest.getInstance("SHA-256").run { parts.forEach { update(it) }; digest() }

    /** HKDF-SHA256 of the SRP secret with u as salt, info "Caldera Derived Key", 16 bytes. */
    private fun hkdf(ikm: ByteArray, salt: ByteArray): ByteArray {
        val prk = Mac.getInstance("HmacSHA256").run { init(SecretKeySpec(salt, "HmacSHA256")); doFinal(ikm) }
        return Mac.getInstance("HmacSHA256").run {
            init(SecretKeySpec(prk, "HmacSHA256"))
            update("Caldera Derived Key".toByteArray())
            doFinal(byteArrayOf(1))
        }.copyOf(16)
    }

    companion object {
        private const val AMZ_JSON = "application/x-amz-json-1.1"
        private const val LIFETIME = 3600L
        /** The part after "_" of the app's LOCAL user-pool id (eu-west-1_local), used by SRP. */
        private const val POOL_NAME = "local"
        private const val CLIENT_ID = "local-app-client"

        /** RFC 5054's 3072-bit group, the one the SDK computes with, and g = 2, k = H(N | g). */
        private val N = BigInteger(
            "FFFFFFFFFFFFFFFFC90FDAA22168C234C4C6628B80DC1CD129024E088A67CC74020BBEA63B139B22514A08798E3404DD" +
            "EF9519B3CD3A431B302B0A6DF25F14374FE1356D6D51C245E485B576625E7EC6F44C42E9A637ED6B0BFF5CB6F406B7ED" +
            "EE386BFB5A899FA5AE9F24117C4B1FE649286651ECE45B3DC2007CB8A163BF0598DA48361C55D39A69163FA8FD24CF5F" +
            "83655D23DCA3AD961C62F356208552BB9ED529077096966D670C354E4ABC9804F1746C08CA18217C32905E462E36CE3B" +
            "E39E772C180E86039B2783A2EC07A28FB5C55DF06F4C52C9DE2BCBF6955817183995497CEA956AE515D2261898FA0510" +
            "15728E5A8AAAC42DAD33170D04507A33A85521ABDF1CBA64ECFB850458DBEF0A8AEA71575D060C7DB3970F85A6E1E4C7" +
            "ABF5AE8CDB0933D71E8C94E04A25619DCEE3D2261AD2EE6BF12FFA06D98A0864D87602733EC86A64521F2B18177B200C" +
            "BBE117577A615D6C770988C0BAD946E208E24FA074E5AB3143DB5BFCE0FD108E4B82D120A93AD2CAFFFFFFFFFFFFFFFF", 16)
        private val G = BigInteger.valueOf(2)
        private val K = BigInteger(1, MessageDigest.getInstance("SHA-256").run { update(N.toByteArray()); digest(G.toByteArray()) })

        /** Mails the code that resets the password, the same code ConfirmForgotPassword checks. */
        fun sendResetCode(backend: LocalBackend, account: Account) {
            val code = backend.code(6, "0123456789")
            account.resetCode = code
            backend.sendEmail(account.email, "nxtr://nux.new.user.forgot.passord.token/$code")
        }
    }
}
