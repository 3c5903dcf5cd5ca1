package com.torlatra.nicatributos.model;

import android.widget.TextView;

/**
 * Contenedor de las vistas de un elemento hijo de la lista
 */
public class ChildHolder {
    /**
     * Public fields set by the caller. Nothing here initializes them.
     */
    public TextView id;
    public TextView title;
    public TextView hint;
}
