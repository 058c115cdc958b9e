// Stand-in for the miuix UI library (not served by any registry): the types that the project's
// files name, each as plain as its callers allow.
package top.yukonga.miuix.kmp.basic

import androidx.compose.ui.graphics.Color

/** Colours of a dropdown's items: normal and selected. */
class DropdownColors(
    val contentColor: Color,
    val containerColor: Color,
    val selectedContentColor: Color,
    val selectedContainerColor: Color,
)

/** One item of a dropdown list. */
class DropdownItem(val text: String, val enabled: Boolean = true)

/** A group of dropdown items, shown together. */
class DropdownEntry(val items: List<DropdownItem>)

/** Colours of a basic component's text: enabled and disabled. */
class BasicComponentColors(val color: Color, val disabledColor: Color)

/** Where a popup list may lie: the window's bounds and the popup's margins, in pixels. */
class ListPopupLayoutInfo(val windowWidth: Int, val windowHeight: Int, val marginPx: Int)

/** Where a popup lies relative to its anchor. */
enum class PopupLayoutPosition { Above, Below }

/** Places a popup against its anchor. */
interface PopupPositionProvider {
    enum class Align { Start, End, TopStart, TopEnd, BottomStart, BottomEnd }
}
