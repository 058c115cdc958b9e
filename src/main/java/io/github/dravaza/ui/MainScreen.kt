/*
 * Shows one Compose page that edits the AOD gain through ConfigManager and restarts the hooked
 * apps. aodScale and status are the page's state. Every write, by the step buttons or by reset,
 * goes through stored, which sets status from the write's outcome and then reads the gain back, so
 * the number shown is what the store holds. Reload runs the root shell command off the main thread
 * and puts its outcome in the same status line.
 */
package io.github.dravaza.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import io.github.dravaza.ConfigManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.yukonga.miuix.kmp.basic.Button
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * The step and range bind only these buttons; ConfigManager itself accepts any Float.
 */
private const val AOD_SCALE_STEP = 0.025f
private const val AOD_SCALE_MIN = 0.25f
private const val AOD_SCALE_MAX = 1.5f

// Hooked processes read the values when they start, so both are restarted after a change.
internal const val RELOAD_COMMAND = "killall com.android.settings com.android.systemui"

/**
 * The settings page: the top bar, one control per ConfigManager value, and the reset and reload
 * buttons.
 */
@Composable
fun MainScreen() {
    // Read once on first composition; remember keeps it across recompositions, and stored updates
    // it.
    var aodScale by remember { mutableFloatStateOf(ConfigManager.getAodBrightnessScale()) }
    var status by remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()

    // Shows what the store now holds, and a failed write.
    fun stored(written: Boolean) {
        // After a refused write, the read-back gives the old value, so the shown number does not
        // move.
        status = if (written) "" else "保存失败"
        aodScale = ConfigManager.getAodBrightnessScale()
    }

    fun store(scale: Float) = stored(ConfigManager.setAodBrightnessScale(scale))

    Column(
        Modifier
            .fillMaxSize()
            .background(MiuixTheme.colorScheme.background)
    ) {
        ComposableSingletonsMainActivityKt.topAppBarContent()
        Column(
            Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Card(Modifier.fillMaxWidth()) {
                Text(text = "息屏显示亮度增益")
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // At 0.25 the decrement is clamped, and the same value is written again.
                    Button(onClick = { store((aodScale - AOD_SCALE_STEP).coerceAtLeast(AOD_SCALE_MIN)) }) {
                        Text(text = "−")
                    }
                    Text(text = "%.3f".format(aodScale), modifier = Modifier.padding(horizontal = 16.dp))
                    Button(onClick = { store((aodScale + AOD_SCALE_STEP).coerceAtMost(AOD_SCALE_MAX)) }) {
                        Text(text = "+")
                    }
                }
                Text(
                    text = "默认 ${ConfigManager.DEFAULT_AOD_BRIGHTNESS_SCALE}",
                    style = MiuixTheme.textStyles.footnote1,
                    color = MiuixTheme.colorScheme.onSurfaceSecondary,
                )
            }
            Button(
                onClick = { stored(ConfigManager.resetDefaults()) },
                modifier = Modifier.fillMaxWidth(),
                content = ComposableSingletonsMainActivityKt.resetButtonContent,
            )
            // reload blocks until the command ends, so it runs on Dispatchers.IO; its text is
            // assigned back in the composition's scope.
            Button(
                onClick = { scope.launch { status = withContext(Dispatchers.IO) { reload() } } },
                modifier = Modifier.fillMaxWidth(),
                primary = true,
                content = ComposableSingletonsMainActivityKt.reloadButtonContent,
            )
            // Save and reload failures share this line, and the later outcome replaces the earlier
            // one.
            if (status.isNotEmpty()) Text(text = status, color = Color(0xFFD32F2F))
        }
    }
}

/** Runs the restart through the root shell; returns the failure to show, or "" when it worked. */
private fun reload(): String = try {
    val process = ProcessBuilder("su", "-c", RELOAD_COMMAND).redirectErrorStream(true).start()
    // The output is read to its end before waitFor, so a full pipe cannot stall the command;
    // stderr is merged into it by the builder above.
    val output = process.inputStream.bufferedReader().readText().trim()
    val exit = process.waitFor()
    // A non-zero exit shows its code with the command's output. A failure to start su at all lands
    // in the catch below.
    if (exit == 0) "" else "重载失败 ($exit): $output"
} catch (e: Exception) {
    "重载失败: ${e.message}"
}
