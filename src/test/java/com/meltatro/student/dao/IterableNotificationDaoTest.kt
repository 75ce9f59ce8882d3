/*
 * Checks the notification repository against an in-memory Room database that is built fresh before
 * each test and closed after it, so no rows carry over between tests. Each test saves rows through
 * the repository and reads them back through it. One test also reads through the DAO directly. A
 * helper dates each row a number of days back, which lets the tests check per-user unread counts,
 * marking a message read, the thirty-day listing and the deletion of older rows.
 */
package com.meltatro.student.dao

import android.app.AlarmManager
import androidx.room.Room
import com.meltatro.student.database.AppDatabase
import com.meltatro.student.repos.IterableNotificationRepository
import com.meltatro.student.ui.notifications.IterableNotification
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class IterableNotificationDaoTest {

    private lateinit var database: AppDatabase
    private lateinit var repository: IterableNotificationRepository

    @Before
    fun setUp() {
        // allowMainThreadQueries lets the repository's DAO calls run on the test thread, so each
        // assertion sees the finished write.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        repository = IterableNotificationRepository(database.notificationDao())
    }

    @After
    fun tearDown() = database.close()

    /**
     * The date is now minus whole days, and INTERVAL_DAY is a Long so the product does not
     * overflow: daysAgo 31 gives 31 × 86,400,000 ms before now.
     */
    private fun notification(messageId: String, userId: String, daysAgo: Int, read: Boolean = false) =
        IterableNotification(
            null, messageId, userId, null, "title $messageId", "body", "nxtr://offer",
            Date(System.currentTimeMillis() - daysAgo * AlarmManager.INTERVAL_DAY), read
        )

    @Test
    fun unreadCountIsPerUserAndDropsWhatWasRead() {
        // Ann gets two unread rows and one read row, and Bob gets one unread row, so the count
        // must filter by user and by the read flag.
        repository.saveNotification(notification("m1", "ann", 1))
        repository.saveNotification(notification("m2", "ann", 2))
        repository.saveNotification(notification("m3", "ann", 3, read = true))
        repository.saveNotification(notification("m4", "bob", 1))

        assertEquals(2, repository.getUnreadFlagCount("ann"))

        // Marking m1 read by its message id lowers Ann's count from 2 to 1 and leaves Bob's count
        // at 1.
        repository.updateReadParam("m1")

        assertEquals(1, repository.getUnreadFlagCount("ann"))
        assertEquals(1, repository.getUnreadFlagCount("bob"))
    }

    @Test
    fun onlyTheLastThirtyDaysAreListedAndOlderRowsAreDeleted() {
        // Ann has two rows past thirty days (31 and 40) and two inside it (1 and 0), and Bob's
        // 45-day row shows whether deletion stays per user.
        repository.saveNotification(notification("old", "ann", 31))
        repository.saveNotification(notification("older", "ann", 40))
        repository.saveNotification(notification("new", "ann", 1))
        repository.saveNotification(notification("newer", "ann", 0))
        repository.saveNotification(notification("bobs", "bob", 45))

        // The rows are listed newest first, so the 0-day "newer" comes before the 1-day "new", and
        // both old rows are left out.
        assertEquals(listOf("newer", "new"), repository.getNotifications("ann").map { it.messageId })

        repository.deleteThirtyDaysRecord("ann")

        // After Ann's deletion only her two recent rows remain, and Bob's 45-day row survives
        // because the delete was only for Ann.
        assertEquals(2, database.notificationDao().getAll("ann", 0).size)
        assertEquals(1, database.notificationDao().getAll("bob", 0).size)
    }
}
