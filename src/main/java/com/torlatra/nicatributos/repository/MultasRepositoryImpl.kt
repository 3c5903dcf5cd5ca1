/*
 * Builds two fixed tables in code, each a list of titled expandable groups whose rows hold three
 * text fields: an entry number, a description and an amount written with the C$ prefix. Nothing is
 * read from storage or the network; each call constructs its groups and rows anew and returns
 * them. Rows keep their insertion order, which is the order a consumer gets them in, and amounts
 * are not sorted within a group. A row with an empty amount can act as a heading for the rows
 * after it, and a row with an empty number belongs to the heading above it, so the meaning of a
 * row depends on its neighbours.
 */
package com.torlatra.nicatributos.repository

import com.torlatra.nicatributos.data.model.ExpandableChild
import com.torlatra.nicatributos.data.model.ExpandableGroup
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MultasRepositoryImpl @Inject constructor() : MultasRepository {

    /**
     * Returns three groups in the order I, II, III, holding 31, 26 and 16 rows. Entry numbers run
     * on across groups from 1)- to 63)- instead of restarting, so each non-empty number names one
     * entry in the whole table; lettered sub-rows have an empty number instead.
     */
    override fun getMultas(): List<ExpandableGroup> {
        // Built as a mutable list so groups can be appended, but returned through the read-only
        // List type.
        val list = mutableListOf<ExpandableGroup>()

        // I
        val group1 = ExpandableGroup("I. DE MAYOR PELIGROSIDAD")
        // Arguments are number, description and amount, all plain strings: the number keeps its
        // "N)-" display form, the amount is text such as "C$ 5,000.00" and no arithmetic is done
        // on it here; descriptions are kept as written, including the trailing space on this one.
        group1.items.add(ExpandableChild("1)-", "Conducir en estado de embriaguez extrema: concentración superior a 2 gramos de alcohol por litro de sangre. ", "C$ 5,000.00"))
        group1.items.add(ExpandableChild("2)-", "Conducir en estado de embriaguez: concentración de más de 1 gramo hasta 2 gramos de alcohol por litro de sangre.", "C$ 4,000.00"))
        group1.items.add(ExpandableChild("3)-", "Conducir bajo efectos de estupefacientes, psicotrópicos, estimulantes y sustancias controladas.", "C$ 4,000.00"))
        group1.items.add(ExpandableChild("4)-", "Conducir de forma temeraria.", "C$ 3,000.00"))
        group1.items.add(ExpandableChild("5)-", "Provocar accidente y darse a la fuga.", "C$ 2,500.00"))
        group1.items.add(ExpandableChild("6)-", "Conducir a velocidad mayor que la que se exprese en la señalización de tránsito o al estándar establecido.", "C$ 2,500.00"))
        group1.items.add(ExpandableChild("7)-", "Estacionar en carretera, trailers, rastras y contenedores sin triángulos reflectivos u otras señales lumínicas adecuadas para la prevención de accidentes.", "C$ 1,000.00"))
        group1.items.add(ExpandableChild("8)-", "Giros indebidos en U y Zigzag.", "C$ 1,000.00"))
        group1.items.add(ExpandableChild("9)-", "Usar placas y/o circulación de otro vehículo.", "C$ 1,000.00"))
        group1.items.add(ExpandableChild("10)-", "Invasión de carril.", "C$ 800.00"))
        group1.items.add(ExpandableChild("11)-", "Trasladar mercadería o carga a granel sin la protección total de carpas o lonas.", "C$ 500.00"))
        group1.items.add(ExpandableChild("12)-", "Participar en competencias ilegales de automotores.", "C$ 1,000.00"))
        group1.items.add(ExpandableChild("13)-", "Conducir sin tener licencia de conducir.", "C$ 500.00"))
        group1.items.add(ExpandableChild("14)-", "No respetar la preferencia peatonal en las intersecciones o los cruces de colegios.", "C$ 650.00"))
        group1.items.add(ExpandableChild("15)-", "Exceso de pasajeros o de carga.", "C$ 500.00"))
        group1.items.add(ExpandableChild("16)-", "Aventajar en pendientes, curvas o puentes", "C$ 500.00"))
        group1.items.add(ExpandableChild("17)-", "Conducir con las luces apagadas después de la hora indicada, o durante el día cuando haya condiciones ambientales de lluvia, neblina o tolvanera.", "C$ 500.00"))
        group1.items.add(ExpandableChild("18)-", "Adelantar en línea continua amarilla.", "C$ 500.00"))
        group1.items.add(ExpandableChild("19)-", "Conducir contra la vía.", "C$ 500.00"))
        group1.items.add(ExpandableChild("20)-", "Obstrucción de la libre circulación vehicular.", "C$ 500.00"))
        group1.items.add(ExpandableChild("21)-", "El conductor de motocicleta y acompañante que circulen sin portar debidamente el casco. ", "C$ 500.00"))
        group1.items.add(ExpandableChild("22)-", "El conductor y acompañantes de un vehículo automotor, que no utilice el cinturón de seguridad.", "C$ 350.00"))
        group1.items.add(ExpandableChild("23)-", "Desatender señales de emergencia, lumínicas, sonoras de ambulancias, policía o bomberos.", "C$ 350.00"))
        group1.items.add(ExpandableChild("24)-", "Conducir utilizando manualmente teléfonos móviles, o cualquier otro aparato de distracción en el manejo.", "C$ 250.00"))
        group1.items.add(ExpandableChild("25)-", "No reportar los cambios de las características físicas del vehículo.", "C$ 500.00"))
        group1.items.add(ExpandableChild("26)-", "Conducir con las puertas abiertas, transporte colectivo y de carga.", "C$ 650.00"))
        group1.items.add(ExpandableChild("27)-", "Conducir carga sin la debida señalización visible o reflectiva apropiada.", "C$ 350.00"))
        group1.items.add(ExpandableChild("28)-", "Estacionarse en la vía pública, en caso de emergencia, sin triángulos reflectivos u otras señales lumínicas adecuadas para la prevención de accidentes. ", "C$ 350.00"))
        // The description is two literals joined with +, giving one string, so this is still a
        // single row, entry 29)-.
        group1.items.add(ExpandableChild("29)-", "Transportar niños menores de siete años en el asiento delantero o en asientos posteriores de vehículos " +
                "sin cinturón de seguridad o sistema de protección o retención infantil.", "C$ 350.00"))
        group1.items.add(ExpandableChild("30)-", "Desatender señales de tránsito, verticales u horizontales, siempre que estén visibles.", "C$ 350.00"))
        group1.items.add(ExpandableChild("31)-", "Conducir motocicletas con niños menores de 8 años.", "C$ 200.00"))
        list.add(group1)

        // II
        val group2 = ExpandableGroup("II. PELIGROSAS")
        // Numbering picks up at 32)-, one past the last entry of group I.
        group2.items.add(ExpandableChild("32)-", "Conducir cuadraciclos en ciudades y áreas no autorizadas por la Policía Nacional. ", "C$ 700.00"))
        group2.items.add(ExpandableChild("33)-", "Conducir vehículos que provocan exceso de humo.", "C$ 500.00"))
        group2.items.add(ExpandableChild("34)-", "Conducir en estado de embriaguez ligera: Concentración superior a 0.5 gramos hasta 1 gramo de alcohol por litro de sangre. ", "C$ 1000.00"))
        group2.items.add(ExpandableChild("35)-", "Conducir cuadraciclos o triciclos sin utilizar debidamente el casco técnicamente adecuado.", "C$ 250.00"))
        group2.items.add(ExpandableChild("36)-", "Conducir de retroceso en la vía pública.", "C$ 250.00"))
        group2.items.add(ExpandableChild("37)-", "Aventajar por la derecha en vías de un solo carril.", "C$ 250.00"))
        group2.items.add(ExpandableChild("38)-", "Subir pasajeros fuera de la bahía o lugares no establecidos como paradas.", "C$ 250.00"))
        group2.items.add(ExpandableChild("39)-", "Bajar o subir pasajeros por el lado izquierdo en la vía pública.", "C$ 250.00"))
        group2.items.add(ExpandableChild("40)-", "Realizar señales equivocadas sobre sus maniobras al conducir.", "C$ 250.00"))
        group2.items.add(ExpandableChild("41)-", "Conducir vehículo en mal estado mecánico.", "C$ 250.00"))
        group2.items.add(ExpandableChild("42)-", "Provocar ruidos escandalosos y perturbadores del medio ambiente.", "C$ 450.00"))
        group2.items.add(ExpandableChild("43)-", "Circular con los vehículos sobre bulevares, aceras o andenes.", "C$ 250.00"))
        // Entry 44 has an empty amount because it is only a heading: the three rows after it, with
        // empty numbers and labels a) to c), carry the amounts, for example C$ 1500.00 on row b).
        // A consumer reading only numbered rows would miss those amounts.
        group2.items.add(ExpandableChild("44)-", "Conducir sin seguro de responsabilidad civil por daños a terceros, según la categoría siguiente: ", ""))
        group2.items.add(ExpandableChild("", "a) Motocicletas", "C$ 500.00"))
        group2.items.add(ExpandableChild("", "b) Vehículos automotores livianos", "C$ 1500.00"))
        group2.items.add(ExpandableChild("", "c) Vehículos automotores pesados", "C$ 3000.00"))
        group2.items.add(ExpandableChild("45)-", "No portar triángulos fluorescentes o extinguidor.", "C$ 250.00"))
        group2.items.add(ExpandableChild("46)-", "No guardar la distancia entre uno y otro vehículo.", "C$ 160.00"))
        // Entry 47 follows the same pattern: a heading with no amount, then seven lettered rows a)
        // to g), each C$ 160.00.
        group2.items.add(ExpandableChild("47)-", "Estacionarse:", ""))
        group2.items.add(ExpandableChild("", "a) Sobre aceras y andenes.", "C$ 160.00"))
        group2.items.add(ExpandableChild("", "b) Frente a hidrantes.", "C$ 160.00"))
        group2.items.add(ExpandableChild("", "c) Frente a garajes.", "C$ 160.00"))
        group2.items.add(ExpandableChild("", "d) En las entradas de hospitales y clínicas.", "C$ 160.00"))
        group2.items.add(ExpandableChild("", "e) En los estacionamientos habilitados para personas con discapacidad, accesos o rampas para discapacitados. ", "C$ 160.00"))
        group2.items.add(ExpandableChild("", "f) En paradas de buses, particulares o transporte selectivo. ", "C$ 160.00"))
        group2.items.add(ExpandableChild("", "g) En rotondas.", "C$ 160.00"))
        // Nothing marks the end of entry 47's sub-rows; they end where the group ends, and group
        // III starts again with a numbered row.
        list.add(group2)

        // III
        val group3 = ExpandableGroup("III. VIOLACIONES A LAS NORMAS DE ADMISIÓN AL TRÁFICO")
        // Numbering resumes at 48)-, the lettered rows of 47 taking no number.
        group3.items.add(ExpandableChild("48)-", "Tirar basura o desechos en la vía pública desde vehículos automotores de uso público o privado.", "C$ 320.00"))
        group3.items.add(ExpandableChild("49)-", "Conducir sin portar placas o licencia de circulación.", "C$ 320.00"))
        group3.items.add(ExpandableChild("50)-", "Conducir con licencia en categorías diferentes a la autorizada.", "C$ 320.00"))
        group3.items.add(ExpandableChild("51)-", "Transporte urbano colectivo, no detenerse a subir o bajar pasajeros en las paradas definidas por la autoridad correspondiente.", "C$ 320.00"))
        group3.items.add(ExpandableChild("52)-", "Circular con placas no visibles, en mal estado o no autorizadas.", "C$ 320.00"))
        group3.items.add(ExpandableChild("53)-", "Conducir con calcomanía de revisado sin vigencia.", "C$ 320.00"))
        group3.items.add(ExpandableChild("54)-", "Prestar servicio de transporte público sin la debida autorización.", "C$ 320.00"))
        group3.items.add(ExpandableChild("55)-", "Conducir automotores con el certificado o calcomanía de emisión de gases o el certificado de inspección mecánica sin vigencia.", "C$ 320.00"))
        group3.items.add(ExpandableChild("56)-", "Conducir con la licencia vencida.", "C$ 250.00"))
        group3.items.add(ExpandableChild("57)-", "Conducir transporte colectivo fuera de la ruta o servicio no autorizado. ", "C$ 160.00"))
        group3.items.add(ExpandableChild("58)-", "Conducir sin portar licencia.", "C$ 160.00"))
        group3.items.add(ExpandableChild("59)-", "Circular sin loderas en las llantas traseras de vehículos de carga o pasajeros.", "C$ 160.00"))
        group3.items.add(ExpandableChild("60)-", "Circular sin espejos retrovisor interno o lateral.", "C$ 160.00"))
        group3.items.add(ExpandableChild("61)-", "Obstruir la visibilidad en los vidrios del vehículo utilizando polarizado no autorizado.", "C$ 200.00"))
        group3.items.add(ExpandableChild("62)-", "Circular en bicicletas o medios de transporte de tracción animal sin señales lumínicas visibles.", "C$ 100.00"))
        group3.items.add(ExpandableChild("63)-", "Circular sin la calcomanía del pago de impuesto de rodamiento.", "C$ 100.00"))
        list.add(group3)

        return list
    }

    /**
     * Returns two groups, Art. 8 with 10 rows and Art. 11 with 13 rows. Unlike getMultas, numbers
     * restart at 1)- inside each section, so a number alone does not pick out a row; its position,
     * or the heading row above it, does.
     */
    override fun getAranceles(): List<ExpandableGroup> {
        // A new list on each call, filled in article order, 8 then 11.
        val list = mutableListOf<ExpandableGroup>()

        // Art 8
        val group1 = ExpandableGroup("Art. 8 ARANCELES FISCALES")
        // A row with both number and amount empty is a section heading inside the group; this one
        // opens the rows 1)- to 4)- that follow.
        group1.items.add(ExpandableChild("", "Vehículos de cuatro o más ruedas", ""))
        group1.items.add(ExpandableChild("1)-", "Derecho de matrícula y su calcomanía ", "C$ 200.00"))
        group1.items.add(ExpandableChild("2)-", "Placas", "C$ 200.00"))
        group1.items.add(ExpandableChild("3)-", "Licencia de circulación", "C$ 100.00"))
        group1.items.add(ExpandableChild("4)-", "Calcomanía de revisado", "C$ 50.00"))

        // Second heading in the same group; numbers 1)- to 4)- repeat, and one description can
        // carry a different amount, e.g. "Placas" is C$ 200.00 under the first heading and C$
        // 175.00 here.
        group1.items.add(ExpandableChild("", "Motocicletas", ""))
        group1.items.add(ExpandableChild("1)-", "Derecho de matrícula", "C$ 150.00"))
        group1.items.add(ExpandableChild("2)-", "Placas", "C$ 175.00"))
        group1.items.add(ExpandableChild("3)-", "Licencia de circulación", "C$ 100.00"))
        group1.items.add(ExpandableChild("4)-", "Calcomanía de revisado", "C$ 50.00"))
        list.add(group1)

        // Art 11
        val group2 = ExpandableGroup("Art.11  IMPUESTO MUNICIPAL DE RODAMIENTO")
        // Art. 11 has no heading rows; its 13 rows, 1)- to 13)-, run in non-decreasing order of
        // amount from C$ 50.00 to C$ 1,000.00, with 10)- and 11)- both at C$ 600.00.
        group2.items.add(ExpandableChild("1)-", "Motocicletas de uso particular y estatal", "C$ 50.00"))
        group2.items.add(ExpandableChild("2)-", "Tractores y maquinaria agrícola. Se exceptúan implementos agrícolas", "C$ 75.00"))
        group2.items.add(ExpandableChild("3)-", "Automóviles, camionetas y jeeps de uso particular y estatal", "C$ 100.00"))
        group2.items.add(ExpandableChild("4)-", "Taxis y Camionetas de uso comercial", "C$ 125.00"))
        group2.items.add(ExpandableChild("5)-", "Microbuses de uso comercial", "C$ 150.00"))
        group2.items.add(ExpandableChild("6)-", "Remolques de más de dos ejes", "C$ 250.00"))
        group2.items.add(ExpandableChild("7)-", "Buses de uso comercial", "C$ 300.00"))
        group2.items.add(ExpandableChild("8)-", "Camiones de menos de 7 toneladas de capacidad", "C$ 400.00"))
        group2.items.add(ExpandableChild("9)-", "Montacargas", "C$ 500.00"))
        group2.items.add(ExpandableChild("10)-", "Camiones desde 7 hasta 12 toneladas", "C$ 600.00"))
        group2.items.add(ExpandableChild("11)-", "Cabezales", "C$ 600.00"))
        group2.items.add(ExpandableChild("12)-", "Grúas, tractores, cisternas, mezcladoras compactadoras y demás equipos pesados de construcción", "C$ 800.00"))
        // The last and largest amount, the only one in this group written with a thousands comma.
        group2.items.add(ExpandableChild("13)-", "Camiones de más de 12 toneladas", "C$ 1,000.00"))
        list.add(group2)

        return list
    }
}
