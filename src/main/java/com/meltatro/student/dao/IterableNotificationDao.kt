/*
 * Room access to the stored notifications of each user: the last thirty days' list, new rows,
 * the read flag, the unread count behind the badge and the clean-up of older rows. Times are
 * epoch milliseconds, as CustomConverters stores createdAt.
 */
package com.meltatro.student.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.meltatro.student.ui.notifications.IterableNotification

@Dao
interface IterableNotificationDao {

    @Query("SELECT * FROM IterableNotification WHERE userId = :userId AND createdAt >= :since ORDER BY createdAt DESC")
    fun getAll(userId: String, since: Long): List<IterableNotification>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(notification: IterableNotification)

    @Query("UPDATE IterableNotification SET read = 1 WHERE messageId = :messageId")
    fun updateReadFlag(messageId: String)

    @Query("SELECT COUNT(*) FROM IterableNotification WHERE userId = :userId AND read = 0")
    fun getUnreadCount(userId: String): Int

    @Query("DELETE FROM IterableNotification WHERE userId = :userId AND createdAt < :since")
    fun deleteOldRecords(userId: String, since: Long)
}
