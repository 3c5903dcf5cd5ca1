package com.torlatra.nicatributos.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.navigation.compose.rememberNavController
import com.torlatra.nicatributos.helpers.AdsHelper
import com.torlatra.nicatributos.ui.main.AppNavigation
import com.torlatra.nicatributos.ui.theme.NicaTributosTheme
import com.torlatra.nicatributos.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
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

}
