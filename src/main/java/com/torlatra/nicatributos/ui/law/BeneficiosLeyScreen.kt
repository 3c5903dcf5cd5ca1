/*
 * Renders a read-only labour-benefits screen with three tabs: national holidays, paid leave, and
 * maternity rights. BeneficiosLeyScreen builds a scaffold with a back button, a rotating ad banner
 * at the top and a bottom ad, and a weighted tabbed area between them. For the selected tab index
 * it places one of three private content functions inside a scrolling column. Those functions
 * write their children straight into that column: the holiday tab draws one HolidayCard per entry
 * of a fixed list, and the other two tabs stack BenefitCard calls. All text, citations and lists
 * are literals built during composition, so nothing is loaded or kept as state.
 */
package com.torlatra.nicatributos.ui.law

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torlatra.nicatributos.data.model.ZoneUrl
import com.torlatra.nicatributos.helpers.AdsHelper
import com.torlatra.nicatributos.ui.components.BottomAdView
import com.torlatra.nicatributos.ui.components.NicaTributosScaffold
import com.torlatra.nicatributos.ui.components.RotatingAdBanner
import com.torlatra.nicatributos.ui.components.TabbedLayoutScreen
import com.torlatra.nicatributos.ui.theme.TextPrimary
import com.torlatra.nicatributos.ui.theme.TextSecondary

@Composable
fun BeneficiosLeyScreen(adsHelper: AdsHelper, onBack: () -> Unit) {
    // The position of each label must match the branch numbers in the when below: 0 is holidays, 1
    // is leave, 2 is maternity. Reordering this list without changing those branches puts the
    // wrong content under a label.
    val tabs = listOf("Días Feriados", "Permisos", "Maternidad")

    // The scaffold's padding values go on the outer column, so the banner and the tabs start below
    // the scaffold's own bars instead of under them.
    NicaTributosScaffold(title = "Beneficios de Ley", showBackButton = true, onBack = onBack) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues)) {

            // The banner is the first child of the column, so it stays fixed above the tabs and
            // does not scroll with the tab content.
            RotatingAdBanner(adsHelper, ZoneUrl.urlZoneLegislacionLab)

            // weight(1f) gives the tab area all the height left after the banner and the bottom ad
            // are measured. That keeps BottomAdView on screen, whatever length the tab content
            // has.
            Box(modifier = Modifier.weight(1f)) {
                // The lambda gets the selected tab index and wraps each tab in a full-size column
                // that scrolls vertically with padding. The content functions emit bare children
                // and rely on this column to stack and scroll them.
                TabbedLayoutScreen(tabs, null) { index ->
                    // Contenido de cada pestaña
                    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
                    // The when has no else branch, so an index outside 0..2 emits nothing and
                    // leaves the scrolling column empty.
                    when (index) {
                        0 -> DiasFeriadosContent()
                        1 -> PermisosContent()
                        2 -> MaternidadContent()
                    }
                    }
                }
            }

            // BottomAdView comes after the weighted box, so it sits at the bottom of the column
            // below the tab area.
            BottomAdView()
        }
    }
}

// --- Contenido SUB-SCREEN: Días Feriados ---
@Composable
private fun DiasFeriadosContent() {
    // The explicit fontSize of 20.sp replaces the font size from the h2 style and keeps that
    // style's other attributes.
    Text(
        "Días Feriados Nacionales",
        style = MaterialTheme.typography.h2,
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold
    )
    Spacer(Modifier.height(8.dp))
    Text(
        "Son feriados nacionales obligatorios con derecho a descanso y salario, los siguientes:",
        style = MaterialTheme.typography.body1,
        color = TextPrimary
    )
    // The legal citation goes right under the intro sentence in caption style with the secondary
    // color, with no spacer between them.
    Text(
        "Código del Trabajo, Ley 185, Art. 66, Ley N°. 1118 y Ley N°. 1272.",
        style = MaterialTheme.typography.caption,
        color = TextSecondary
    )
    Spacer(Modifier.height(16.dp))

    // The list is rebuilt on every recomposition. Its order is the display order, giving twelve
    // cards from January to December, with the movable Holy Week entry placed by its usual season.
    val holidays = listOf(
        Holiday("1 de Enero", "Año Nuevo"),
        Holiday("18 de Enero", "Jornada Rubén Darío"),
        Holiday("2 de Febrero", "Día de la Reconciliación y la Paz"),
        Holiday("21 de Febrero", "Conmemoración a Sandino"),
        Holiday("Jueves y Viernes Santos", "Semana Santa"),
        Holiday("1 de Mayo", "Día del Trabajo"),
        Holiday("30 de Mayo", "Día de la Madre"),
        Holiday("19 de Julio", "Día de la Revolución"),
        Holiday("14 y 15 de Septiembre", "Fiestas Patrias"),
        Holiday("8 de Noviembre", "Conmemoración a Carlos Fonseca"),
        Holiday("8 de Diciembre", "Inmaculada Concepción"),
        Holiday("25 de Diciembre", "Navidad")
    )

    // A spacer of 8 dp follows every card, including the last one. Together with the 16 dp spacer
    // after the loop, this leaves 24 dp between the final card and the next paragraph.
    holidays.forEach { holiday ->
        HolidayCard(holiday)
        Spacer(Modifier.height(8.dp))
    }

    Spacer(Modifier.height(16.dp))
    // The paragraph on local paid days off is plain text after the cards and is not part of the
    // holidays list, so no HolidayCard is drawn for it.
    Text(
        "Se establece como días de asueto remunerado en la ciudad de Managua el uno y diez de Agosto, y en el resto de la República el día principal de la festividad más importante del lugar según la costumbre.",
        style = MaterialTheme.typography.body1,
        color = TextPrimary
    )
    // No color is given here, unlike the earlier caption, so this citation takes the content color
    // from the surrounding theme and not TextSecondary.
    Text("Código del Trabajo, Ley 185, Artículo 67.", style = MaterialTheme.typography.caption)

    Spacer(Modifier.height(16.dp))
    Text(
        "Si algún día feriado nacional coincide con el séptimo día, éste será compensado, y al trabajador que labore se le remunerará como día extraordinario de trabajo.",
        style = MaterialTheme.typography.body1,
        color = TextPrimary
    )
    // As above, this caption uses the default content color from the surrounding theme.
    Text("Código del Trabajo, Ley 185, Artículo 68.", style = MaterialTheme.typography.caption)
}

/**
 * HolidayCard is public and shows a single Holiday, reading only its date and name. The date
 * appears in bold primary color above the name.
 */
@Composable
fun HolidayCard(holiday: Holiday) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        elevation = 2.dp,
        shape = RoundedCornerShape(8.dp)
    ) {
        Row(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The calendar icon uses the theme's primary color. A null contentDescription makes it
            // decorative, so accessibility services read only the two texts.
            Icon(
                Icons.Default.Event,
                contentDescription = null,
                tint = MaterialTheme.colors.primary,
                modifier = Modifier.size(32.dp)
            )
            // The 16 dp spacer separates the 32 dp icon from the text column. The row's vertical
            // centering lines up the icon with the middle of the two stacked lines.
            Spacer(Modifier.width(16.dp))
            Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
                Text(holiday.date, style = MaterialTheme.typography.subtitle1, fontWeight = FontWeight.Bold, color = MaterialTheme.colors.primary)
                Text(holiday.name, style = MaterialTheme.typography.body2, color = TextPrimary)
            }
        }
    }
}

// --- Contenido SUB-SCREEN: Permisos ---
@Composable
private fun PermisosContent() {
    // 1. Permisos con Goce de Salario
    BenefitCard(
        title = "Permisos con Goce de Salario",
        lawRef = "Código del Trabajo, Ley 185, Artículo 73.",
        intro = "Los trabajadores tienen derecho a permiso o licencia con goce de salario en los siguientes casos:",
        list = listOf(
            "Por fallecimiento del padre, madre, hijos o cónyuge, compañero o compañera en unión de hecho estable según la ley, hasta tres días hábiles consecutivos.",
            "Por matrimonio, hasta cinco días hábiles consecutivos."
        ),
        vector = Icons.Default.Event
    )

    // 2. Licencia de Paternidad
    BenefitCard(
        title = "Licencia de Paternidad",
        lawRef = "Código de la Familia, Ley 870, Art. 79",
        intro = "El cónyuge o conviviente en unión de hecho estable declarada notarialmente, tendrá derecho a cinco días calendarios de permiso con goce de salario y sin pérdida de ninguna prestación social con ocasión del parto de su cónyuge o conviviente.",
        vector = Icons.Default.Face
    )

    // 3. Otros Permisos (Salud y Familia)
    BenefitCard(
        title = "Otros Permisos (Salud y Familia)",
        lawRef = "Código del Trabajo, Ley 185, Artículo 74.",
        intro = "El empleador concederá a los trabajadores permiso o licencia en los siguientes casos:",
        list = listOf(
            "Para acudir a consulta médica personal (100% salario).",
            "Para acudir a consulta médica por enfermedad de los hijos menores o discapacitados de cualquier edad (100% salario, cuando no sea posible en horas no laborables).",
            "Por enfermedad grave de un miembro del núcleo familiar que viva bajo su mismo techo (hasta 6 días, salario acordado no menor al 50%)."
        ),
        vector = Icons.Default.Info
    )

    // 4. Reducción de Jornada
    BenefitCard(
        title = "Reducción de Jornada",
        lawRef = "Código del Trabajo, Ley 185, Artículo 75.",
        intro = "Los trabajadores que tuvieren bajo su guarda a una persona gravemente discapacitada, podrán solicitar al empleador una reducción de la jornada laboral con goce de salario proporcional, mediante acuerdo entre las partes, durante el tiempo necesario.",
        vector = Icons.Default.Face
    )
}

// --- Contenido SUB-SCREEN: Maternidad ---
@Composable
private fun MaternidadContent() {

    // 1. Descanso por Maternidad (Art 141)
    BenefitCard(
        title = "Descanso por Maternidad",
        lawRef = "Código del Trabajo, Ley 185, Artículo 141.",
        intro = "Las trabajadoras en estado de gravidez tendrán derecho al reposo durante las cuatro semanas anteriores al parto y las ocho posteriores (o diez en partos múltiples), con goce del último o mejor salario.",
        list = listOf(
            "El período de reposo cuenta como trabajo efectivo para antigüedad, vacaciones y aguinaldo.",
            "Si el parto se adelanta, el tiempo prenatal no usado se suma al postnatal.",
            "En caso de interrupción accidental o parto no viable, hay derecho a descanso retribuido según certificado médico.",
            "El reposo es obligatorio y el empleador debe concederlo."
        ),
        vector = Icons.Default.Favorite
    )

    // 2. Lactancia Materna (Art 143)
    BenefitCard(
        title = "Lactancia Materna",
        lawRef = "Código del Trabajo, Ley 185, Artículo 143.",
        intro = "El empleador debe suministrar lugares adecuados para lactancia. Si hay más de 30 mujeres, debe haber un local apropiado (lactario).",
        list = listOf(
            "Derecho a 15 minutos cada 3 horas durante la jornada para amamantar.",
            "Este tiempo se computa como trabajo efectivo."
        ),
        vector = Icons.Default.Face
    )

    // 3. Inamovilidad (Art 144)
    BenefitCard(
        title = "Inamovilidad",
        lawRef = "Código del Trabajo, Ley 185, Artículo 144.",
        intro = "La trabajadora en estado de gravidez o gozando de permiso pre y postnatal, no podrá ser despedida, salvo por causa justificada previamente establecida por el Ministerio del Trabajo.",
        vector = Icons.Default.CheckCircle
    )
}

// --- Tarjeta de beneficio: título, referencia legal, introducción y puntos ---
@Composable
fun BenefitCard(title: String, lawRef: String, intro: String, list: List<String> = emptyList(), vector: ImageVector = Icons.Default.Info) {
    // The card's vertical padding of 8 dp is outside the card, so stacked BenefitCards are 16 dp
    // apart without the callers adding spacers. The horizontal padding of 0 lets the card fill the
    // parent width.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 8.dp),
        elevation = 2.dp,
        shape = RoundedCornerShape(12.dp)
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            // The header row puts the icon beside a column holding the title and its law
            // reference. Centering aligns the icon with that two-line block.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    vector,
                    contentDescription = null,
                    tint = MaterialTheme.colors.primary,
                    modifier = Modifier.size(32.dp)
                )
                Spacer(Modifier.width(16.dp))
                Column {
                    Text(title, style = MaterialTheme.typography.subtitle1, fontWeight = FontWeight.Bold, color = MaterialTheme.colors.primary)
                    Text(lawRef, style = MaterialTheme.typography.caption, color = TextSecondary)
                }
            }
            // The intro always appears, even when list is empty, as it is for the paternity and
            // job-protection cards.
            Spacer(Modifier.height(8.dp))
            Text(intro, style = MaterialTheme.typography.body1, color = TextPrimary)
            // Each list item gets a 4 dp spacer before it and a bullet prefix. For example, the
            // two-item paid-leave list draws the intro, then 4 dp and the first bullet, then 4 dp
            // and the second bullet. An empty list adds nothing after the intro.
            list.forEach { item ->
                Spacer(Modifier.height(4.dp))
                // The bullet is part of the string, so a long item wraps under the bullet and is
                // not indented as a hanging line.
                Text("• $item", style = MaterialTheme.typography.body2, color = TextPrimary)
            }
        }
    }
}
