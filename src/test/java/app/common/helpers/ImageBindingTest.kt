/*
 * Checks that the loadUrl extension on ImageView puts a local PNG into the view. A 40×40 image is
 * written to the activity's cache with javax.imageio; an empty url leaves the view without a
 * drawable, and a real path yields one once the main looper has run.
 */
package app.common.helpers

import android.app.Application
import android.os.Looper
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageBindingTest {

    @Test
    fun theUrlAdapterLoadsTheImageIntoItsView() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val cover = File(activity.cacheDir, "cover.png")
        ImageIO.write(BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", cover)
        val view = ImageView(activity)
        activity.setContentView(view)

        // An empty url leaves the view as it is.
        view.loadUrl("")
        assertNull(view.drawable)

        view.loadUrl(cover.absolutePath)
        // The drawable comes later, so the loop runs the main looper for up to 300 rounds of 10
        // ms, about 3 s, before the final check.
        for (i in 0 until 300) {
            if (view.drawable != null) break
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertNotNull(view.drawable)
    }
}
