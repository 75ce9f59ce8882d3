/*
 * Fills one notification row with its title, body, image, time and read state, and reports clicks
 * through the listener. The time shows as hour and minute for today and as a short date otherwise.
 * For example, today at 14:05 shows "14:05", and an older one shows "03/11/24".
 */
package com.meltatro.student.ui.feeds.discover.iterablenotification

import androidx.recyclerview.widget.RecyclerView
import com.meltatro.student.databinding.ItemIterableNotificationBinding
import com.meltatro.student.ui.notifications.IterableNotification
import com.meltatro.student.utils.extensions.LOCAL_TIME_ZONE
import com.meltatro.student.utils.extensions.getDate
import com.meltatro.student.utils.extensions.isToday
import com.meltatro.student.utils.extensions.setVisible
import com.meltatro.student.utils.helper.PicassoHelper

class IterableNotificationViewHolder(
    private val binding: ItemIterableNotificationBinding,
    private val listener: (title: String, url: String, id: String) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(notification: IterableNotification, palceholder: Int) {
        binding.textTitle.text = notification.title
        binding.textBody.text = notification.message
        // The placeholder resource passed by the delegate is used for the image.
        PicassoHelper.loadUrl(notification.image, palceholder, binding.imageLogo)

        // If the notification was received today then display the hour:minute
        // else displays the date.
        binding.textReceivedTime.text =
            getDate(
                notification.createdAt,
                if (notification.createdAt.isToday()) "HH:mm" else "dd/MM/yy",
                LOCAL_TIME_ZONE,
            )

        // The read indicator is visible only while the notification is unread.
        binding.viewReadIndicator.setVisible(!notification.read)

        binding.root.setOnClickListener {
            // A missing url is sent as an empty string, so the listener never receives null.
            listener.invoke(
                notification.title,
                notification.url ?: "",
                notification.messageId,
            )
        }
    }
}
