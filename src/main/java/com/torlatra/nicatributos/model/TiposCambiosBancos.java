/*
 * Holds one bank's exchange quote: the bank name, the buying and selling rates as doubles, and the
 * date as a plain String. Fields stay null or 0.0 until their setters run, and equals and hashCode
 * look only at the bank name.
 */
package com.torlatra.nicatributos.model;

public class TiposCambiosBancos {
	private String Banco;

    private double Compra;

    private String Fecha;

    private double Venta;

    public double getVenta() {
        return Venta;
    }

    public void setVenta(double venta) {
        Venta = venta;
    }

    public String getFecha() {
        return Fecha;
    }

    public void setFecha(String fecha) {
        Fecha = fecha;
    }

    public String getBanco() {
        return Banco;
    }

    public void setBanco(String banco) {
        Banco = banco;
    }

    public double getCompra() {
        return Compra;
    }

    public void setCompra(double compra) {
        Compra = compra;
    }

    @Override
    public String toString() {
        return "ClassPojo [Venta = " + Venta + ", Fecha = " + Fecha + ", Banco = " + Banco + ", Compra = " + Compra + "]";
    }

    @Override
    public boolean equals(Object other) {
        boolean result  = false;
        if (other instanceof TiposCambiosBancos) {
            TiposCambiosBancos tiposCambiosBancos = (TiposCambiosBancos) other;
            // Only the bank name is compared, so two quotes from the same bank with different
            // rates or dates are equal, as are two with null banks.
            result = (this.Banco == null ? tiposCambiosBancos.Banco == null : this.Banco.equals(tiposCambiosBancos.Banco));
        }
        return result;
    }

    @Override
    public int hashCode() {
        // A null Banco hashes to 0, as equals treats two null banks as equal.
        return Banco == null ? 0 : Banco.hashCode();
    }
}
