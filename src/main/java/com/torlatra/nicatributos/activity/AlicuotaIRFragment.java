/*
 * Hosts the income-tax rate screen by inflating fragment_alicuota and placing an
 * AlicuotaHomeFragment, tagged "busi", into its alicuota_contents container. On each resume it
 * reports a screen view under a fixed name together with the activity's local class name.
 */
package com.torlatra.nicatributos.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.torlatra.nicatributos.R;

public class AlicuotaIRFragment extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_alicuota);

        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        final Fragment detailFragment = new AlicuotaHomeFragment();

        fragmentTransaction.add(R.id.alicuota_contents, detailFragment, "busi");
        fragmentTransaction.replace(R.id.alicuota_contents, detailFragment);
        fragmentTransaction.commit();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so coming back to this screen is counted
        // again.
        MyApplication.getInstance().trackScreenView("Alicuota IR Fragment", getLocalClassName());
    }
}
