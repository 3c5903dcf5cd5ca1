/*
 * One row of an annex table: a code, a description and five year columns, all kept as strings.
 */
package com.torlatra.nicatributos.model;

public class ItemAnexos {
    public String codigo;
    public String descripcion;
    public String anio1;
    public String anio2;
    public String anio3;
    public String anio4;
    public String anio5;

    /**
     * Each parameter is stored in the field of the same name, in declared order.
     */
    public ItemAnexos(String codigo, String descripcion, String anio1, String anio2, String anio3,
                      String anio4, String anio5){
        this.codigo = codigo;
        this.descripcion = descripcion;
        this.anio1 = anio1;
        this.anio2 = anio2;
        this.anio3 = anio3;
        this.anio4 = anio4;
        this.anio5 = anio5;
    }
}
