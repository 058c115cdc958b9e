/*
 * Holds the arguments of the single-entry spinner in immutable fields and exposes them as a
 * (Composer, Int) -> Unit function. Each invoke passes the same stored DropdownEntry, texts,
 * colours, slots and flags to windowSpinnerEntryRestart, together with the composer and Int given
 * for that call. Rendering with different arguments needs a new instance.
 */
package top.yukonga.miuix.kmp.preference

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import top.yukonga.miuix.kmp.basic.BasicComponentColors
import top.yukonga.miuix.kmp.basic.DropdownColors
import top.yukonga.miuix.kmp.basic.DropdownEntry

// Restarts the single-entry spinner preference when its recompose scope is invalidated.
class WindowSpinnerEntryRestartLambda(
    private val entry: DropdownEntry,
    private val title: String,
    private val summary: String,
    private val modifier: Modifier,
    private val popupModifier: Modifier,
    private val titleColors: BasicComponentColors,
    private val dialogTitle: String,
    private val dialogColors: BasicComponentColors,
    private val dropdownColors: DropdownColors,
    private val leftAction: Function2<Composer, Int, Unit>,
    private val rightActions: Function2<Composer, Int, Unit>,
    private val insideMargin: PaddingValues,
    private val enabled: Boolean,
    private val showValue: Boolean,
    private val dimBackground: Boolean,
    private val onSelectedIndexChange: Function1<Int, Unit>,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The stored changed, changed1 and defaults go through as they were captured and are not
     * derived from force.
     */
    override fun invoke(composer: Composer, force: Int) {
        // This list matches the entry-list variant position for position, except that one
        // DropdownEntry takes the place of the list. The per-call composer and force come last.
        windowSpinnerEntryRestart(entry, title, summary, modifier, popupModifier, titleColors, dialogTitle, dialogColors, dropdownColors, leftAction, rightActions, insideMargin, enabled, showValue, dimBackground, onSelectedIndexChange, changed, changed1, defaults, composer, force)
    }
}
