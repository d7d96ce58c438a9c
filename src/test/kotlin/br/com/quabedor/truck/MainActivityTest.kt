package br.com.quabedor.truck

import android.os.Looper
import android.view.ViewGroup

import br.com.quabedor.truck.ui.controller.LoginActivity
import br.com.quabedor.truck.ui.controller.MainActivity

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun splashMostraLayoutEAbreLoginAposTresSegundos() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(1, activity.findViewById<ViewGroup>(android.R.id.content).childCount)

        val inicio = System.currentTimeMillis()
        var proxima = shadowOf(activity).nextStartedActivity
        while (proxima == null && System.currentTimeMillis() - inicio < 10000) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
            proxima = shadowOf(activity).nextStartedActivity
        }
        assertEquals(LoginActivity::class.java.name, proxima?.component?.className)
    }
}
