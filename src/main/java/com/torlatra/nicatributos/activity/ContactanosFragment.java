/*
 * Shows a static screen: the layout is inflated, the toolbar gets its title from the "title" extra
 * and a back arrow that finishes the activity, and each resume reports a screen view.
 */
package com.torlatra.nicatributos.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.torlatra.nicatributos.R;

/**
 * Despite its class name this is an activity: the contact screen, in the form of
 * PatrocinadoresFragment, with the title of the "title" extra and the back arrow.
 */
public class ContactanosFragment extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the sponsors layout; no view in it is looked up or filled here, so all the
        // content comes from the layout itself.
        setContentView(R.layout.fragment_patrocinadores);

        ViewGroup toolbar = findViewById(R.id.toolbar);
        TextView title_view = toolbar.findViewById(R.id.title_view);
        title_view.setText(getIntent().getStringExtra("title"));
        toolbar.findViewById(R.id.back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume, so coming back from another screen counts as another view.
        MyApplication.getInstance().trackScreenView("Contactanos Fragment", getLocalClassName());
    }
}
