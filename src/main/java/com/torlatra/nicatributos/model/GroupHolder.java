package com.torlatra.nicatributos.model;

import android.widget.TextView;

/**
 * Contenedor de las vistas de un grupo de la lista
 */
public class GroupHolder {
    /**
     * Public field set by the caller. Nothing here initializes it.
     */
    public TextView title;
}
