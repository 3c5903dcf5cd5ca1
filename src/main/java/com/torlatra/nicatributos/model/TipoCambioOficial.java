package com.torlatra.nicatributos.model;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Computes an exchange rate by compounding a fixed base with yearly inflation rates from
 * 2000-01-01 on. Every public method returns the rate as text.
 */
public class TipoCambioOficial {

    // Devolver el tipo de cambio de una fecha en particular.
    public final String TipodeCambioDia(Date Fecha) {

        // The separator is forced to '.' so that Double.valueOf can parse the formatted text under
        // any default locale. "#.####" keeps at most four decimals, and Double.toString drops
        // trailing zeros, so 36.5 gives "36.5", not "36.5000".
        DecimalFormat df4dc = new DecimalFormat("#.####");
        DecimalFormatSymbols simbolos = new DecimalFormatSymbols();
        simbolos.setDecimalSeparator('.');
        df4dc.setDecimalFormatSymbols(simbolos);

        String colResult = df4dc.format(CalcularTipoCambio(Fecha));
        // A date before 2000-01-01 yields 0, which comes back as "0.0".
        return Double.valueOf(colResult).toString();
    }

    // Devolver el tipo de cambio promedio entre una fecha y el primer dia del
    // mes de dicha fecha.
    public final String TipodeCambioMes(Date Fecha) {
        // The average covers every day from the 1st through Fecha, both ends included.
        Date FechaInicial = ObtenerPrimerDiaMes(Fecha);
        double result = CalcularTipoCambioPromedio(FechaInicial, Fecha);
        // Unlike TipodeCambioDia, this always prints exactly four decimals, e.g. "36.5000".
        return new BigDecimal(result).setScale(4, RoundingMode.HALF_EVEN).toString();
    }

    // Devolver el tipo de cambio promedio entre una fecha y el primer dia del ano
    // de dicha fecha.
    public final String TipodeCambioAnio(Date Fecha) {
        Date FechaInicial = ObtenerPrimerDiaAnio(Fecha);
        double result = CalcularTipoCambioPromedio(FechaInicial, Fecha);
        return new BigDecimal(result).setScale(4, RoundingMode.HALF_EVEN).toString();
    }

    // Agregar o quitar dias a partir de una fecha especificada
    @SuppressWarnings("unused")
    private final Date AddDays(Date fecha, int dias) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(fecha);
        calendar.add(Calendar.DATE, dias);
        return calendar.getTime();
    }

    // Obtener el primer dia del mes de una fecha especificada
    private final Date ObtenerPrimerDiaMes(Date Fecha) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(Fecha);
        calendar.set(Calendar.DAY_OF_MONTH, 1); // Primer dia del mes
        return calendar.getTime();
    }

    // Obtener el primer dia del ano de una fecha especificada
    private final Date ObtenerPrimerDiaAnio(Date Fecha) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(Fecha);
        int anio = calendar.get(Calendar.YEAR);
        // The time of day of Fecha is kept.
        calendar.set(anio, Calendar.JANUARY, 1);
        return calendar.getTime();
    }

    // Formatear una fecha como MM/DD/AAAA
    private final String FormatearFecha(Date Fecha) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(Fecha);
        int DiaMes = calendar.get(Calendar.DAY_OF_MONTH);
        int NumMes = calendar.get(Calendar.MONTH) + 1; // Devuelve un valor de
        // 0 a 11
        String Resultado = "";
        String Mes = String.valueOf(NumMes);
        String Dia = String.valueOf(DiaMes);

        // Agregar 0 si el primer digito es menor a 10
        if (NumMes < 10)
            Mes = "0" + NumMes;

        // Agregar 0 si el primer digito es menor a 10
        if (DiaMes < 10)
            Dia = "0" + DiaMes;

        // For example, 3 February 2021 gives "02/03/2021".
        Resultado = Mes + "/" + Dia + "/" + calendar.get(Calendar.YEAR);

        return Resultado;
    }

    // Aqui se calculan los tipos de cambios desde el 01/01/2000, en caso la fecha pedida sea menor que 1/1/2000, devuelve cero
    private double CalcularTipoCambio(Date Fecha) {

        double Resultado = 0.00;
        Date FechaMin = new Date();
        Date FechaCorte2019Nov = new Date();
        Date FechaCorte2020Dec = new Date();
        Date FechaCorte2023Feb = new Date();
        Date FechaCorte2019Oct = new Date();
        Date FechaCorte2019Dec = new Date();
        Date FechaCorte2020Nov = new Date();
        Date FechaCorte2020Dic = new Date();
        Date FechaCorte2023Jan = new Date();
        Date FechaCorte2023Dec = new Date();

        try {
            SimpleDateFormat formatofechas = new SimpleDateFormat("yyyy-MM-dd");
            FechaMin = formatofechas.parse("2000-01-01");
            FechaCorte2019Nov = formatofechas.parse("2019-11-01");
            FechaCorte2020Dec = formatofechas.parse("2020-12-01");
            FechaCorte2019Oct = formatofechas.parse("2019-10-31");
            FechaCorte2019Dec = formatofechas.parse("2019-12-31");
            FechaCorte2020Nov = formatofechas.parse("2020-11-30");
            FechaCorte2020Dic = formatofechas.parse("2020-12-31");
            FechaCorte2023Feb = formatofechas.parse("2023-02-01");
            FechaCorte2023Jan = formatofechas.parse("2023-01-31");
            FechaCorte2023Dec = formatofechas.parse("2023-12-31");
        } catch (ParseException ex) {
        }

        // Tipo de cambio inicial del calculo
        double TipoCambioBase = 12.31825182621343;
        double Inflacion = 0.00;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(Fecha);
        // Truncating to midnight lets the equals checks against the cut-off dates, which are
        // parsed at midnight local time, match.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        Date FechaCom = calendar.getTime();

        // Si la fecha es mayor a Fecha Minima
        if (FechaCom.after(FechaMin) || FechaCom.equals(FechaMin)) {

            int AñoFecha = calendar.get(Calendar.YEAR);

            // Day counts below are measured from this midnight.
            Calendar cal = new GregorianCalendar(AñoFecha - 1, Calendar.DECEMBER, 31);
            Date UltimoDiaAñoAnt = cal.getTime();

            double DiasAñoAnteriorFactorFinal = TipoCambioBase;

//************************************************************************************//

            // Se aplica la inflacion de cada ano completo anterior a la fecha
            // (para una fecha del ano 2000 no se recorre ninguno)
            int i = 2000;
            // For a date in 2005 this compounds the years 2000 to 2004: four years at 6% and one
            // at 5%.
            while (i < AñoFecha) {

                if (i >= 2000 && i <= 2003) {
                    Inflacion = 0.06;
                } else if (i >= 2004 && i <= 2018) {
                    Inflacion = 0.05;
                } else if (i == 2019) {
                    Inflacion = 0.03;
                } else if (i == 2020) {
                    Inflacion = 0.01;
                } else if (i == 2021 || i == 2022) {
                    Inflacion = 0.02;
                } else {
                    Inflacion = 0.01;
                }

//************************************************************************************//

                if (i == 2019) {
                    // 2019: 5% hasta el 31/10 (304 dias) y 3% el resto del ano (61 dias)
                    Inflacion = 0.05;
                    DiasAñoAnteriorFactorFinal = DiasAñoAnteriorFactorFinal * Math.pow((1 + Inflacion), (304.00 / 365.00));
                    Inflacion = 0.03;
                    double DiasAñoAnteriorFactorFinal2 = Math.pow((1 + Inflacion), (61.00 / 365.00));

                    DiasAñoAnteriorFactorFinal = DiasAñoAnteriorFactorFinal * DiasAñoAnteriorFactorFinal2;
                } else if (i == 2020) {
                    // 2020: base fija de 34.7661 al 30/11 y 2% por los 31 dias restantes
                    Inflacion = 0.02;
                    double DiasAñoAnteriorFactorFinal2 = Math.pow((1 + Inflacion), (31.00 / 366.00));
                    // The accumulated value is discarded here, so years before 2020 do not affect
                    // any date from 2021 on.
                    DiasAñoAnteriorFactorFinal = 34.7661 * DiasAñoAnteriorFactorFinal2;
                } else if (i == 2023) {
                    // 2023: 2% en enero (31 dias) y 1% el resto del ano (334 dias)
                    Inflacion = 0.02;
                    DiasAñoAnteriorFactorFinal = DiasAñoAnteriorFactorFinal * Math.pow((1 + Inflacion), (31.00 / 365.00));
                    // 1 + 0.02 - 0.01 is the 1% rate.
                    double DiasAñoAnteriorFactorFinal2 = Math.pow((1 + Inflacion - 0.01), (334.00 / 365.00));
                    DiasAñoAnteriorFactorFinal = DiasAñoAnteriorFactorFinal * DiasAñoAnteriorFactorFinal2;
                } else {
                    DiasAñoAnteriorFactorFinal = DiasAñoAnteriorFactorFinal * (1 + Inflacion);
                }
                i++;
            } //Fin del ciclo

            // Segun la fecha se agarra la inflacion
            if (AñoFecha >= 2000 && AñoFecha <= 2003) {
                Inflacion = 0.06;
            } else if (AñoFecha >= 2004 && AñoFecha <= 2018) {
                Inflacion = 0.05;
            } else {
                if (FechaCom.before(FechaCorte2019Nov) || FechaCom.equals(FechaCorte2019Nov)) {
                    //Si la fecha esta entre el 01/01/2019 - 01/11/2019 entonces la inflacion va a ser del 5%
                    Inflacion = 0.05;
                } else if (FechaCom.before(FechaCorte2020Dec) || FechaCom.equals(FechaCorte2020Dec)) {
                    //Si la fecha esta entre el 02/11/2019 - 01/12/2020 entonces la inflacion va a ser del 3%
                    Inflacion = 0.03;
                } else if (FechaCom.before(FechaCorte2023Feb)) {
                    //Si la fecha esta entre el 02/12/2020 - 31/01/2023 entonces la inflacion va a ser del 2%
                    Inflacion = 0.02;
                } else {
                    //Si la fecha es desde el 01/02/2023 entonces la inflacion va a ser del 1%
                    Inflacion = 0.01;
                }
            }

//******************************************************************************//
//******************************************************************************//
            // Obtener los dias del ano de la fecha
            boolean isLeap = (AñoFecha % 4) == 0;  // Si es true es anio bisiesto
            double DiasAnoAnterior = 365;

            if (isLeap == true) {
                DiasAnoAnterior = 366;
            }

            long DiferenciaDias;
            double CantidadAnios;

            // Si la fecha esta entre el 01/11/2019 y el 31/12/2019
            if ((FechaCom.after(FechaCorte2019Nov) || FechaCom.equals(FechaCorte2019Nov))
                    && (FechaCom.before(FechaCorte2019Dec) || FechaCom.equals(FechaCorte2019Dec))) {
                //Aqui tengo que calcular la diferencia de dias entre el 2019-01-01 hasta el 2019-10-31 para estimar los anos
                DiferenciaDias = Math.abs(FechaCorte2019Oct.getTime() - UltimoDiaAñoAnt.getTime());
                // Rounded to whole days, so a span across a daylight-saving change (an hour short
                // or long) still counts its days.
                CantidadAnios = Math.round(DiferenciaDias / (1000.0 * 60 * 60 * 24));

                DiasAnoAnterior = 365;
                CantidadAnios = (CantidadAnios / DiasAnoAnterior);
                // For 2019-11-15, this applies 304 days at 5% (2018-12-31 to 2019-10-31), then 15
                // days at 3% below.
                DiasAñoAnteriorFactorFinal = DiasAñoAnteriorFactorFinal * Math.pow((1 + 0.05), CantidadAnios);

                // Desde el 31/10/2019 se aplica el 3%
                Inflacion = 0.03;
                DiferenciaDias = Math.abs(FechaCom.getTime() - FechaCorte2019Oct.getTime());
                CantidadAnios = Math.round(DiferenciaDias / (1000.0 * 60 * 60 * 24));

                DiasAnoAnterior = 365;
                CantidadAnios = (CantidadAnios / DiasAnoAnterior);
                DiasAñoAnteriorFactorFinal = DiasAñoAnteriorFactorFinal * Math.pow((1 + Inflacion), CantidadAnios);

                // An early return skips the general formula at the end.
                return DiasAñoAnteriorFactorFinal;
            }
            // Si la fecha esta entre el 01/12/2020 y el 31/12/2020
            else if ((FechaCom.after(FechaCorte2020Dec) || FechaCom.equals(FechaCorte2020Dec))
                    && (FechaCom.before(FechaCorte2020Dic) || FechaCom.equals(FechaCorte2020Dic))) {
                //Dias transcurridos desde el 30/11/2020
                DiferenciaDias = Math.abs(FechaCom.getTime() - FechaCorte2020Nov.getTime());
                // For 2020-12-15 the result is 34.7661 * 1.02^(15/366).
                CantidadAnios = Math.round(DiferenciaDias / (1000.0 * 60 * 60 * 24));

                DiasAnoAnterior = 366;

                double Factor1 = Math.pow((1 + 0.02), (CantidadAnios / DiasAnoAnterior));
                Factor1 = Factor1 * 34.7661;

                return Factor1;
            }
            // Cuando veamos la fecha entre Febrero de 2023 y Diciembre de 2023
            else if ((FechaCom.after(FechaCorte2023Feb) || FechaCom.equals(FechaCorte2023Feb))
                    && (FechaCom.before(FechaCorte2023Dec) || FechaCom.equals(FechaCorte2023Dec))) {

                // January (31 days) is compounded at 2% and the days after 31 January at 1%. The
                // loop has already covered only the years up to 2022.
                long DiferenciaDias2 = Math.abs(FechaCorte2023Jan.getTime() - UltimoDiaAñoAnt.getTime());
                long DiferenciaDias3 = Math.abs(FechaCom.getTime() - FechaCorte2023Jan.getTime());

                double Factor11 = DiasAñoAnteriorFactorFinal
                        * Math.pow((1 + 0.02), (Math.round(DiferenciaDias2 / (1000.0 * 60 * 60 * 24)) / 365.00));
                return Factor11
                        * Math.pow((1 + 0.01), (Math.round(DiferenciaDias3 / (1000.0 * 60 * 60 * 24)) / 365.00));
            }
            // Resto de fechas: se aplica la inflacion desde el ultimo dia del ano anterior
            else {
                // For 2010-03-01 this is 60 days, giving a factor of 1.05^(60/365) over the value
                // at the end of 2009.
                DiferenciaDias = Math.abs(FechaCom.getTime() - UltimoDiaAñoAnt.getTime());
                CantidadAnios = Math.round(DiferenciaDias / (1000.0 * 60 * 60 * 24));
            }

            CantidadAnios = (CantidadAnios / DiasAnoAnterior);
            Resultado = DiasAñoAnteriorFactorFinal * Math.pow((1 + Inflacion), CantidadAnios);
        }
        return Resultado;
    }

    /**
     * Averages the daily rate over Fecha1 to Fecha2, both included. If Fecha1 is after Fecha2, no
     * day is counted and 0/0 gives NaN. The public callers always pass a start on or before the
     * end.
     */
    private double CalcularTipoCambioPromedio(Date Fecha1, Date Fecha2) {

        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(Fecha1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(Fecha2);

        Date FechaActual = calendar1.getTime();
        double Promedio = 0;
        double DiasTotales = 0;

        while (calendar1.after(calendar2) == false) {
            Promedio += CalcularTipoCambio(FechaActual);
            // incrementar contador de dias
            DiasTotales += 1;
            // Agregar un dia a la variable Calendar
            calendar1.add(Calendar.DATE, 1);
            // Obtener la fecha actual del Calendar
            FechaActual = calendar1.getTime();
        }
        // Calculos de promedio
        Promedio = Promedio / DiasTotales;
        return Promedio;
    }
}
