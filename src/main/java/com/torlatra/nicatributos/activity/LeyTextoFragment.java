/*
 * Shows one law text in a TabTextoLey fragment under a toolbar. Subclasses pass the asset file,
 * the ad zone and the tracking name through the constructor. onCreate adds the fragment with the
 * first two, and onResume reports the third.
 */
package com.torlatra.nicatributos.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.torlatra.nicatributos.R;

/**
 * Despite its class name this is an activity: one law text of the assets (a TabTextoLey) under
 * the toolbar with the "title" extra. Each screen names its file, its ad zone and the name it is
 * tracked under.
 */
public abstract class LeyTextoFragment extends FragmentActivity {

    private final String archivo;
    private final String zona;
    private final String pantalla;

    /**
     * Subclasses call this from their no-argument constructors, since the system creates
     * activities without arguments.
     */
    protected LeyTextoFragment(String archivo, String zona, String pantalla) {
        this.archivo = archivo;
        this.zona = zona;
        this.pantalla = pantalla;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_ley_texto);

        ViewGroup toolbar = findViewById(R.id.toolbar);
        TextView title_view = toolbar.findViewById(R.id.title_view);
        title_view.setText(getIntent().getStringExtra("title"));
        toolbar.findViewById(R.id.back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // On recreation the fragment manager restores the earlier TabTextoLey itself; adding it
        // again would put a second copy in ley_contents.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.ley_contents, TabTextoLey.newInstance(archivo, zona)).commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MyApplication.getInstance().trackScreenView(pantalla, getLocalClassName());
    }
}
