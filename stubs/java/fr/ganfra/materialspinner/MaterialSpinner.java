// Stand-in for MaterialSpinner (fr.ganfra.materialspinner), which no registry here serves: a
// Spinner with the member the app calls. An error shows on the selected item's text, as an
// EditText shows its own.
package fr.ganfra.materialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

public class MaterialSpinner extends Spinner {

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setError(CharSequence error) {
        View selected = getSelectedView();
        if (selected instanceof TextView) ((TextView) selected).setError(error);
    }
}
