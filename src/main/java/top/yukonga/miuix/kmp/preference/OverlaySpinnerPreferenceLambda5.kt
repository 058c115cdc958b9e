/*
 * Wraps one spinner preference variant that takes a list of entry strings, an indicator modifier
 * and a separately colored value text, so it can be run later as a function of a Composer and an
 * Int. Every argument is stored at construction. Invoking the object passes them all, in a fixed
 * order, together with the two call arguments, to overlaySpinnerPreferenceContent5.
 */
package top.yukonga.miuix.kmp.preference

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import top.yukonga.miuix.kmp.basic.BasicComponentColors
import top.yukonga.miuix.kmp.basic.DropdownColors

/**
 * The entries list is kept by reference, not snapshotted, so changes to it before invoke runs are
 * seen downstream. valueText and title are both Strings, as are modifier and indicatorModifier
 * both Modifiers, so their positions must match the content function exactly.
 */
class OverlaySpinnerPreferenceLambda5(
    /*synthetic*/ val `$entries`: MutableList<String>,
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
    /*synthetic*/ val `$selectedIndex`: Int,
    /*synthetic*/ val `$$changed`: Int,
    /*synthetic*/ val `$$default`: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * The Booleans pass as enabled, showDivider, hasIcon, readOnly. The last Ints pass as
     * selectedIndex, stored $$changed, stored $$default, then the changed passed to invoke. This
     * sequence must stay aligned with the content function's parameter order.
     */
    override fun invoke(composer: Composer?, changed: Int) = overlaySpinnerPreferenceContent5(
        `$entries`,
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
        `$selectedIndex`,
        `$$changed`,
        `$$default`,
        composer,
        changed
    )
}
