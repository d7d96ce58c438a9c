/*
 * Splash screen that keeps the display on and, after 3 seconds, opens LoginActivity and finishes
 * itself. A second timer calls LocationGenerator every 20 seconds, also starting after 3 seconds.
 * Both timers are cancelled in onDestroy, so location updates stop once this screen is destroyed
 * after the login screen opens.
 */
package br.com.quabedor.truck.ui.controller

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import br.com.quabedor.truck.R
import br.com.quabedor.truck.helper.AppExecutors
import br.com.quabedor.truck.helper.LocationGenerator
import java.util.TimerTask

class MainActivity : AppCompatActivity() {

    private val timer = java.util.Timer()
    private val timerLocation = java.util.Timer()
    private val delay: Long = 3000
    private val interval: Long = 3000
    private val intervaloLocalizacao: Long = 20000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        AppExecutors.setContext(this)

        window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        );

        // Runs on the Timer's own thread and cancels its timer after the first run, so the 3000 ms
        // interval never triggers a second run.
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                AbrirLogin()
                timer.cancel()
            }
        }, delay, interval)

        timerLocation.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                Localizacao()
            }
        }, delay, intervaloLocalizacao)
    }

    /**
     * Cancels both timers so neither task fires after the activity is gone.
     */
    override fun onDestroy() {
        timer.cancel()
        timerLocation.cancel()
        super.onDestroy()
    }

    private fun Localizacao() {
        // Posted to the main thread because the TimerTask runs on the timer thread. A failure is
        // only logged, and the timer keeps scheduling later runs.
        runOnUiThread {
            try {
                LocationGenerator(this).Localizacao()
            } catch (e: java.lang.Exception) {
                Log.e("POSICAO", "ERRO AO PEGARPOSICAO " + e.message, e)
                e.printStackTrace()
            }
        }
    }


    private fun AbrirLogin() {
        val intent = Intent(this@MainActivity, LoginActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.botton_in, R.anim.top_out);
        finish()
    }
}
