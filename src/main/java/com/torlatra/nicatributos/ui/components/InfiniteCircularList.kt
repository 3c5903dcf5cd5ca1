/*
 * Builds a wheel picker: a LazyColumn of Int.MAX_VALUE virtual rows cycles through items by taking
 * each row index modulo the list size, shown in a window numberOfDisplayedItems rows tall. A
 * LaunchedEffect scrolls to the initial item near the middle of that range, and snap flinging
 * keeps rows aligned. After each layout, a row whose center falls in the middle band stores its
 * virtual index in lastSelectedIndex and reports its real index through onItemSelected. That
 * shared state also picks which row is drawn enlarged and highlighted, and two dividers frame the
 * middle slot.
 */
package com.torlatra.nicatributos.ui.components

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun <T> InfiniteCircularList(
    width: Dp,
    itemHeight: Dp,
    numberOfDisplayedItems: Int = 3,
    items: List<T>,
    initialItem: T,
    itemScaleFact: Float = 1.3f,
    textStyle: TextStyle,
    textColor: Color,
    selectedTextColor: Color,
    onItemSelected: (index: Int, item: T) -> Unit = { _, _ -> }
) {
    val density = LocalDensity.current
    
    // The row-centering math and the selection band are both measured in pixels from this value.
    val halfItemHeight = with(density) { itemHeight.toPx() / 2f }

    val lazyListState = rememberLazyListState()

    // Holds a virtual row index, not a list index, and -1 until a row is chosen. In Kotlin, -1 %
    // size is -1, so the first effect run always scrolls.
    val lastSelectedIndex = remember { mutableIntStateOf(-1) }
    // Rows read their content from this copy. It changes only inside the effect, together with the
    // scroll, so new content and the new position arrive in the same step.
    val itemsState = remember { mutableStateOf(items) }

    LaunchedEffect(key1 = items, key2 = initialItem) {
        // indexOf matches by equals. If initialItem is not in items, nothing scrolls and the
        // previous selection stays. A new initialItem that is already the selected item (the
        // wheel's own pick) scrolls nothing either; one set from outside, such as the year that
        // the month wheel changes, moves the wheel to it.
        val index = items.indexOf(initialItem)
        if (index != -1 && (itemsState.value != items || lastSelectedIndex.intValue % items.size != index)) {
            // Start near the middle of the virtually infinite list, aligned to the initial item
            val i = index + Int.MAX_VALUE / 2 / items.size * items.size
            itemsState.value = items
            // This is set before scrolling, so the target row draws as selected at once. Its
            // layout callback then finds the index already stored and does not call
            // onItemSelected.
            lastSelectedIndex.intValue = i
            lazyListState.scrollToItem(i)
        }
    }

    Box(
        modifier = Modifier.width(width).height(itemHeight * numberOfDisplayedItems),
        contentAlignment = Alignment.TopStart
    ) {

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = lazyListState,
            contentPadding = PaddingValues(vertical = itemHeight * (numberOfDisplayedItems / 2)),
            flingBehavior = rememberSnapFlingBehavior(lazyListState = lazyListState)
        ) {
            // Virtual indices are unique, so they serve directly as keys.
            items(
                count = Int.MAX_VALUE,
                key = { it }
            ) { index ->

                val realIndex = index % itemsState.value.size
                val item = itemsState.value[realIndex]

                Box(
                    modifier = Modifier
                        .height(itemHeight)
                        .fillMaxWidth()
                        .onGloballyPositioned { coordinates ->
                            // Select the item once its center lies in the middle band of the parent
                            val y = coordinates.positionInParent().y + halfItemHeight
                            // Despite the name, this is half the parent's height, its center line,
                            // or 0 without parent coordinates.
                            val parentHeight = (coordinates.parentLayoutCoordinates?.size?.height ?: 0) / 2f
                            // The band is a quarter item height either side of center; for
                            // example, 40px rows give ±10px. The index check stops repeat
                            // callbacks on later layout passes.
                            if (y > parentHeight - (halfItemHeight/2f) && y < parentHeight + (halfItemHeight/2f) && lastSelectedIndex.intValue != index) {
                                lastSelectedIndex.intValue = index
                                onItemSelected(realIndex, item)
                            }

                        },
                    contentAlignment = Alignment.Center
                ) {

                    // Reading the state here recomposes rows when the selection moves.
                    val isSelect = lastSelectedIndex.intValue == index
                    Text(
                        text = item.toString(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .graphicsLayer {
                                // Scaling in graphicsLayer changes only drawing, not the row's
                                // measured height, so snapping and the band checks stay
                                // unaffected.
                                val scale = if (isSelect) itemScaleFact else 1f
                                scaleX = scale
                                scaleY = scale
                                alpha = if (isSelect) 1f else 0.6f
                            },
                        color = if (isSelect) selectedTextColor else textColor,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = textStyle,
                    )

                }
            }
        }

        // Drawn after the list, so it lies on top. Centering a divider, an itemHeight spacer and a
        // divider frames exactly the middle row.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
        ) {
            Divider(color = selectedTextColor.copy(alpha = .3f), thickness = 1.dp)
            Spacer(modifier = Modifier.height(itemHeight))
            Divider(color = selectedTextColor.copy(alpha = .3f), thickness = 1.dp)
        }
    }
}
