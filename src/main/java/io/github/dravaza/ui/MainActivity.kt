/*
 * Starts the Compose UI with the shared themed main screen.
 */
package io.github.dravaza.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

class MainActivity : ComponentActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Reuses the singleton lambda rather than a new one.
    setContent(content = ComposableSingletonsMainActivityKt.themedContent)
  }
}
