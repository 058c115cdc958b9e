/*
 * Keeps each Compose lambda as one shared object instead of building it again on every call.
 * themedContent wraps the main screen in MiuixTheme and is the only entry point MainActivity uses.
 */
package io.github.dravaza.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TopAppBar
import top.yukonga.miuix.kmp.theme.MiuixTheme

internal object ComposableSingletonsMainActivityKt {
  /**
   * JvmField exposes each lambda as a plain static field, with no getter.
   */
  @JvmField
  val resetButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "复位默认",
        fontWeight = FontWeight.Medium,
        style = MiuixTheme.textStyles.footnote1,
    )
  }

  @JvmField
  val reloadButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "重载系统设置与界面",
    )
  }

  @JvmField
  val topAppBarContent: @Composable () -> Unit = {
    TopAppBar(
        title = "DravaZa",
        subtitle = "ColorOS 屏幕显示与色彩增强",
    )
  }

  @JvmField
  val mainScreenContent: @Composable () -> Unit = {
    MainScreen()
  }

  /**
   * This must stay below mainScreenContent: object properties initialize in declaration order, so
   * an earlier position would capture null.
   */
  @JvmField
  val themedContent: @Composable () -> Unit = {
    MiuixTheme(content = mainScreenContent)
  }
}
