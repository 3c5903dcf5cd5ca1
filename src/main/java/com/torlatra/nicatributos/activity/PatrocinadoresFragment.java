/*
 * Shows a screen whose toolbar title is the launching intent's "title" extra, closes it when the
 * back icon is tapped, and reports a screen view on every resume.
 */
package com.torlatra.nicatributos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.torlatra.nicatributos.R;

public class PatrocinadoresFragment extends FragmentActivity {
    private Bundle webViewBundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_patrocinadores);

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");

        ViewGroup vg = findViewById(R.id.toolbar);
        TextView tv = vg.findViewById(R.id.title_view);
        // A missing extra gives null, which TextView shows as empty text.
        tv.setText(title);
        View backarrow = vg.findViewById(R.id.back_img);

        backarrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PatrocinadoresFragment.this.finish();
            }
        });
    }

    @Override
    public void onPause(){
        super.onPause();
        webViewBundle = new Bundle();

    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen is tracked again; getLocalClassName
        // gives the class name relative to the app package.
        MyApplication.getInstance().trackScreenView("Patrocinadores Fragment", getLocalClassName());
    }

}
