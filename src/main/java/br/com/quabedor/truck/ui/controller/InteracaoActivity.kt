/*
 * Shows one delivery stop (the TRANSPORTE extra) for the user in the USUARIO extra, and lets the
 * driver start, finish or clear its times or report an occurrence. Each action builds a
 * BaixasModel with a type letter, timestamps and the current location, then sends it to
 * EntregasViewModel, which onCreate builds from the Baixas and Entregas repositories. A LiveData
 * observer keeps ultimaEntrega up to date with the started delivery for this itinerary, and
 * BaixarEntrega copies its arrival time from there. The members marked internal are used by the
 * listener and observer classes; InteracaoActivityUltimaEntregaObserver, for example, reads
 * transporte and ultimaEntrega and switches the buttons' visibility. onCreate must read the extras
 * and assign the views and the view model before RegraIntegracao and the observers run.
 */
package br.com.quabedor.truck.ui.controller

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import br.com.quabedor.truck.R
import br.com.quabedor.truck.helper.AnalyticsScreenType
import br.com.quabedor.truck.helper.AppExecutors
import br.com.quabedor.truck.helper.DeliveryRulesHelper
import br.com.quabedor.truck.helper.FirebaseCrashConfig
import br.com.quabedor.truck.helper.LocalizacaoHelper
import br.com.quabedor.truck.model.BaixasModel
import br.com.quabedor.truck.model.EntregasModel
import br.com.quabedor.truck.model.UsuarioModel
import br.com.quabedor.truck.repository.data.AppDataBase
import br.com.quabedor.truck.repository.data.BaixasRepository
import br.com.quabedor.truck.repository.data.EntregasRepository
import br.com.quabedor.truck.viewmodel.EntregasViewModel
import br.com.quabedor.truck.viewmodel.EntregasViewModelFactory

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.Date

class InteracaoActivity : AppCompatActivity() {

    internal lateinit var btnInicializar: Button
    internal lateinit var btnFinalizar: Button
    internal lateinit var btnOcorrencia: Button
    internal lateinit var btnLimpar: Button
    private lateinit var txtRota: TextView
    private lateinit var txtItinerario: TextView
    private lateinit var txtLocalEntrega: TextView
    /**
     * Stays null until onCreate assigns it, so every later use dereferences it with !! or ?.
     */
    internal var viewModelEntrega: EntregasViewModel? = null

    internal var transporte: EntregasModel? = null
    internal var usuario: UsuarioModel? = null

    /**
     * Holds the latest started delivery emitted for this itinerary, and BaixarEntrega takes its
     * arrival time from here for non-Expedicao stops.
     */
    internal var ultimaEntrega: EntregasModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_interacao)

        AppExecutors.setContext(this)

        FirebaseCrashConfig.trackScreen(this, AnalyticsScreenType.EVENTOS_CLICK)

        initToolbar()

        // If an extra is absent, the field stays null, and the later !! dereferences throw inside
        // their try blocks.
        if (intent.getSerializableExtra("USUARIO") != null) {
            usuario = intent.getSerializableExtra("USUARIO") as UsuarioModel
        }

        if (intent.getSerializableExtra("TRANSPORTE") != null) {
            transporte = intent.getSerializableExtra("TRANSPORTE") as EntregasModel
        }

        // A placeholder with no dates, so ultimaEntrega!! does not throw before the LiveData first
        // emits.
        ultimaEntrega = EntregasModel()

        txtRota = findViewById(R.id.txtRota)
        txtItinerario = findViewById(R.id.txtItinerario)
        txtLocalEntrega = findViewById(R.id.txtLocalEntrega)

        btnInicializar = findViewById(R.id.btnInicializar)
        btnFinalizar = findViewById(R.id.btnFinalizar)
        btnLimpar = findViewById(R.id.btnLimpar)
        btnOcorrencia = findViewById(R.id.btnOcorrencia)

        // Both repositories get their DAOs from the same AppDataBase instance. ViewModelProvider
        // returns the same EntregasViewModel across configuration changes of this activity.
        val repositoryBaixa = BaixasRepository(AppDataBase.getInstance(this).baixaDAO)
        val repositoryEntre = EntregasRepository(AppDataBase.getInstance(this).entregasDAO)
        val factory = EntregasViewModelFactory(repositoryEntre, repositoryBaixa)
        viewModelEntrega = ViewModelProvider(this@InteracaoActivity, factory).get(EntregasViewModel::class.java)

        // Any exception while wiring a listener is recorded in Crashlytics and printed, and the
        // rest of onCreate still runs.
        try {
            btnInicializar.setOnClickListener(InteracaoActivityIniciarEntregaListener(this))
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            ex.printStackTrace()
        }

        try {
            btnFinalizar.setOnClickListener(InteracaoActivityFinalizarEntregaListener(this))
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            ex.printStackTrace()
        }

        btnLimpar.setOnClickListener { LimparEntrega() }

        try {
            // Must run after the TextViews and viewModelEntrega are assigned, because it writes
            // the texts and subscribes through viewModelEntrega!!.
            RegraIntegracao()
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            ex.printStackTrace()
        }

        // Passes the same transporte and usuario on to OcorrenciaActivity, then finishes this
        // screen so that Back does not return to it.
        btnOcorrencia.setOnClickListener(View.OnClickListener {
            val intent = Intent(this@InteracaoActivity, OcorrenciaActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("TRANSPORTE", transporte)
            bundle.putSerializable("USUARIO", usuario)
            intent.putExtras(bundle)
            startActivity(intent)
            finish()
        })
        // This call needs a TRANSPORTE extra with codItinerario and sits outside any try block.
        // Each emission replaces ultimaEntrega.
        viewModelEntrega?.let {
            it.BuscarEntregaIniciadaViewModel(transporte?.codItinerario!!)?.observe(this, Observer { entregaAux ->
                ultimaEntrega = entregaAux
            })
        }
    }

    private fun initToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        val ab = supportActionBar
        if (ab != null) {
            ab.setHomeAsUpIndicator(R.drawable.ic_voltar)
            ab.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Only the toolbar's home arrow is handled, and it acts like the Back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var returnValue = false
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                returnValue = true
            }
            else -> returnValue = false
        }
        return returnValue
    }

    /**
     * An exception here, such as a missing transporte or usuario, is recorded, and the texts and
     * subscription after the failing line are skipped.
     */
    private fun RegraIntegracao() {
        try {

            txtRota.text = transporte!!.codRota.toString()
            // Without a street address ("-"), the sales document is shown instead
            txtItinerario.text = if (transporte?.desLogradouro!! == "-") transporte?.desDocVenda else transporte?.desLogradouro
            txtLocalEntrega.text = transporte!!.desCliente

            viewModelEntrega!!.VerificarEntregasAnterior(usuario!!).observe(this, InteracaoActivityRegraIntegracaoObserver(this))

        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            ex.printStackTrace()
        }

    }

    /**
     * A delivery is in progress when it has an arrival but no departure. For example, datEntrada
     * 08:00 with datSaida null gives true, and both set gives false.
     */
    internal fun VerificarEntregaAndamento(entregasPendentes: EntregasModel): Boolean {
        return if (entregasPendentes.datEntrada != null && entregasPendentes.datSaida == null) {
            true
        } else {
            false
        }
    }

    /**
     * Sends a type "L" record with both dates null, and puts the current position into both the
     * entry and exit coordinates. The success toast and the back navigation happen only if no
     * exception was thrown.
     */
    private fun LimparEntrega() {
        try {
            val baixaModel = BaixasModel()
            baixaModel.codItinerario = transporte!!.codItinerario
            baixaModel.desCpf = usuario!!.desCpf
            baixaModel.desTipo = "L"
            baixaModel.datEntrada = null
            baixaModel.datSaida = null

            val localizacao = LocalizacaoHelper(this).GetLocalizacaoHelper()

            baixaModel.vlrLatitudeEntrada = localizacao.vlrLatitude
            baixaModel.vlrLongitudeEntrada = localizacao.vlrLongitude

            baixaModel.vlrLatitudeSaida = localizacao.vlrLatitude
            baixaModel.vlrLongitudeSaida = localizacao.vlrLongitude

            this.viewModelEntrega!!.EfetuarBaixaLimparHorario(baixaModel)

            Toast.makeText(this, "Horario removido com sucesso...", Toast.LENGTH_LONG).show()
            onBackPressed()
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            ex.printStackTrace()
            Toast.makeText(this, "Erro ao efetuar limpeza de horario, " + ex.message, Toast.LENGTH_LONG).show()
        }

    }

    /**
     * Sends a type "E" record that carries only the entry coordinates. For an Expedicao stop
     * started at 10:00:00, datEntrada becomes 09:59:00 and datSaida 10:00:00.
     */
    internal fun IniciarEntrega() {
        try {

            val baixaModel = BaixasModel()
            baixaModel.codItinerario = transporte!!.codItinerario

            // Dispatch entries get their arrival one minute before departure
            if (transporte!!.desDocVenda == "Expedicao") {
                baixaModel.datEntrada = Date(Date().time - 60000)
                baixaModel.datSaida = Date()
            } else {
                baixaModel.datEntrada = Date()
            }
            baixaModel.desCpf = usuario!!.desCpf
            baixaModel.desTipo = "E"

            val localizacao = LocalizacaoHelper(this).GetLocalizacaoHelper()

            baixaModel.vlrLatitudeEntrada = localizacao.vlrLatitude
            baixaModel.vlrLongitudeEntrada = localizacao.vlrLongitude

            viewModelEntrega!!.AtualizarEntregasEntradaViewModel(baixaModel)

            // For the stop whose vlrOrdem is 1, the departure is recorded at once. ultimaEntrega
            // is first replaced with the arrival just set, so BaixarEntrega copies that time
            // instead of waiting for the LiveData. A null vlrOrdem throws and ends in the catch
            // block.
            if (transporte!!.vlrOrdem!!.toInt() == 1) {
                ultimaEntrega = EntregasModel().apply { datEntrada = baixaModel.datEntrada }
                BaixarEntrega()
            }

            Toast.makeText(this, "Entrega iniciada com sucesso...", Toast.LENGTH_LONG).show()
            onBackPressed()
            finish()
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            ex.printStackTrace()
            Toast.makeText(this, "Erro ao iniciar entrega, " + ex.message, Toast.LENGTH_LONG).show()
        }

    }

    /**
     * Sends a type "S" record with datSaida set to now and only the exit coordinates filled in.
     * The record is passed through DeliveryRulesHelper.compareEntradaSaida, and the result of that
     * call is what goes to the view model.
     */
    internal fun BaixarEntrega() {
        try {

            val baixaModel = BaixasModel()
            baixaModel.codItinerario = transporte!!.codItinerario

            if (transporte!!.desDocVenda == "Expedicao") {
                baixaModel.datEntrada = Date(Date().time - 60000)
            } else {
                // If the LiveData has not emitted yet, this copies the placeholder's datEntrada,
                // which may be null.
                baixaModel.datEntrada = ultimaEntrega!!.datEntrada
            }
            baixaModel.datSaida = Date()
            baixaModel.desCpf = usuario!!.desCpf
            baixaModel.desTipo = "S"

            val localizacao = LocalizacaoHelper(this).GetLocalizacaoHelper()

            baixaModel.vlrLatitudeSaida = localizacao.vlrLatitude
            baixaModel.vlrLongitudeSaida = localizacao.vlrLongitude

            viewModelEntrega!!.AtualizarEntregasSaidaViewModel(DeliveryRulesHelper().compareEntradaSaida(baixaModel))

            Toast.makeText(this, "Entrega efetuada com sucesso...", Toast.LENGTH_LONG).show()
            onBackPressed()

        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            ex.printStackTrace()
            Toast.makeText(this, "Erro ao baixar entrega, " + ex.message, Toast.LENGTH_LONG).show()
        }

    }
}
