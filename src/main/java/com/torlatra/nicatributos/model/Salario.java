/*
 * Monthly payroll helpers: INSS as a percentage of pay, income tax from annualised pay in
 * brackets, and net pay after both.
 */
package com.torlatra.nicatributos.model;

public class Salario{

    /**
     * porcentajePatronal is a whole percent, so 7 on 20000 gives 1400; pay above 100000000 is
     * capped there.
     */
    public double calcularINSS(double salario, double porcentajePatronal){

        if(salario > 100000000)
            return (porcentajePatronal * 100000000)/100;

        return (salario * porcentajePatronal)/100;
    }

    public double calcularIR(double salario){

        // Annualised, taxed by bracket, then divided by 12: 20000 a month is 240000, giving 15000
        // plus 20% of 40000, or 23000, about 1916.67 a month.
        salario = salario * 12;
        double extra = 0;
        double Formula = 0;

        if(salario >= 0 && salario <= 100000){
            extra = 0;
            Formula = (((salario - extra)* 0)/100) + extra;
        }else if(salario >= 100000 && salario <= 200000){
            extra = 0;
            Formula = (((salario - 100000)* 15)/100) + extra;
        }else if(salario >= 200000 && salario <= 350000) {
            extra = 15000;
            Formula = (((salario - 200000)* 20)/100) + extra;
        }else if(salario >= 350000 && salario <= 500000){
            extra = 45000;
            Formula = (((salario - 350000)* 25)/100) + extra;
        }else if(salario >= 500000 && salario <= 100000000){
            extra = 82500;
            Formula = (((salario - 500000)* 30)/100) + extra;
        }
        return Formula / 12;
    }

    /**
     * porcentajeIR is taken as an amount already computed; only porcentajePatronal is applied as a
     * percent.
     */
    public double calcularSalarioDespuesINSS(double salarioMensual, double porcentajeIR ,double porcentajePatronal){
        double extra = 0;
        extra = porcentajeIR + (porcentajePatronal * salarioMensual / 100);
        return salarioMensual-extra;
    }

}
