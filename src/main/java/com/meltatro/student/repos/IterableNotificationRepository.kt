/*
 * Wraps a notification DAO so callers get blocking, synchronous reads and writes: each method runs
 * its DAO call on the IO dispatcher inside runBlocking, which holds the calling thread until the
 * result returns. getInstance hands out one shared instance.
 */
package com.meltatro.student.repos

import android.app.AlarmManager
import com.meltatro.student.dao.IterableNotificationDao
import com.meltatro.student.ui.notifications.IterableNotification
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class IterableNotificationRepository(private val iterableNotificationDao: IterableNotificationDao) {
    /**
     * Computed once when the object is built, so the cutoff for reads and deletes stays at thirty
     * days before construction rather than moving with the clock.
     */
    private val thirtyDaysAgo = System.currentTimeMillis() - AlarmManager.INTERVAL_DAY * 30

    fun getNotifications(userId: String): List<IterableNotification> = runBlocking {
        withContext(Dispatchers.IO) {
            iterableNotificationDao.getAll(userId, thirtyDaysAgo)
        }
    }

    fun saveNotification(notification: IterableNotification): Unit = runBlocking {
        withContext(Dispatchers.IO) {
            iterableNotificationDao.insert(notification)
        }
    }

    fun updateReadParam(notificationId: String): Unit = runBlocking {
        withContext(Dispatchers.IO) {
            iterableNotificationDao.updateReadFlag(notificationId)
        }
    }

    fun getUnreadFlagCount(userId: String): Int = runBlocking {
        withContext(Dispatchers.IO) {
            iterableNotificationDao.getUnreadCount(userId)
        }
    }

    fun deleteThirtyDaysRecord(userId: String): Unit = runBlocking {
        withContext(Dispatchers.IO) {
            iterableNotificationDao.deleteOldRecords(userId, thirtyDaysAgo)
        }
    }

    companion object {
        @Volatile
        private var instance: IterableNotificationRepository? = null

        fun getInstance(iterableNotificationDao: IterableNotificationDao): IterableNotificationRepository =
            instance ?: synchronized(this) {
                // The second check under the lock keeps two threads that both saw null from
                // building two instances; later calls ignore the DAO passed in.
                instance ?: IterableNotificationRepository(iterableNotificationDao).also { instance = it }
            }
    }
}
