package com.torlatra.nicatributos.model;

/**
 * Se encarga de realizar los calculos financieros
 */

public class CalculadoraFinanciera {

    /**
     *  Calcula la cuota periodica de un prestamo
     * @param valorInicial el valor inicial
     * @param valorTasa el valor de la tasa
     * @param NumeroPeriodos el numero de periodos
     * @return retorna el valor de la cuota
     */
    public double calcularCuotaPrestamo(double valorInicial, double valorTasa, double NumeroPeriodos) {
        // Standard annuity payment with the rate as a per-period fraction. For 1000, 0.01 and 12
        // it is about 88.85. A rate of 0 gives NaN.
        return (valorInicial * valorTasa * Math.pow(1 + valorTasa, NumeroPeriodos)) / (Math.pow(1 + valorTasa, NumeroPeriodos) - 1);
    }
}
