// Starts the settings app as a phone would open it from the launcher: MainActivity under
// Robolectric, on the project's manifest, theme and resources. Prints every text on the screen
// and saves a picture of it to target/app-screen.png.
package io.github.dravaza.host

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import io.github.dravaza.ui.MainActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        screenTexts(activity).forEach(::println)

        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val png = File("target/app-screen.png").absoluteFile
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to $png")
    }

    companion object {
        /** Every semantics node of the activity's Compose content, depth first. */
        fun semanticsNodes(activity: Activity, merged: Boolean = false): List<SemanticsNode> {
            val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
            val owner = (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner
            val nodes = mutableListOf<SemanticsNode>()
            fun walk(node: SemanticsNode) {
                nodes += node
                node.children.forEach(::walk)
            }
            walk(if (merged) owner.rootSemanticsNode else owner.unmergedRootSemanticsNode)
            return nodes
        }

        fun SemanticsNode.texts(): List<String> =
            config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

        /** The texts on the screen, top to bottom. */
        fun screenTexts(activity: Activity): List<String> = semanticsNodes(activity).flatMap { it.texts() }

        @JvmStatic
        fun main(args: Array<String>) = runUnderRobolectric(AppLauncher::class.java)
    }
}
