/*
 * Starts MainActivity and finishes at once, so it never stays on the back stack; it shows no
 * layout of its own.
 */
package com.torlatra.nicatributos.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity

/**
 * Launcher: opens MainActivity and closes itself, so back from Home leaves the app.
 */
class SplashActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
