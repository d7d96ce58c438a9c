/*
 * Drives the real screen flow with no assertions, against the API built from stubs/dados.json. The
 * loop keeps running the main looper and turns each activity start the app requests into a newly
 * built activity. It stops once 6 s pass without a new screen, then renders the last screen's
 * decor view into a PNG.
 */
package br.com.quabedor.truck

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper

import br.com.quabedor.stub.ApiQuabedorStub
import br.com.quabedor.truck.helper.ServiceGenerator
import br.com.quabedor.truck.ui.controller.MainActivity

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

import java.io.File

/**
 * Start command (README): runs the app in its host here, Robolectric, against the stand-in API serving
 * stubs/dados.json. Creates and resumes MainActivity,
 * starts each activity the app asks for in turn, and saves target/tela.png of the screen it reaches.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class IniciarApp {

    @Test
    fun iniciar() {
        val api = ApiQuabedorStub(File("stubs/dados.json")).iniciar()
        // Set before MainActivity is built, so every request the app makes goes to the API started
        // on the line above.
        ServiceGenerator.urlBase = api.url
        var activity: Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var ultimaMudanca = System.currentTimeMillis()
        // The 6 s window restarts at each new screen, so a chain of screens can take longer in
        // total.
        while (System.currentTimeMillis() - ultimaMudanca < 6000) {
            shadowOf(Looper.getMainLooper()).idle()
            val intent = shadowOf(activity).nextStartedActivity
            // Intents without a component are consumed and skipped without sleeping; the loop
            // sleeps 100 ms only when nothing was requested.
            if (intent?.component != null) {
                @Suppress("UNCHECKED_CAST")
                val classe = Class.forName(intent.component!!.className) as Class<Activity>
                // The original intent is passed so its extras reach the new screen, as they would
                // on a device.
                activity = Robolectric.buildActivity(classe, intent).setup().get()
                ultimaMudanca = System.currentTimeMillis()
            } else if (intent == null) {
                Thread.sleep(100)
            }
        }
        val tela = activity.window.decorView
        // With the xhdpi qualifier (2 px per dp) the 360x640 dp screen gives a 720x1280 bitmap;
        // NATIVE graphics mode is what makes draw produce real pixels.
        val imagem = Bitmap.createBitmap(tela.width, tela.height, Bitmap.Config.ARGB_8888)
        tela.draw(Canvas(imagem))
        File("target/tela.png").outputStream().use { imagem.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Tela: ${activity.javaClass.simpleName} -> target/tela.png (API em ${api.url})")
        // The API is stopped only here, after the image and message are written.
        api.parar()
    }
}
