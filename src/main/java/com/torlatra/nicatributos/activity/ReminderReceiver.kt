/*
 * Builds and posts one notification for each reminder broadcast. The slot extra chooses the text,
 * the screen to open and the notification id. Because the id is the slot, each slot shows at most
 * one notification, and a new alarm for that slot replaces it.
 */
package com.torlatra.nicatributos.activity

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

/**
 * Posts the notification of a reminder alarm set by MainActivity.scheduleNotification: slots 1 to
 * 4 remind of the tax obligations and open the app; slots 5 and 6 announce the day's riddle and
 * its answer and open RiddleQuestionFragment.
 */
class ReminderReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A broadcast without the extra is treated as slot 1, a tax reminder.
        val slot = intent.getIntExtra(SLOT, 1)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not make a second one, so this can
            // run on every broadcast.
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL, "Recordatorios", NotificationManager.IMPORTANCE_DEFAULT))
        }
        val text = when (slot) {
            5 -> "Ya está el acertijo del día."
            6 -> "Ya está la solución del acertijo del día."
            else -> "Recuerde sus obligaciones tributarias de hoy."
        }
        // Slots of 5 or more open the riddle screen; lower slots open the app's launcher entry,
        // which can be null.
        val open = if (slot >= 5) {
            Intent(context, RiddleQuestionFragment::class.java).putExtra("title", "Acertijo del Día")
        } else {
            context.packageManager.getLaunchIntentForPackage(context.packageName)
        }
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            android.app.Notification.Builder(context, CHANNEL)
        } else {
            @Suppress("DEPRECATION") android.app.Notification.Builder(context)
        }
        builder.setSmallIcon(android.R.drawable.ic_popup_reminder)
            .setContentTitle("NicaTributos")
            .setContentText(text)
            .setAutoCancel(true)
        // Without a launch intent the notification is still posted, with nothing to open on tap.
        if (open != null) {
            // The slot as request code keeps each slot's PendingIntent separate;
            // FLAG_UPDATE_CURRENT refreshes its extras, and newer Android releases require a
            // mutability flag.
            builder.setContentIntent(PendingIntent.getActivity(context, slot, open,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        }
        manager.notify(slot, builder.build())
    }

    companion object {
        const val SLOT = "slot"
        private const val CHANNEL = "recordatorios"
    }
}
