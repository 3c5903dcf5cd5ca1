/*
 * Holds the pieces that Home arranges into its list: a section header, law rows, two sizes of card
 * for calculators and quick access, and the exchange-rate card. None of them keeps state. Each
 * draws what it is given and reports taps through the callbacks passed in, so navigation and day
 * changes stay with the caller.
 */
package com.torlatra.nicatributos.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torlatra.nicatributos.ui.theme.IconBackground
import com.torlatra.nicatributos.ui.theme.PrimaryPurple
import com.torlatra.nicatributos.ui.theme.SurfaceWhite
import com.torlatra.nicatributos.ui.theme.TextPrimary
import com.torlatra.nicatributos.ui.theme.TextSecondary

/** Title of a group of Home entries, with room for an action at its end. */
@Composable
fun SectionHeader(title: String, action: @Composable () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all the free width, which pushes action to the far end of the
        // row. An empty action lambda leaves just the title.
        Text(
            title,
            modifier = Modifier.weight(1f),
            color = TextSecondary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.subtitle1
        )
        action()
    }
}

/** One law row of a Home card: its icon, title and subtitle; a tap opens it. */
@Composable
fun LawItem(title: String, subtitle: String, icon: ImageVector, onClick: () -> Unit) {
    // clickable comes before padding, so the whole row, including its 12 dp inset, reacts to the
    // tap.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 40 dp circle of IconBackground sits behind the icon, which is centred in it.
        Box(
            modifier = Modifier.size(40.dp).background(IconBackground, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // The icon is decorative, since the title text beside it already names the entry.
            Icon(icon, contentDescription = null, tint = PrimaryPurple)
        }
        Spacer(Modifier.width(12.dp))
        // weight(1f) lets the texts take the width between the icon and the arrow, so a long
        // subtitle wraps instead of pushing the arrow off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(title, color = TextPrimary, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.body1)
            Text(subtitle, color = TextSecondary, style = MaterialTheme.typography.caption)
        }
        // The chevron only signals that the row opens something, so it has no description.
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = TextSecondary)
    }
}

/** A large card in the colour given, for the two featured calculators. */
@Composable
fun FeaturedCard(
    title: String,
    subtitle: String,
    icon: ImageVector,
    color: Color,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The caller's modifier comes first and clickable is appended after it, so any size or weight
    // set by the caller also bounds the tap area.
    Card(
        modifier = modifier.clickable(onClick = onClick),
        shape = MaterialTheme.shapes.medium,
        backgroundColor = color,
        elevation = 2.dp
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Icon(icon, contentDescription = null, tint = SurfaceWhite, modifier = Modifier.size(32.dp))
            Spacer(Modifier.height(12.dp))
            Text(title, color = SurfaceWhite, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.body1)
            // White at 80% opacity sets the subtitle back from the title on the coloured card.
            Text(subtitle, color = SurfaceWhite.copy(alpha = 0.8f), style = MaterialTheme.typography.caption)
        }
    }
}

/** A small card of the quick-access grid. */
@Composable
fun QuickAccessCard(
    title: String,
    subtitle: String,
    icon: ImageVector,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // No backgroundColor is given, so the card takes the theme's surface colour, unlike
    // FeaturedCard.
    Card(
        modifier = modifier.clickable(onClick = onClick),
        shape = MaterialTheme.shapes.medium,
        elevation = 2.dp
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Icon(icon, contentDescription = null, tint = PrimaryPurple)
            Spacer(Modifier.height(8.dp))
            Text(title, color = TextPrimary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.body2)
            // The explicit 10 sp size overrides the size from the caption style, so subtitles fit
            // the small grid cards.
            Text(subtitle, color = TextSecondary, fontSize = 10.sp, style = MaterialTheme.typography.caption)
        }
    }
}

/**
 * The official exchange rate of the day shown, with arrows to the previous and next day; a tap
 * on the card opens Tipos de Cambio.
 */
@Composable
fun TasaOficialCard(
    title: String,
    tipoCambio: String,
    onPreviousDay: () -> Unit,
    onNextDay: () -> Unit,
    onClick: () -> Unit
) {
    // The whole card is clickable, but the two IconButtons inside handle their own taps. The
    // arrows therefore change the day without opening the rates screen.
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = MaterialTheme.shapes.medium,
        backgroundColor = PrimaryPurple,
        elevation = 2.dp
    ) {
        Row(
            modifier = Modifier.padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onPreviousDay) {
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = "Día anterior", tint = SurfaceWhite)
            }
            // weight(1f) centres the two texts in the space left between the arrow buttons.
            Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(title, color = SurfaceWhite, style = MaterialTheme.typography.caption)
                // Kotlin keeps a $ that is not followed by a name as a literal, so a tipoCambio of
                // "36.6243" shows as "C$ 36.6243". The value is shown exactly as passed, with no
                // formatting here.
                Text("C$ $tipoCambio", color = SurfaceWhite, fontWeight = FontWeight.Bold, fontSize = 28.sp)
            }
            IconButton(onClick = onNextDay) {
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = "Día siguiente", tint = SurfaceWhite)
            }
        }
    }
}
