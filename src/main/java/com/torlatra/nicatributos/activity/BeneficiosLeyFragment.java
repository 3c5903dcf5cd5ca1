/*
 * Hosts the labour-benefits screen by inflating fragment_beneficios_ley and placing a
 * BeneficiosHomeFragment, tagged "busi", into its benef_contents container. On each resume it
 * reports a screen view under a fixed name together with the activity's local class name.
 */
package com.torlatra.nicatributos.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.torlatra.nicatributos.R;

public class BeneficiosLeyFragment extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_beneficios_ley);

        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        final Fragment detailFragment = new BeneficiosHomeFragment();

        fragmentTransaction.add(R.id.benef_contents, detailFragment, "busi");
        fragmentTransaction.replace(R.id.benef_contents, detailFragment);
        fragmentTransaction.commit();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, so each return to this screen is tracked again.
        MyApplication.getInstance().trackScreenView("Beneficios de ley Fragment", getLocalClassName());
    }
}
