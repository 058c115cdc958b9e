/*
 * Wraps one spinner preference variant that takes a list of entry strings plus a separate index,
 * and offers both an index callback and a String value callback, so it can be run later as a
 * function of a Composer and an Int. Every argument is stored at construction. Invoking the object
 * passes them all, in a fixed order, together with the two call arguments, to
 * overlaySpinnerPreferenceContent7.
 */
package top.yukonga.miuix.kmp.preference

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import top.yukonga.miuix.kmp.basic.BasicComponentColors
import top.yukonga.miuix.kmp.basic.DropdownColors

/**
 * Unlike a selectedIndex at the end, $index sits second, right after entries. The class carries
 * two stored change values, $$changed and $$changed1. Both nullable callbacks,
 * onSelectedIndexChange and onValueChange, are forwarded unchanged, null included.
 */
class OverlaySpinnerPreferenceLambda7(
    /*synthetic*/ val `$entries`: MutableList<String>,
    /*synthetic*/ val `$index`: Int,
    /*synthetic*/ val `$title`: String,
    /*synthetic*/ val `$summary`: String?,
    /*synthetic*/ val `$modifier`: Modifier,
    /*synthetic*/ val `$indicatorModifier`: Modifier,
    /*synthetic*/ val `$titleColors`: BasicComponentColors,
    /*synthetic*/ val `$valueText`: String,
    /*synthetic*/ val `$valueColors`: BasicComponentColors,
    /*synthetic*/ val `$dropdownColors`: DropdownColors,
    /*synthetic*/ val `$startContent`: (@Composable () -> Unit)?,
    /*synthetic*/ val `$endContent`: (@Composable () -> Unit)?,
    /*synthetic*/ val `$contentPadding`: PaddingValues,
    /*synthetic*/ val `$enabled`: Boolean,
    /*synthetic*/ val `$showDivider`: Boolean,
    /*synthetic*/ val `$hasIcon`: Boolean,
    /*synthetic*/ val `$readOnly`: Boolean,
    /*synthetic*/ val `$onSelectedIndexChange`: ((Int) -> Unit)?,
    /*synthetic*/ val `$onValueChange`: ((String) -> Unit)?,
    /*synthetic*/ val `$$changed`: Int,
    /*synthetic*/ val `$$changed1`: Int,
    /*synthetic*/ val `$$default`: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * Five Int values travel here: $index early, then $$changed, $$changed1 and $$default, then
     * the changed passed to invoke. Because they share a type, reordering any of them compiles but
     * feeds the content function the wrong numbers.
     */
    override fun invoke(composer: Composer?, changed: Int) = overlaySpinnerPreferenceContent7(
        `$entries`,
        `$index`,
        `$title`,
        `$summary`,
        `$modifier`,
        `$indicatorModifier`,
        `$titleColors`,
        `$valueText`,
        `$valueColors`,
        `$dropdownColors`,
        `$startContent`,
        `$endContent`,
        `$contentPadding`,
        `$enabled`,
        `$showDivider`,
        `$hasIcon`,
        `$readOnly`,
        `$onSelectedIndexChange`,
        `$onValueChange`,
        `$$changed`,
        `$$changed1`,
        `$$default`,
        composer,
        changed
    )
}
