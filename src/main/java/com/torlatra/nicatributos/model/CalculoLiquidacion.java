package com.torlatra.nicatributos.model;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Severance, year-end bonus and per-period INSS and income tax figures. All monthly rates use a
 * 30-day month.
 */
public class CalculoLiquidacion {

    /**
     * Counts whole years completed. For 2015-06-20 to 2018-06-10 it is 3 - 1 = 2.
     */
    public int AnioCumplido(Date fechaIngreso, Date fechaActual)
    {
        Calendar fechaInicial = Calendar.getInstance();
        fechaInicial.setTime(fechaIngreso);

        Calendar fechaFinal = Calendar.getInstance();
        fechaFinal.setTime(fechaActual);

        // Validamos si el dia es inferior o superior al dia actual
        int yearAux = 0;
        if (fechaFinal.get(Calendar.DAY_OF_YEAR) < fechaInicial.get(Calendar.DAY_OF_YEAR))
        {
            yearAux = 1;
        }
        int monthAux = 0;
        if (fechaFinal.get(Calendar.MONTH) == fechaInicial.get(Calendar.MONTH))
        {
            monthAux = (fechaFinal.get(Calendar.DAY_OF_MONTH) < fechaInicial.get(Calendar.DAY_OF_MONTH)) ? 1 : 0;
        }
        else
        {
            monthAux = (fechaFinal.get(Calendar.MONTH) < fechaInicial.get(Calendar.MONTH)) ? 1 : 0;
        }

        // This reduces to monthAux alone, so only the month/day comparison decides the one-year
        // deduction.
        yearAux = ((yearAux & monthAux) | monthAux);
        yearAux = (yearAux != 0) ? -1 : 0;

        return ((fechaFinal.get(Calendar.YEAR) - fechaInicial.get(Calendar.YEAR)) + yearAux);
    }

    /**
     * Months left over after whole years. For 2015-06-20 to 2018-09-10 it is 36 + (3 - 36) - 1 =
     * 2.
     */
    public int MesesCumplido(Date fechaIngreso, Date fechaActual)
    {
        Calendar fechaInicial = Calendar.getInstance();
        fechaInicial.setTime(fechaIngreso);

        Calendar fechaFinal = Calendar.getInstance();
        fechaFinal.setTime(fechaActual);

        int mesesAux = (fechaFinal.get(Calendar.MONTH) - fechaInicial.get(Calendar.MONTH)) - (AnioCumplido(fechaIngreso, fechaActual) * 12);
        int mesAux = (fechaFinal.get(Calendar.DAY_OF_MONTH) < fechaInicial.get(Calendar.DAY_OF_MONTH)) ? -1 : 0;

        return ((fechaFinal.get(Calendar.YEAR) - fechaInicial.get(Calendar.YEAR)) * 12) + mesesAux + mesAux;
    }

    /**
     * Days left over after whole months. For 2015-06-20 to 2018-09-10 it is 10 + (31 - 20) = 21,
     * borrowing the days of August.
     */
    public int DiasCumplido(Date fechaIngreso, Date fechaActual)
    {
        Calendar fechaInicial = Calendar.getInstance();
        fechaInicial.setTime(fechaIngreso);

        Calendar fechaFinal = Calendar.getInstance();
        fechaFinal.setTime(fechaActual);

        Calendar diasMes = Calendar.getInstance();
        diasMes.setTime(fechaActual);

        Calendar calendarCompare = Calendar.getInstance();

        // Obtenemos los dias del mes antrior con el mismo dia actual. An entry day past that
        // month's end (the 31st before February) is held to its last day, so none are borrowed.
        diasMes.add(Calendar.MONTH, -1);
        diasMes.set(Calendar.DAY_OF_MONTH, diasMes.getActualMaximum(Calendar.DAY_OF_MONTH));
        calendarCompare.set(fechaFinal.get(Calendar.YEAR), diasMes.get(Calendar.MONTH), Math.min(fechaInicial.get(Calendar.DAY_OF_MONTH), diasMes.get(Calendar.DAY_OF_MONTH)));

        int dias = 0;

        // Validamos que tipo de resta
        if (fechaFinal.get(Calendar.DAY_OF_MONTH) >= fechaInicial.get(Calendar.DAY_OF_MONTH))
        {
            dias = fechaFinal.get(Calendar.DAY_OF_MONTH) - fechaInicial.get(Calendar.DAY_OF_MONTH);
        }
        else
        {
            int diasAux = diasMes.get(Calendar.DAY_OF_MONTH) - calendarCompare.get(Calendar.DAY_OF_MONTH);
            dias = fechaFinal.get(Calendar.DAY_OF_MONTH) + (diasAux);
        }

        return dias;
    }

    /**
     * Severance days: 30 per year below 3 years, then 20 per year, capped at 150 from 6 years.
     * Fractions use months/12 and days/30. For 2 years, 6 months and 15 days it is 30 * (2 +
     * 6.5/12) = 76.25.
     */
    public double diasIndemnizacion(Date fechaIngreso, Date fechaActual)
    {
        int anios = AnioCumplido(fechaIngreso, fechaActual);
        int meses = MesesCumplido(fechaIngreso, fechaActual);
        int dias = DiasCumplido(fechaIngreso, fechaActual);

        double indemnizacion;

        if (anios < 3)
        {
            indemnizacion = 30 * (anios + (meses + ((double)dias / 30)) / 12);
        }
        else if (anios == 3)
        {
            indemnizacion = (30 * anios) + 20 * ((meses + ((double)dias / 30)) / 12);
        }
        else if (((anios > 3 ? 1 : 0) & (anios < 6 ? 1 : 0)) != 0)
        {
            indemnizacion = (90 + ((anios - 3) * 20)) + (20 * ((meses + ((double)dias / 30)) / 12));
        }
        else{
            indemnizacion = 150;
        }

        return round(indemnizacion, 4);
    }

    public double indemnizacion(Date fechaIngreso, Date fechaActual, double salario, boolean diasPeriodoNavidad)
    {
        double factorHrsDobles = 1;
        if (diasPeriodoNavidad)
        {
            factorHrsDobles = 1.5;
        }

        // Daily wage times days, with a factor of 1.5 when the flag is set. Math.round yields
        // whole units: 15000/30 * 76.25 = 38125.
        return Math.round((salario / 30) * diasIndemnizacion(fechaIngreso, fechaActual) * factorHrsDobles);
    }

    /**
     * Counts from December 1 of the previous year, or of the current year when the payment date is
     * in December. A later entry date is kept outside December. The day count adds 1 to include
     * the start day.
     */
    public double aguinaldo(boolean aguinaldoDoble, Date fechaIngreso, Date fechaActual, double salario)
    {
        Calendar fechaInicial = Calendar.getInstance();
        fechaInicial.setTime(fechaActual);
        GregorianCalendar calTemp = new GregorianCalendar(fechaInicial.get(Calendar.YEAR) - 1, Calendar.DECEMBER, 1);
        GregorianCalendar fechaDateCompare = new GregorianCalendar(fechaInicial.get(Calendar.YEAR) - 1, Calendar.DECEMBER, 1);
        Date fechaCompare = calTemp.getTime();

        double aguinaldoHrs = 1;
        if (aguinaldoDoble)
        {
            aguinaldoHrs = 1.5;
        }

        // Valida que si la fecha ingreso en menor al primer dia del mes de decimbre
        // Si es menor se coloca como primer dia del mes de diciembre
        if (fechaCompare.after(fechaIngreso))
        {
            if (fechaInicial.get(Calendar.MONTH) == Calendar.DECEMBER)
            {
                fechaDateCompare.set(fechaInicial.get(Calendar.YEAR), Calendar.DECEMBER,1);
                fechaIngreso = fechaDateCompare.getTime();
            }
            else
            {
                fechaDateCompare.set(fechaInicial.get(Calendar.YEAR) - 1, Calendar.DECEMBER,1);
                fechaIngreso = fechaDateCompare.getTime();
            }
        }
        else
        {
            if (fechaInicial.get(Calendar.MONTH) == Calendar.DECEMBER)
            {
                fechaDateCompare.set(fechaInicial.get(Calendar.YEAR), Calendar.DECEMBER,1);
                fechaIngreso = fechaDateCompare.getTime();
            }
            else
            {
                fechaDateCompare.set(fechaInicial.get(Calendar.YEAR) - 1, Calendar.DECEMBER,1);
            }
        }

        // For 2018-06-15 counted from 2017-12-01 this is (6 + 15/30) / 12 = 0.5417 of the salary,
        // times 1.5 when doubled.
        return round(((MesesCumplido(fechaIngreso, fechaActual) + ((((double)DiasCumplido(fechaIngreso, fechaActual) + 1) / 30 ))) / 12) * salario * aguinaldoHrs, 2);
    }

    /**
     * Days from diasSalarioProporcional times the daily wage salario/30.
     */
    public double salarioProporcional(String frecuenciaPago, Date fechaPago, double salario)
    {
        return diasSalarioProporcional(frecuenciaPago, fechaPago) * (salario / 30);
    }

    public double iNSSSalarioProporcional(String frecuenciaPago, Date fechaPago, double salario, boolean inss)
    {
        double inssQuincenal = 0;
        double salarioTmp = 0;

        Calendar fechaInicial = Calendar.getInstance();
        fechaInicial.setTime(fechaPago);

        // After the 15th, the INSS on the combined month minus the INSS on the first half isolates
        // this fortnight's share under the ceiling.
        if (frecuenciaPago.equals("Quincenal"))
        {
            // Validamos si sacamos de mas el 50% del salario mensual de la primera quincena
            if (fechaInicial.get(Calendar.DAY_OF_MONTH) > 15)
            {
                double salarioQuincenal = salario / 2;
                inssQuincenal = deduccionINSS(salarioQuincenal, 0, fechaPago, inss);
                salarioTmp = salarioQuincenal + salarioProporcional(frecuenciaPago, fechaPago, salario);
            }
            else {
                salarioTmp = salarioProporcional(frecuenciaPago, fechaPago, salario);
            }
        }
        else{
            salarioTmp = salarioProporcional(frecuenciaPago, fechaPago, salario);
        }

        return deduccionINSS(salarioTmp, 0, fechaPago, inss) - inssQuincenal;
    }

    /**
     * Employer rate is 0.0625 up to January 2019 and 0.07 from February 2019. Only the part of the
     * vacation pay below the ceiling is charged. With ceiling 100, base 80 and vacations 50, the
     * charge is 20 * rate.
     */
    public double iNSSVacacionesLiq(String frecuenciaPago, Date fechaPago, double salario, double dias, boolean pagoDoble)
    {
        double vacacionesLiq = vacaciones(dias, salario, pagoDoble);

        Calendar fechaInicial = Calendar.getInstance();
        fechaInicial.setTime(fechaPago);

        double porcentajePatronal = 0.0625;
        if ((fechaInicial.get(Calendar.YEAR) == 2019) && (fechaInicial.get(Calendar.MONTH) == Calendar.JANUARY)) {
            porcentajePatronal = 0.0625;
        } else if (fechaInicial.get(Calendar.YEAR) >= 2019) {
            porcentajePatronal = 0.07;
        }

        double salarioTope = obtenerSalarioTecho(fechaInicial.get(Calendar.YEAR), fechaInicial.get(Calendar.MONTH));
        double salarioProporcionalTmp = 0;

        // Valida el tipo de frecuencia de pago
        if (frecuenciaPago.equals("Quincenal"))
        {
            // Valida si saco 50% de mas
            if  (fechaInicial.get(Calendar.DAY_OF_MONTH) <= 15)
            {
                salarioProporcionalTmp = salarioProporcional(frecuenciaPago, fechaPago, salario);
            }
            else{
                salarioProporcionalTmp = salarioProporcional(frecuenciaPago, fechaPago, salario) + (salario / 2);
            }
        }
        else{
            salarioProporcionalTmp = salarioProporcional(frecuenciaPago, fechaPago, salario);
        }

        double resultado = 0;

        // Compara con cuanto se cobra
        if (salarioProporcionalTmp > salarioTope)
        {
            resultado = 0;
        }
        else if (salarioProporcionalTmp + vacacionesLiq > salarioTope)
        {
            resultado = (salarioTope - salarioProporcionalTmp) * porcentajePatronal;
        }
        else
        {
            resultado =  (vacacionesLiq * porcentajePatronal);
        }

        return round(resultado,2);
    }

    public double iRSalarioProporcional(String frecuenciaPago, Date fechaPago, double salario, boolean inss)
    {
        // Monthly tax prorated by days. With zero vacation days, the last flag does not change the
        // result.
        return round((impuestoRenta(salario, 0, fechaPago, inss) / 30) * diasSalarioProporcional(frecuenciaPago, fechaPago), 2);
    }

    public double iRVacacionesLiq(Date fechaPago, double salario, double dias, boolean pagoDoble)
    {
        // Monthly tax with vacations minus without, times 12, gives the yearly tax attributable to
        // vacations.
        return round((impuestoRenta(salario, dias, fechaPago, pagoDoble) - impuestoRenta(salario, 0,  fechaPago, pagoDoble)) * 12,2);
    }


    /*
    ===================          Funciones           ===================
     */

    /**
     * Funcion que retorna los dias de salario proporcional
     * @param frecuencia frecuenca de dias
     * @param fecha fecha para realizar los calculos
     * @return valor de dias proporcional
     */
    private double diasSalarioProporcional(String frecuencia, Date fecha)
    {
        Calendar fecha1 = Calendar.getInstance();
        fecha1.setTime(fecha);

        int ultimoDiaMesFecha = new GregorianCalendar(fecha1.get(Calendar.YEAR), fecha1.get(Calendar.MONTH), 1).getActualMaximum(Calendar.DATE);

        Date fechaDia = new GregorianCalendar(fecha1.get(Calendar.YEAR), fecha1.get(Calendar.MONTH), ultimoDiaMesFecha).getTime();

        double dias = 0;

        // Determina si la frecuencia es mensual o quincenal
        if (frecuencia.equals("Mensual"))
        {
            // The last day of any month counts as 30, so both February 28 and the 31st give 30.
            dias = isSameDay(fecha, fechaDia) ? 30 : fecha1.get(Calendar.DAY_OF_MONTH);
        }
        else{// Si es quincenal

            // Valida si la fecha es menor o igual al dia 15
           if (fecha1.get(Calendar.DAY_OF_MONTH) <= 15)
           {
               dias =fecha1.get(Calendar.DAY_OF_MONTH);
           }
           else
           {
               // Second fortnight: day 20 gives 5, and the 31st gives 15 instead of 16.
               dias = fecha1.get(Calendar.DAY_OF_MONTH) - 15 == 16 ? 15 : fecha1.get(Calendar.DAY_OF_MONTH) - 15;
           }
        }

        return dias;
    }

    /**
     * Funcion para calcular el INSS
     * @param salario salario para realizar los calculos
     * @param dias cantidad de dias a comprara para calcular el inss
     * @param fecha fecha en que se pago
     * @param vacacionesDoble si las vacaciones fueron dobles
     * @return retorna el valor del inss
     */
    private double deduccionINSS(double salario, double dias, Date fecha, boolean vacacionesDoble)
    {

        double vacaLiq = vacaciones(dias, salario, vacacionesDoble);

        Calendar fecha1 = Calendar.getInstance();
        fecha1.setTime(fecha);

        double porcentajePatronal = 0.0625;
        if ((fecha1.get(Calendar.YEAR) == 2019) && (fecha1.get(Calendar.MONTH) == Calendar.JANUARY)) {
            porcentajePatronal = 0.0625;
        } else if (fecha1.get(Calendar.YEAR) >= 2019) {
            porcentajePatronal = 0.07;
        }

        double salarioTope = obtenerSalarioTecho(fecha1.get(Calendar.YEAR), fecha1.get(Calendar.MONTH));
        double resultado = 0;

        // Valida si las vacaciones es mayor a 0
        if (dias > 0)
        {
            // Valida si el salario es mayor al salario TOPE
            if (salario > salarioTope)
            {
                resultado = 0;
            }
            else if (salario + vacaLiq > salarioTope)
            {
                resultado = (salarioTope - salario) * porcentajePatronal;
            }
            else{// Sino calcula sobre las vacaciones
                resultado = vacaLiq * porcentajePatronal;
            }
        }
        else
        {
            // Valida si es mayor al salario TOPE
            if (salario > salarioTope)
            {
                resultado = salarioTope * porcentajePatronal;
            }
            else{
                resultado = salario * porcentajePatronal;
            }
        }

        return resultado;
    }

    /**
     *  calcula el valor del impuesto sobre la renta
     * @param salario salario para calcular
     * @param dias cuantos dias se cobrara
     * @param fecha fechea en que se cobrara
     * @param vacacionesDoble si son tiene horas dobles
     * @return el valor de retorno
     */
    private double impuestoRenta(double salario, double dias, Date fecha, boolean vacacionesDoble)
    {
        double vacaLiq = vacaciones(dias, salario, vacacionesDoble);
        double inssLiq = deduccionINSS(salario, 0, fecha, vacacionesDoble);
        double vacaciones = (vacaLiq - (dias > 0 ? deduccionINSS(salario, dias, fecha, vacacionesDoble) : 0));
        // Annual taxable income: salary net of INSS for 12 months, plus vacation pay net of its
        // INSS.
        double renta = (((salario - inssLiq) * 12) + vacaciones);
        double porcentaje = 0;
        double anualidad = 0;
        double excedente = 0;

        if (renta >= 0 && renta <= 100000){
            porcentaje = 0;
            anualidad = 0;
            excedente = 0;
        } else if (renta >= 100000 && renta <= 200000) {
            porcentaje = 15;
            anualidad = 0;
            excedente = 100000;

        } else if (renta >= 200000 && renta <= 350000) {
            porcentaje = 20;
            anualidad = 15000;
            excedente = 200000;

        } else if (renta >= 350000 && renta <= 500000) {
            porcentaje = 25;
            anualidad = 45000;
            excedente = 350000;

        } else if (renta >= 500000 && renta <= 100000000) {
            porcentaje = 30;
            anualidad = 82500;
            excedente = 500000;
        }

        // Returns a monthly amount. For an income of 250000 it is (50000 * 20/100 + 15000) / 12 =
        // 2083.33. Negative income or income above 100000000 matches no bracket and gives 0.
        return (((renta - excedente) * porcentaje / 100) + anualidad) / 12;
    }

    /**
     * Metodo para redondear
     * @param valor valor a redondear
     * @param decimal cantidad de decimales
     * @return el valor redondeado
     */
    public static double round(double valor, int decimal) {
        if (decimal < 0) throw new IllegalArgumentException();
        // BigDecimal(double) keeps the exact binary value, so 2.675 (stored slightly below) rounds
        // to 2.67. NaN and infinity throw NumberFormatException.
        BigDecimal bd = new BigDecimal(valor);
        bd = bd.setScale(decimal, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    /**
     * Metodo que devuelve true si son la misma fecha sin tomar en cuenta la hora
     *
     * @param fecha1 primera fecha
     * @param fecha2 segunda fecha
     * @return true si es la misma fecha
     */
    public static boolean isSameDay(Date fecha1, Date fecha2) {
        if (fecha1 == null || fecha2 == null) {
            throw new IllegalArgumentException("The dates must not be null");
        }
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(fecha1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(fecha2);
        return isSameDay(cal1, cal2);
    }

    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            throw new IllegalArgumentException("The dates must not be null");
        }
        // Compared in the default time zone. The time of day is ignored.
        return (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
    }

    /**
     * Metodo que devuele el valor de salario techo del año que envie segun parametro
     *
     * @param anio Año de donde tomaremos el valor de salario techo
     * @param mes Mes del año (0 = enero)
     * @return el valor de salario techo
     */
    private double obtenerSalarioTecho(int anio, int mes)
    {
        double salarioTope = 0;

        // Years before 2014 use the default ceiling. From February 2019 on the ceiling is
        // 1000000000.
        switch (anio)
        {
            case 2019:
                if (mes == Calendar.JANUARY)
                {
                    salarioTope = 96841.56;
                }else
                {
                    salarioTope = 1000000000;
                }
                break;
            case 2018:
                salarioTope = 88005.78;
                break;
            case 2017:
                salarioTope = 82953.88;
                break;
            case 2016:
                salarioTope = 77934.88;
                break;
            case 2015:
                salarioTope = 72410;
                break;
            case 2014:
                salarioTope = 54964;
                break;
            default:
                salarioTope = anio > 2019 ? 1000000000 : 37518.08;
                break;
        }

        return salarioTope;
    }

    /**
     * Funcion que calcula vacaciones.
     *
     * @param valDiasPendientes Cuantos dias tienes de vacaciones pendientes.
     * @param Salario           Cual es tu salario.
     * @param esDoble           Si las vacaciones son dobles o no.
     * @return Retorna el monto de lo que te deben de vacaciones.
     */
    public double vacaciones(double valDiasPendientes, double Salario, boolean esDoble) {
        // Daily wage times days, times 1.5 when doubled. 15000, 10 days and doubled gives 7500.
        return (((Salario / 30) * valDiasPendientes) * (esDoble ? 1.5 : 1));
    }
}
