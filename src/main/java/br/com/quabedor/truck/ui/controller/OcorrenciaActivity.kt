/*
 * Shows a screen where the driver picks one occurrence reason for a delivery and records it as a
 * closing entry. On create it builds two view models over the app database, reads the user and the
 * delivery from intent extras, and observes the occurrence list. When that list emits data or an
 * error, the radio buttons are rebuilt from the fixed local list in CarregarOcorrenciaLista, not
 * from the emitted data. Tapping the close button turns the checked button's id into the
 * occurrence code, adds time and location, passes the record to the delivery view model and goes
 * back to the transports screen.
 */
package br.com.quabedor.truck.ui.controller

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import br.com.quabedor.truck.R
import br.com.quabedor.truck.helper.AnalyticsScreenType
import br.com.quabedor.truck.helper.AppExecutors
import br.com.quabedor.truck.helper.FirebaseCrashConfig
import br.com.quabedor.truck.helper.LocalizacaoHelper
import br.com.quabedor.truck.model.BaixasModel
import br.com.quabedor.truck.model.EntregasModel
import br.com.quabedor.truck.model.OcorrenciaModel
import br.com.quabedor.truck.model.UsuarioModel
import br.com.quabedor.truck.repository.data.AppDataBase
import br.com.quabedor.truck.repository.data.BaixasRepository
import br.com.quabedor.truck.repository.data.EntregasRepository
import br.com.quabedor.truck.repository.data.OcorrenciaRepository
import br.com.quabedor.truck.viewmodel.EntregasViewModel
import br.com.quabedor.truck.viewmodel.EntregasViewModelFactory
import br.com.quabedor.truck.viewmodel.OcorrenciaViewModel
import br.com.quabedor.truck.viewmodel.OcorrenciaViewModelFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import info.hoang8f.android.segmented.SegmentedGroup
import androidx.appcompat.app.AppCompatActivity
import java.util.ArrayList
import java.util.Date

class OcorrenciaActivity : AppCompatActivity() {

    private lateinit var viewModelOcorrencia: OcorrenciaViewModel
    /**
     * Assigned in CriarViewModels during onCreate, so it is set before any click can reach the
     * non-null assertion in BaixarEntregaComOcorrencia.
     */
    private var viewModelEntrega: EntregasViewModel? = null
    private lateinit var segmentOcorrencia: SegmentedGroup
    /**
     * Read from the "USUARIO" extra and null if the caller left it out. A null value makes the
     * assertions in BaixarEntregaComOcorrencia throw, which that method's catch reports as an
     * error toast.
     */
    private var usuario: UsuarioModel? = null
    /**
     * Read from the "TRANSPORTE" extra. Only its codItinerario is used, when the occurrence is
     * recorded.
     */
    private var entrega: EntregasModel? = null
    private lateinit var btnFechar: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ocorrencia)

        AppExecutors.setContext(this)

        FirebaseCrashConfig.trackScreen(this, AnalyticsScreenType.OCORRENCIA_ENTREGA)

        // Must run before CarregarInformacoes, which reads the lateinit viewModelOcorrencia.
        // Reversing the order throws UninitializedPropertyAccessException.
        CriarViewModels()
        this.initToolbar()
        btnFechar = findViewById(R.id.btnFechar)
        segmentOcorrencia = findViewById(R.id.segmentOcorrencia)

        this.usuario = intent.getSerializableExtra("USUARIO") as UsuarioModel?
        this.entrega = intent.getSerializableExtra("TRANSPORTE") as EntregasModel?
        btnFechar.setOnClickListener { BaixarEntregaComOcorrencia() }
        // Called last because the observer fills segmentOcorrencia, which must already be bound
        // above.
        CarregarInformacoes()
    }

    private fun initToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.my_toolbar)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_voltar)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * The toolbar's up arrow acts like back. Other items return false, so default menu handling
     * still runs.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else false
    }


    /**
     * Both view models come from factories that wrap repositories over the shared AppDataBase
     * DAOs. The delivery view model gets the entrega and baixa repositories because recording an
     * occurrence writes a closing entry.
     */
    private fun CriarViewModels() {

        val daoOcorrencia = AppDataBase.getInstance(this).ocorrenciaDAO
        val repositoryOcorrencia = OcorrenciaRepository(daoOcorrencia)

        // Instanciando o viewmodelOcorrenciaFactory.
        val viewModelOcorrenciaFactory = OcorrenciaViewModelFactory(repositoryOcorrencia)

        // Cria o ViewModel e vincula a atividade.
        viewModelOcorrencia = ViewModelProvider(this, viewModelOcorrenciaFactory).get(
            OcorrenciaViewModel::class.java
        )

        val daoBaixa = AppDataBase.getInstance(this).baixaDAO
        val repositoryBaixa = BaixasRepository(daoBaixa)
        val repositoryEntrega =
            EntregasRepository(AppDataBase.getInstance(this).entregasDAO)

        // Instanciando o viewModelEntregaFactory.
        val viewModelEntregaFactory =
            EntregasViewModelFactory(repositoryEntrega, repositoryBaixa)

        // Cria o ViewModel e vincula a atividade.
        viewModelEntrega = ViewModelProvider(
            this,
            viewModelEntregaFactory
        ).get(EntregasViewModel::class.java)

    }

    /**
     * Only the user is passed on. finish() removes this screen from the back stack, so pressing
     * back on the transports screen does not come back here.
     */
    private fun MudarTela(usuario: UsuarioModel) {
        val intent = Intent(this, TransportesActivity::class.java)
        val b = Bundle()
        b.putSerializable("USUARIO", usuario)
        intent.putExtras(b)
        startActivity(intent)
        overridePendingTransition(R.anim.botton_in, R.anim.top_out)
        finish()
    }

    /**
     * Nothing happens, with no message, until a reason is selected.
     */
    private fun BaixarEntregaComOcorrencia() {
        try {
            // -1 means no radio button is checked.
            if (segmentOcorrencia.checkedRadioButtonId != -1) {
                val baixasModel = BaixasModel()
                // The checked button's id is the occurrence code set in CarregarOcorrencias. For
                // example, choosing "Chuva" (code 3) stores "3".
                baixasModel.desRetorno = segmentOcorrencia.checkedRadioButtonId.toString()
                baixasModel.desTipo = "O"
                baixasModel.codItinerario = entrega!!.codItinerario
                baixasModel.desCpf = usuario!!.desCpf
                // Entry and exit share the same moment, because the occurrence is recorded in a
                // single step.
                baixasModel.datEntrada = Date()
                baixasModel.datSaida = Date()

                // A single location reading fills both the entry and the exit coordinates.
                val localizacao = LocalizacaoHelper(this).GetLocalizacaoHelper()
                baixasModel.vlrLatitudeEntrada = localizacao.vlrLatitude
                baixasModel.vlrLongitudeEntrada = localizacao.vlrLongitude
                baixasModel.vlrLatitudeSaida = localizacao.vlrLatitude
                baixasModel.vlrLongitudeSaida = localizacao.vlrLongitude

                viewModelEntrega!!.EfetuarOcorrencia(baixasModel)
                // The toast and the screen change follow the call directly and do not check any
                // result from it.
                Toast.makeText(this, "Ocorrência registrada com sucesso!!", Toast.LENGTH_LONG).show()
                MudarTela(usuario!!)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            Toast.makeText(this, "Erro ao registrar ocorrência!! " + e.message, Toast.LENGTH_LONG).show()
        }

    }

    /**
     * Clears the group and adds one centered radio button per item, with the radio circle hidden
     * so the group looks like segmented buttons.
     */
    private fun CarregarOcorrencias(lista: List<OcorrenciaModel>) {
        try {
            val contextoTema = ContextThemeWrapper(this, R.style.RadioButton)
            // One LayoutParams object is shared by every button: full width and 120 pixels high.
            val params = RadioGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                120
            )
            segmentOcorrencia.removeAllViews()
            for (ocorrenciaModel in lista) {
                val rdb = RadioButton(contextoTema)
                rdb.layoutParams = params
                // The button id carries the occurrence code, which BaixarEntregaComOcorrencia
                // reads back later. A null code throws here and stops the loop, leaving only the
                // buttons added before it.
                rdb.id = ocorrenciaModel.codOcorrencia!!.toInt()
                rdb.text = ocorrenciaModel.desOcorrencia
                rdb.setTextColor(Color.BLACK)
                rdb.setButtonDrawable(android.R.color.transparent)
                rdb.textAlignment = View.TEXT_ALIGNMENT_CENTER
                // This sets the weight on the shared params object, so every button, including the
                // first, ends up with weight 2 and the buttons share space equally.
                params.weight = 2f
                segmentOcorrencia.addView(rdb)
                // Refreshes the segmented styling after each add, so the first and last buttons
                // are drawn to match the current count.
                segmentOcorrencia.updateBackground()
            }
        } catch (ne: NullPointerException) {
            FirebaseCrashlytics.getInstance().recordException(ne)
            ne.printStackTrace()
        }

    }



    /**
     * The observer rebuilds the buttons from the local list when the emission has an error, or
     * when it has no error but does carry data. With no error and no data, the buttons are left
     * unchanged.
     */
    private fun CarregarInformacoes() {
        try {
            viewModelOcorrencia.GetListaOcorrenciaViewModel().observe(
                this,
                Observer { ocorrencia ->
                    if (ocorrencia.error == null) {
                        if (ocorrencia.dado != null) {
                            CarregarOcorrencias(CarregarOcorrenciaLista())
                        }
                    } else {
                        CarregarOcorrencias(CarregarOcorrenciaLista())
                    }
                })

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            Toast.makeText(this, "Erro ao carregar informações das ocorrências! " + e.message, Toast.LENGTH_LONG)
                .show()
        }

    }


    /**
     * Returns ten fixed reasons with codes 3 to 12 in ascending order. These codes become the
     * radio button ids and then the stored desRetorno.
     */
    fun CarregarOcorrenciaLista(): List<OcorrenciaModel> {

        val ocorrenciaModels = ArrayList<OcorrenciaModel>()

        var ocorrenciaModel = OcorrenciaModel()
        ocorrenciaModel.codOcorrencia = 3
        ocorrenciaModel.desOcorrencia = "Chuva"
        ocorrenciaModels.add(ocorrenciaModel)
        ocorrenciaModel = OcorrenciaModel()
        ocorrenciaModel.codOcorrencia = 4
        ocorrenciaModel.desOcorrencia = "Demora para Descarregamento"
        ocorrenciaModels.add(ocorrenciaModel)
        ocorrenciaModel = OcorrenciaModel()
        ocorrenciaModel.codOcorrencia = 5
        ocorrenciaModel.desOcorrencia = "Dificuldade de Acesso"
        ocorrenciaModels.add(ocorrenciaModel)
        ocorrenciaModel = OcorrenciaModel()
        ocorrenciaModel.codOcorrencia = 6
        ocorrenciaModel.desOcorrencia = "Endereço não Encontrado"
        ocorrenciaModels.add(ocorrenciaModel)
        ocorrenciaModel = OcorrenciaModel()
        ocorrenciaModel.codOcorrencia = 7
        ocorrenciaModel.desOcorrencia = "Falta de Material"
        ocorrenciaModels.add(ocorrenciaModel)
        ocorrenciaModel = OcorrenciaModel()
        ocorrenciaModel.codOcorrencia = 8
        ocorrenciaModel.desOcorrencia = "Ninguém para Receber o Material"
        ocorrenciaModels.add(ocorrenciaModel)
        ocorrenciaModel = OcorrenciaModel()
        ocorrenciaModel.codOcorrencia = 9
        ocorrenciaModel.desOcorrencia = "Problema de Horário"
        ocorrenciaModels.add(ocorrenciaModel)
        ocorrenciaModel = OcorrenciaModel()
        ocorrenciaModel.codOcorrencia = 10
        ocorrenciaModel.desOcorrencia = "Recusa do Material"
        ocorrenciaModels.add(ocorrenciaModel)
        ocorrenciaModel = OcorrenciaModel()
        ocorrenciaModel.codOcorrencia = 11
        ocorrenciaModel.desOcorrencia = "Demora Descarga Cliente Anterior"
        ocorrenciaModels.add(ocorrenciaModel)
        ocorrenciaModel = OcorrenciaModel()
        ocorrenciaModel.codOcorrencia = 12
        ocorrenciaModel.desOcorrencia = "Retorno para unidade"
        ocorrenciaModels.add(ocorrenciaModel)

        return ocorrenciaModels
    }


}
