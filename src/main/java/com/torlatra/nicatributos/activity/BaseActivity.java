/*
 * Plain FragmentActivity subclass whose onCreate only defers to the superclass, adding no
 * behaviour.
 */
package com.torlatra.nicatributos.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

}
