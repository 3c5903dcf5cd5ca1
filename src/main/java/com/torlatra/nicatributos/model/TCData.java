/*
 * Holds a list of TiposCambiosBancos that starts empty, so getData returns an empty list, not
 * null, until setData replaces it.
 */
package com.torlatra.nicatributos.model;

import java.util.ArrayList;
import java.util.List;

public class TCData {

    private List<TiposCambiosBancos> data;

    public TCData(){
        data = new ArrayList<TiposCambiosBancos>();
    }

    public List<TiposCambiosBancos> getData() {
        return data;
    }

    public void setData(List<TiposCambiosBancos> data) {
        this.data = data;
    }
}
