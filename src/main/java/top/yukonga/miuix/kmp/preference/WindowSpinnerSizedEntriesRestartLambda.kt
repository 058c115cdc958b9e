/*
 * Stores the arguments of the entry-list spinner form that has no summary or popupModifier but
 * adds a maxHeight Dp. It exposes them as a (Composer, Int) -> Unit function. Each invoke sends
 * the stored values, followed by that call's composer and Int, to
 * windowSpinnerSizedEntriesRestart. The captured arguments never change after construction.
 */
package top.yukonga.miuix.kmp.preference

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import top.yukonga.miuix.kmp.basic.BasicComponentColors
import top.yukonga.miuix.kmp.basic.DropdownColors
import top.yukonga.miuix.kmp.basic.DropdownEntry

// Restarts the entry-list spinner variant that takes a Dp size when its recompose scope is invalidated.
class WindowSpinnerSizedEntriesRestartLambda(
    private val entries: List<DropdownEntry>,
    private val title: String,
    private val modifier: Modifier,
    private val titleColors: BasicComponentColors,
    private val dialogTitle: String,
    private val dialogColors: BasicComponentColors,
    private val dropdownColors: DropdownColors,
    private val leftAction: Function2<Composer, Int, Unit>,
    private val rightActions: Function2<Composer, Int, Unit>,
    private val insideMargin: PaddingValues,
    private val maxHeight: Dp,
    private val enabled: Boolean,
    private val showValue: Boolean,
    private val dimBackground: Boolean,
    private val onSelectedIndexChange: Function1<Int, Unit>,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Each call forwards the same maxHeight. A different height requires a new instance.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Here maxHeight sits between insideMargin and enabled, and neither summary nor
        // popupModifier appears. The list is therefore not interchangeable with the unsized
        // variant's.
        windowSpinnerSizedEntriesRestart(entries, title, modifier, titleColors, dialogTitle, dialogColors, dropdownColors, leftAction, rightActions, insideMargin, maxHeight, enabled, showValue, dimBackground, onSelectedIndexChange, changed, changed1, defaults, composer, force)
    }
}
