// Stand-in for the miuix UI library (not served by any registry): plain stand-ins, with exactly the called signatures, for the library internals that the lambda classes forward to.
package top.yukonga.miuix.kmp.preference

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import top.yukonga.miuix.kmp.basic.BasicComponentColors
import top.yukonga.miuix.kmp.basic.DropdownColors
import top.yukonga.miuix.kmp.basic.DropdownEntry

/**
 * All five functions are empty in this stub: no row or popup is composed, the composer is left
 * untouched, and neither onSelectedIndexChange nor onClick is ever called, whereas miuix composes
 * the spinner and reports the chosen index.
 */
fun windowSpinnerEntriesRestart(entries: List<DropdownEntry>, title: String, summary: String, modifier: Modifier, popupModifier: Modifier, titleColors: BasicComponentColors, dialogTitle: String, dialogColors: BasicComponentColors, dropdownColors: DropdownColors, leftAction: Function2<Composer, Int, Unit>, rightActions: Function2<Composer, Int, Unit>, insideMargin: PaddingValues, enabled: Boolean, showValue: Boolean, dimBackground: Boolean, onSelectedIndexChange: Function1<Int, Unit>, changed: Int, changed1: Int, defaults: Int, composer: Composer, force: Int) {}

fun windowSpinnerEntryRestart(entry: DropdownEntry, title: String, summary: String, modifier: Modifier, popupModifier: Modifier, titleColors: BasicComponentColors, dialogTitle: String, dialogColors: BasicComponentColors, dropdownColors: DropdownColors, leftAction: Function2<Composer, Int, Unit>, rightActions: Function2<Composer, Int, Unit>, insideMargin: PaddingValues, enabled: Boolean, showValue: Boolean, dimBackground: Boolean, onSelectedIndexChange: Function1<Int, Unit>, changed: Int, changed1: Int, defaults: Int, composer: Composer, force: Int) {}

fun windowSpinnerIndexedEntriesRestart(entries: List<DropdownEntry>, selectedIndex: Int, title: String, summary: String, modifier: Modifier, popupModifier: Modifier, titleColors: BasicComponentColors, dialogTitle: String, dialogColors: BasicComponentColors, dropdownColors: DropdownColors, leftAction: Function2<Composer, Int, Unit>, rightActions: Function2<Composer, Int, Unit>, insideMargin: PaddingValues, enabled: Boolean, showValue: Boolean, dimBackground: Boolean, onClick: Function1<Int, Unit>, onSelectedIndexChange: Function1<Int, Unit>, changed: Int, changed1: Int, defaults: Int, composer: Composer, force: Int) {}

fun windowSpinnerSizedEntriesRestart(entries: List<DropdownEntry>, title: String, modifier: Modifier, titleColors: BasicComponentColors, dialogTitle: String, dialogColors: BasicComponentColors, dropdownColors: DropdownColors, leftAction: Function2<Composer, Int, Unit>, rightActions: Function2<Composer, Int, Unit>, insideMargin: PaddingValues, maxHeight: Dp, enabled: Boolean, showValue: Boolean, dimBackground: Boolean, onSelectedIndexChange: Function1<Int, Unit>, changed: Int, changed1: Int, defaults: Int, composer: Composer, force: Int) {}

fun windowSpinnerSizedEntryRestart(entry: DropdownEntry, title: String, modifier: Modifier, titleColors: BasicComponentColors, dialogTitle: String, dialogColors: BasicComponentColors, dropdownColors: DropdownColors, leftAction: Function2<Composer, Int, Unit>, rightActions: Function2<Composer, Int, Unit>, insideMargin: PaddingValues, maxHeight: Dp, enabled: Boolean, showValue: Boolean, dimBackground: Boolean, onSelectedIndexChange: Function1<Int, Unit>, changed: Int, changed1: Int, defaults: Int, composer: Composer, force: Int) {}
