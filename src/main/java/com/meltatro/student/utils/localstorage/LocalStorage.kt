/*
 * Wraps SharedPreferences behind StorageKey enum names, spreading data over a session file, a
 * non-session file, caller-named files, and two fixed files for Cognito and the API environment.
 * clear() wipes only the session file, so the NonSession variants keep their values across it.
 * Reads return fixed defaults when a key is absent: 0 for ints, null for strings, an empty set for
 * string sets. Most writes use apply(), which updates memory at once and disk in the background;
 * clear and the environment write use commit(), which blocks until written.
 */
package com.meltatro.student.utils.localstorage

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import com.meltatro.student.ui.onboarding.login.generatekeys.EncryptionUtils
import javax.inject.Inject

class LocalStorage @Inject constructor(private val context: Context) {

  /**
   * Keys are stored by enum name, so renaming a StorageKey constant leaves its old value
   * unreachable.
   */
  fun putString(key: StorageKey, value: String?) {
    putString(key.name, value)
  }

  fun putString(key: String?, value: String?) {
    getWritableSharedPreferences().putString(key, value).apply()
  }

  fun putStringNonSession(key: StorageKey, value: String?) {
    getWritableNonSessionSharedPreferences().putString(key.name, value).apply()
  }

  fun putInt(key: StorageKey, value: Int) {
    getWritableSharedPreferences().putInt(key.name, value).apply()
  }

  /**
   * The sharedPrefName overloads open a file of that name directly. PassIdUpsellHelper passes an
   * email hash here to keep per-user values.
   */
  fun putStringNonSession(key: StorageKey, value: String?, sharedPrefName: String) {
    getWritableNonSessionSharedPreferences(sharedPrefName).putString(key.name, value).apply()
  }

  fun putStringSet(key: StorageKey, values: Set<String>?) {
    getWritableSharedPreferences().putStringSet(key.name, values).apply()
  }

  private fun putNonSessionStringSet(key: StorageKey, values: Set<String?>?) {
    getWritableNonSessionSharedPreferences().putStringSet(key.name, values).apply()
  }

  fun putIntNonSession(key: StorageKey, value: Int) {
    getWritableNonSessionSharedPreferences().putInt(key.name, value).apply()
  }

  fun putIntNonSession(key: StorageKey, value: Int, sharedPrefName: String) {
    getWritableNonSessionSharedPreferences(sharedPrefName).putInt(key.name, value).apply()
  }

  fun getInt(key: StorageKey): Int {
    return getReadableSharedPreferences().getInt(key.name, 0)
  }

  fun getIntNonSession(key: StorageKey): Int {
    return getReadableNonSessionSharedPreferences().getInt(key.name, 0)
  }

  fun getIntNonSession(key: StorageKey, sharedPrefName: String): Int {
    return getReadableNonSessionSharedPreferences(sharedPrefName).getInt(key.name, 0)
  }

  fun getString(key: StorageKey): String? {
    return getString(key.name)
  }

  /**
   * The String overloads let callers use keys outside the StorageKey enum in the session file.
   */
  fun getString(key: String?): String? {
    return getReadableSharedPreferences().getString(key, null)
  }

  fun getStringNonSession(key: StorageKey): String? {
    return getReadableNonSessionSharedPreferences().getString(key.name, null)
  }

  fun getStringNonSession(key: StorageKey, sharedPrefName: String): String? {
    return getReadableNonSessionSharedPreferences(sharedPrefName).getString(key.name, null)
  }

  fun getStringSet(key: StorageKey): Set<String?>? {
    return getReadableSharedPreferences().getStringSet(key.name, emptySet())
  }

  private fun getNonSessionStringSet(key: StorageKey): Set<String?>? {
    return getReadableNonSessionSharedPreferences().getStringSet(key.name, emptySet())
  }

  /**
   * The raw non-session value, which is null when never stored, goes through
   * EncryptionUtils.getDecryptedValue before it is returned.
   */
  fun getUserEmail(): String? {
    return EncryptionUtils.getDecryptedValue(getStringNonSession(StorageKey.USER_EMAIL_ID))
  }

  fun setUserFeedback(userId: String) {
    // A copy is made because SharedPreferences forbids changing the set it returns. Adding an id
    // already present leaves the set unchanged.
    val blackListedIds: MutableSet<String?> = HashSet(getNonSessionStringSet(StorageKey.FEEDBACK_MODAL_NOT_SHOW_ANYMORE))
    blackListedIds.add(userId)
    putNonSessionStringSet(StorageKey.FEEDBACK_MODAL_NOT_SHOW_ANYMORE, blackListedIds)
  }

  fun hasUserGivenFeedback(userId: String): Boolean {
    // The !! holds because the read defaults to an empty set, and an empty set gives false.
    val blackListedIds = getNonSessionStringSet(StorageKey.FEEDBACK_MODAL_NOT_SHOW_ANYMORE)!!

    for (id in blackListedIds) {
      if (id == userId) {
        return true
      }
    }
    return false
  }

  fun putBoolean(key: StorageKey, value: Boolean) {
    getWritableSharedPreferences().putBoolean(key.name, value).apply()
  }

  fun putBooleanNonSession(key: StorageKey, value: Boolean) {
    getWritableNonSessionSharedPreferences().putBoolean(key.name, value).apply()
  }

  fun putBooleanNonSession(key: StorageKey, value: Boolean, sharedPrefName: String) {
    getWritableNonSessionSharedPreferences(sharedPrefName).putBoolean(key.name, value).apply()
  }

  /**
   * Unlike int and string reads, boolean reads take their default from the caller.
   */
  fun getBoolean(key: StorageKey, defaultValue: Boolean): Boolean {
    return getReadableSharedPreferences().getBoolean(key.name, defaultValue)
  }

  fun getBooleanNonSession(key: StorageKey, defaultValue: Boolean): Boolean {
    return getReadableNonSessionSharedPreferences().getBoolean(key.name, defaultValue)
  }

  fun getBooleanNonSession(key: StorageKey, defaultValue: Boolean, sharedPrefName: String): Boolean {
    return getReadableNonSessionSharedPreferences(sharedPrefName).getBoolean(key.name, defaultValue)
  }

  fun contains(key: StorageKey): Boolean {
    return getReadableSharedPreferences().contains(key.name)
  }

  fun remove(key: String?) {
    val sharedPreferences: SharedPreferences.Editor = getWritableSharedPreferences()
    sharedPreferences.remove(key)
    sharedPreferences.apply()
  }

  /**
   * All keys go through one editor and one apply(), so the removals land together.
   */
  fun remove(vararg keys: StorageKey) {
    val sharedPreferences: SharedPreferences.Editor = getWritableSharedPreferences()
    keys.forEach { key ->
      sharedPreferences.remove(key.name)
    }
    sharedPreferences.apply()
  }
  
  /**
   * Only the session file is cleared; the non-session, named, Environment and Cognito files are
   * untouched.
   */
  fun clear() {
    getWritableSharedPreferences().clear().commit()
  }

  fun clearCognitoId() {
    // Empties the whole file named CognitoIdentityProviderCache, committing synchronously.
    context.getSharedPreferences("CognitoIdentityProviderCache", MODE_PRIVATE).edit().clear().commit()
  }

  private fun getReadableSharedPreferences(): SharedPreferences {
    return context.getSharedPreferences(SHARED_PREFS_NAME, MODE_PRIVATE)
  }

  private fun getReadableNonSessionSharedPreferences(): SharedPreferences {
    return context.getSharedPreferences(NON_SESSION_SHARED_PREFS_NAME, MODE_PRIVATE)
  }

  private fun getReadableNonSessionSharedPreferences(sharedPrefName: String): SharedPreferences {
    return context.getSharedPreferences(sharedPrefName, MODE_PRIVATE)
  }

  private fun getWritableSharedPreferences(): SharedPreferences.Editor {
    return getReadableSharedPreferences().edit()
  }

  private fun getWritableNonSessionSharedPreferences(): SharedPreferences.Editor {
    return getReadableNonSessionSharedPreferences().edit()
  }

  private fun getWritableNonSessionSharedPreferences(sharedPrefName: String): SharedPreferences.Editor {
    return getReadableNonSessionSharedPreferences(sharedPrefName).edit()
  }

  /**
   * The value is kept in its own Environment file, so clear() does not reset the chosen API
   * environment.
   */
  fun storeEnvironmentConfigName(configName: String?) {
    context.getSharedPreferences(
        "Environment",
        MODE_PRIVATE
    )
      .edit()
      .putString("API_ENVIRONMENT", configName)
      .commit()
  }

  fun readEnvironmentConfigName(): String? {
    return context.getSharedPreferences(
        "Environment",
        MODE_PRIVATE
    )
      .getString("API_ENVIRONMENT", null)
  }

  companion object {
    private const val SHARED_PREFS_NAME = "LocalStorage"
    private const val NON_SESSION_SHARED_PREFS_NAME = "NonSessionLocalStorage"
  }
}
