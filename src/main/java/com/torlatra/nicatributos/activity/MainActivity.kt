package com.torlatra.nicatributos.activity

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.navigation.compose.rememberNavController
import com.torlatra.nicatributos.helpers.AdsHelper
import com.torlatra.nicatributos.ui.main.AppNavigation
import com.torlatra.nicatributos.ui.theme.NicaTributosTheme
import com.torlatra.nicatributos.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

/**
 * Hilt injects adsHelper during super.onCreate, so it is ready before setContent reads it.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var adsHelper: AdsHelper


    private val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this

        setContent {
            NicaTributosTheme {
                // rememberNavController keeps one controller across recompositions, so the back
                // stack survives them.
                val navController = rememberNavController()
                AppNavigation(
                    controller = navController,
                    helper = adsHelper
                )
            }
        }
    }

    /**
     * Sets a daily alarm for each ticked reminder of the preferences "Event": slot N is ticked by
     * isChkN = 1 and rings at hhN:mmN; the ticked slot 5 rings at hh5:mm5 and at hh6:mm6 (the
     * riddle and its answer). Each alarm has ReminderReceiver post its notification; the alarm of
     * a slot no longer ticked is cancelled.
     */
    fun scheduleNotification() {
        val pref = getSharedPreferences("Event", Context.MODE_PRIVATE)
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        for (slot in 1..6) {
            val intent = Intent(this, ReminderReceiver::class.java).putExtra(ReminderReceiver.SLOT, slot)
            val pending = PendingIntent.getBroadcast(this, slot, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            if (pref.getInt("isChk" + minOf(slot, 5), 0) != 1) {
                alarmManager.cancel(pending)
                continue
            }
            val at = Calendar.getInstance()
            at.set(Calendar.HOUR_OF_DAY, pref.getInt("hh$slot", 0))
            at.set(Calendar.MINUTE, pref.getInt("mm$slot", 0))
            at.set(Calendar.SECOND, 0)
            at.set(Calendar.MILLISECOND, 0)
            if (at.timeInMillis <= System.currentTimeMillis()) at.add(Calendar.DATE, 1)
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, at.timeInMillis, AlarmManager.INTERVAL_DAY, pending)
        }
    }

    companion object {
        /** The MainActivity last created; NotificationSettingFragment asks it to schedule. */
        @JvmField
        var mContext: Context? = null
    }
}
