/*
 * Keeps one DropdownEntry with the sized spinner's other arguments, including maxHeight, and omits
 * summary and popupModifier. It acts as a (Composer, Int) -> Unit function. Each invoke replays
 * the same stored values into windowSpinnerSizedEntryRestart, and only the composer and the Int
 * come from the caller.
 */
package top.yukonga.miuix.kmp.preference

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import top.yukonga.miuix.kmp.basic.BasicComponentColors
import top.yukonga.miuix.kmp.basic.DropdownColors
import top.yukonga.miuix.kmp.basic.DropdownEntry

// Restarts the single-entry spinner variant that takes a Dp size when its recompose scope is invalidated.
class WindowSpinnerSizedEntryRestartLambda(
    private val entry: DropdownEntry,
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
     * The force value is passed through unchanged, and this method applies no logic of its own.
     */
    override fun invoke(composer: Composer, force: Int) {
        // The order mirrors the sized entry-list variant with entry in first place. The integers
        // changed, changed1 and defaults sit before composer and force, so adding a parameter
        // means keeping both tails aligned.
        windowSpinnerSizedEntryRestart(entry, title, modifier, titleColors, dialogTitle, dialogColors, dropdownColors, leftAction, rightActions, insideMargin, maxHeight, enabled, showValue, dimBackground, onSelectedIndexChange, changed, changed1, defaults, composer, force)
    }
}
