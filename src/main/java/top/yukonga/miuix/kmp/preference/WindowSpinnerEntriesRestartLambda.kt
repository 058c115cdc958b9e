/*
 * Wraps one set of entry-list spinner arguments in an object that can be called as a (Composer,
 * Int) -> Unit function. The constructor stores every argument once. Each later invoke supplies
 * only a Composer and an Int, and the stored values are replayed into windowSpinnerEntriesRestart.
 * The fields are immutable, so every call reuses the same entries, texts, colours and callbacks.
 */
package top.yukonga.miuix.kmp.preference

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import top.yukonga.miuix.kmp.basic.BasicComponentColors
import top.yukonga.miuix.kmp.basic.DropdownColors
import top.yukonga.miuix.kmp.basic.DropdownEntry

// Restarts the entry-list spinner preference when its recompose scope is invalidated.
class WindowSpinnerEntriesRestartLambda(
    private val entries: List<DropdownEntry>,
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
     * Only composer and force change between calls; everything else comes from fields fixed at
     * construction.
     */
    override fun invoke(composer: Composer, force: Int) {
        // The call is positional, and several neighbours share a type: three Strings, two
        // BasicComponentColors and two slot functions. A reordering would still compile but would
        // bind values to the wrong parameters.
        windowSpinnerEntriesRestart(entries, title, summary, modifier, popupModifier, titleColors, dialogTitle, dialogColors, dropdownColors, leftAction, rightActions, insideMargin, enabled, showValue, dimBackground, onSelectedIndexChange, changed, changed1, defaults, composer, force)
    }
}
