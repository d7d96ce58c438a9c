package br.com.quabedor.truck

import android.app.Application
import android.content.Intent
import android.os.Looper

import br.com.quabedor.stub.ApiQuabedorStub
import br.com.quabedor.truck.helper.ServiceGenerator
import br.com.quabedor.truck.repository.data.AppDataBase

import com.google.gson.JsonObject
import com.google.gson.JsonParser

import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import java.io.File
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** Each test starts with an empty database and the stand-in API serving stubs/dados.json. */
abstract class TesteApp {

    lateinit var api: ApiQuabedorStub
    val app: Application get() = RuntimeEnvironment.getApplication()
    val db: AppDataBase get() = AppDataBase.getInstance(app)

    @Before
    fun iniciarApi() {
        // This clears the cached instance, so getInstance opens a new database after the file is
        // deleted. Without it, the previous test's database would be reused.
        AppDataBase::class.java.getDeclaredField("db").apply { isAccessible = true }.set(null, null)
        app.deleteDatabase("DB_QUABEDOR_REDE.db")
        // Port 0 picks a free port, so the URL is read only after the server is created.
        api = ApiQuabedorStub(File("stubs/dados.json")).iniciar()
        ServiceGenerator.urlBase = api.url
    }

    @After
    fun pararApi() {
        // A test may already have stopped the API.
        runCatching { api.parar() }
    }

    /** Restarts the stand-in API with stubs/dados.json as [mudar] changes it. */
    fun reiniciarApi(mudar: (JsonObject) -> Unit) {
        api.parar()
        val dados = JsonParser.parseString(File("stubs/dados.json").readText()).asJsonObject.also(mudar)
        api = ApiQuabedorStub(File.createTempFile("dados", ".json").apply { writeText(dados.toString()) }).iniciar()
        ServiceGenerator.urlBase = api.url
    }

    /** Runs the main looper (and its clock) until [valor] gives a result (AsyncTask, Room and Retrofit post there). */
    fun <T> esperar(valor: () -> T?): T {
        // A limit of 10 s of real time, not of looper time.
        val fim = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < fim) {
            // Moves the looper's clock 50 ms ahead and runs what falls due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            valor()?.let { return it }
            Thread.sleep(50)
        }
        fail("tempo esgotado")
        // fail always throws; this throw only gives the function its return type.
        throw IllegalStateException()
    }

    /** Idles the main looper for [milissegundos], for what must not happen. */
    fun aguardar(milissegundos: Long = 500) {
        val fim = System.currentTimeMillis() + milissegundos
        while (System.currentTimeMillis() < fim) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** Room refuses queries on the main thread, where the tests run. */
    fun <T> emSegundoPlano(bloco: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable { bloco() }).get()

    /**
     * Every column is read as a string, so 101 comes back as "101" and SQL NULL as null.
     */
    fun consultar(sql: String): List<List<String?>> = db.openHelper.readableDatabase.query(sql).use { c ->
        generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList()
    }

    /** Live java.util.Timer threads: a Timer's thread ends once the Timer is cancelled. */
    fun relogiosAtivos() = Thread.getAllStackTraces().keys.count { it.name.startsWith("Timer-") }

    /** The next activity the app asked to start, skipping the system's permission screen. */
    fun proximaActivity(): Intent? {
        while (true) {
            // Null once no started activity is left.
            val intent = shadowOf(app).nextStartedActivity ?: return null
            if (intent.component != null) return intent
        }
    }
}
