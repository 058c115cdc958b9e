/*
 * Captures an entry list together with an explicit selectedIndex and both an onClick and an
 * onSelectedIndexChange callback. It exposes them as a (Composer, Int) -> Unit function whose
 * invoke feeds them to windowSpinnerIndexedEntriesRestart. Each call reuses the same captured
 * values, and only the composer and the Int vary.
 */
package top.yukonga.miuix.kmp.preference

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import top.yukonga.miuix.kmp.basic.BasicComponentColors
import top.yukonga.miuix.kmp.basic.DropdownColors
import top.yukonga.miuix.kmp.basic.DropdownEntry

// Restarts the entry-list spinner variant with a selected index when its recompose scope is invalidated.
class WindowSpinnerIndexedEntriesRestartLambda(
    private val entries: List<DropdownEntry>,
    private val selectedIndex: Int,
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
    private val onClick: Function1<Int, Unit>,
    private val onSelectedIndexChange: Function1<Int, Unit>,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Because the class implements Function2<Composer, Int, Unit>, an instance fits anywhere a
     * composable slot of that shape is accepted, as leftAction and rightActions are.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Two arguments have extra rules. selectedIndex must stay directly after entries. onClick
        // and onSelectedIndexChange are both Function1<Int, Unit>, so swapping them compiles
        // silently and inverts the two callbacks.
        windowSpinnerIndexedEntriesRestart(entries, selectedIndex, title, summary, modifier, popupModifier, titleColors, dialogTitle, dialogColors, dropdownColors, leftAction, rightActions, insideMargin, enabled, showValue, dimBackground, onClick, onSelectedIndexChange, changed, changed1, defaults, composer, force)
    }
}
