// Stand-in for the miuix UI library (not served by any registry): plain stand-ins, with exactly the called signatures, for the library internals that the lambda classes forward to.
package top.yukonga.miuix.kmp.preference

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import top.yukonga.miuix.kmp.basic.BasicComponentColors
import top.yukonga.miuix.kmp.basic.DropdownColors
import top.yukonga.miuix.kmp.basic.DropdownEntry

/**
 * These five functions have empty bodies in this stub: the entries, title and colours are ignored,
 * nothing is composed and onSelectedIndexChange is never called, whereas miuix shows the
 * preference and its dropdown and reports the picked index through that callback.
 */
fun overlaySpinnerPreferenceContent1(entries: MutableList<String>, title: String, modifier: Modifier, titleColors: BasicComponentColors, summary: String?, summaryColors: BasicComponentColors, dropdownColors: DropdownColors, startContent: (@Composable () -> Unit)?, endContent: (@Composable () -> Unit)?, contentPadding: PaddingValues, minWidth: Dp, enabled: Boolean, showDivider: Boolean, hasIcon: Boolean, readOnly: Boolean, onSelectedIndexChange: ((Int) -> Unit)?, selectedIndex: Int, changed: Int, default: Int, composer: Composer?, force: Int) {}

fun overlaySpinnerPreferenceContent5(entries: MutableList<String>, title: String, summary: String?, modifier: Modifier, indicatorModifier: Modifier, titleColors: BasicComponentColors, valueText: String, valueColors: BasicComponentColors, dropdownColors: DropdownColors, startContent: (@Composable () -> Unit)?, endContent: (@Composable () -> Unit)?, contentPadding: PaddingValues, enabled: Boolean, showDivider: Boolean, hasIcon: Boolean, readOnly: Boolean, onSelectedIndexChange: ((Int) -> Unit)?, selectedIndex: Int, changed: Int, default: Int, composer: Composer?, force: Int) {}

/**
 * onValueChange is never called here either.
 */
fun overlaySpinnerPreferenceContent7(entries: MutableList<String>, index: Int, title: String, summary: String?, modifier: Modifier, indicatorModifier: Modifier, titleColors: BasicComponentColors, valueText: String, valueColors: BasicComponentColors, dropdownColors: DropdownColors, startContent: (@Composable () -> Unit)?, endContent: (@Composable () -> Unit)?, contentPadding: PaddingValues, enabled: Boolean, showDivider: Boolean, hasIcon: Boolean, readOnly: Boolean, onSelectedIndexChange: ((Int) -> Unit)?, onValueChange: ((String) -> Unit)?, changed: Int, changed1: Int, default: Int, composer: Composer?, force: Int) {}

fun overlaySpinnerPreferenceContent8(entry: DropdownEntry, title: String, modifier: Modifier, titleColors: BasicComponentColors, summary: String?, summaryColors: BasicComponentColors, dropdownColors: DropdownColors, startContent: (@Composable () -> Unit)?, endContent: (@Composable () -> Unit)?, contentPadding: PaddingValues, minWidth: Dp, enabled: Boolean, showDivider: Boolean, hasIcon: Boolean, readOnly: Boolean, onSelectedIndexChange: ((Int) -> Unit)?, selectedIndex: Int, changed: Int, default: Int, composer: Composer?, force: Int) {}

fun overlaySpinnerPreferenceContent18(entry: DropdownEntry, title: String, summary: String?, modifier: Modifier, indicatorModifier: Modifier, titleColors: BasicComponentColors, valueText: String, valueColors: BasicComponentColors, dropdownColors: DropdownColors, startContent: (@Composable () -> Unit)?, endContent: (@Composable () -> Unit)?, contentPadding: PaddingValues, enabled: Boolean, showDivider: Boolean, hasIcon: Boolean, readOnly: Boolean, onSelectedIndexChange: ((Int) -> Unit)?, selectedIndex: Int, changed: Int, default: Int, composer: Composer?, force: Int) {}
