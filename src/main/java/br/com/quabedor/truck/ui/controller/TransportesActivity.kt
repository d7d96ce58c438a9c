/*
 * Shows a truck driver's deliveries and keeps background work going while the screen is open.
 * onCreate builds the view models, binds the driver data from the launching Intent, and observes
 * the delivery list, which goes either to the list adapter or to a "finished" screen. It also
 * starts the write-off, position and GPS services, checks for an app update, and schedules a
 * Timer. Every minute that Timer posts to a main-thread Handler, which re-registers a location
 * listener. onDestroy cancels the Timer and unregisters the listener, so the two must stay paired.
 */
package br.com.quabedor.truck.ui.controller

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import br.com.quabedor.truck.R
import br.com.quabedor.truck.helper.AlertasHelper
import br.com.quabedor.truck.helper.AnalyticsScreenType
import br.com.quabedor.truck.helper.AppExecutors
import br.com.quabedor.truck.helper.EntregasHelper
import br.com.quabedor.truck.helper.FirebaseCrashConfig
import br.com.quabedor.truck.helper.LocalizacaoHelper
import br.com.quabedor.truck.helper.MenuDrawerHelper
import br.com.quabedor.truck.helper.ResultCallbacks
import br.com.quabedor.truck.model.AtualizacaoModel
import br.com.quabedor.truck.model.EntregasModel
import br.com.quabedor.truck.model.UsuarioModel
import br.com.quabedor.truck.repository.data.AppDataBase
import br.com.quabedor.truck.repository.data.AtualizacaoRepository
import br.com.quabedor.truck.repository.data.BaixasRepository
import br.com.quabedor.truck.repository.data.EntregasRepository
import br.com.quabedor.truck.repository.data.PosicaoRepository
import br.com.quabedor.truck.repository.data.UsuarioRepository
import br.com.quabedor.truck.services.BaixaIntegrationService
import br.com.quabedor.truck.services.GpsLocationService
import br.com.quabedor.truck.services.PosicaoIntegrationService
import br.com.quabedor.truck.ui.adapter.AdapterEntregas
import br.com.quabedor.truck.ui.adapter.AdapterEntregasFinalizadas
import br.com.quabedor.truck.viewmodel.AtualizacaoViewModel
import br.com.quabedor.truck.viewmodel.AtualizacaoViewModelFactory
import br.com.quabedor.truck.viewmodel.EntregasViewModel
import br.com.quabedor.truck.viewmodel.EntregasViewModelFactory
import br.com.quabedor.truck.viewmodel.PosicaoViewModel
import br.com.quabedor.truck.viewmodel.PosicaoViewModelFactory
import br.com.quabedor.truck.viewmodel.UsuarioViewModel
import br.com.quabedor.truck.viewmodel.UsuarioViewModelFactory

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mikepenz.materialdrawer.AccountHeaderBuilder
import com.mikepenz.materialdrawer.Drawer
import com.mikepenz.materialdrawer.DrawerBuilder
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem
import com.mikepenz.materialdrawer.model.ProfileDrawerItem

import java.util.Timer
import java.util.TimerTask

/**
 * Also acts as the swipe-to-refresh listener, reloading deliveries from local storage through
 * onRefresh.
 */
class TransportesActivity : AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var viewModelEntregas: EntregasViewModel
    private lateinit var viewModelPosicao: PosicaoViewModel
    private lateinit var viewModelUsuario: UsuarioViewModel
    private lateinit var viewModelAtualizacao: AtualizacaoViewModel

    private lateinit var rcvListaEntregas: RecyclerView
    private lateinit var txtMotorista: TextView
    private lateinit var txtTransportadora: TextView
    private lateinit var txtTelefone: TextView
    private lateinit var txtPlaca: TextView
    private lateinit var swipe_container: SwipeRefreshLayout
    /**
     * Kept as fields so each timer tick can unregister the previous listener and onDestroy can
     * unregister the last one.
     */
    private var localizacao: LocationManager? = null
    private var listenerLocal: LocationListener? = null

    var user: UsuarioModel? = null
    /**
     * First timer run fires 3000 ms after onCreate, then every 60000 ms. So runs happen at 3 s, 63
     * s, 123 s and so on.
     */
    private val delay = 3000L
    private val intervaloLocalizacao = 60000L
    /**
     * Cancelled only in onDestroy; a cancelled Timer cannot be scheduled again.
     */
    private var timer = Timer()

    /**
     * Created on first use and reused by every later CarregarTransportes call, including
     * refreshes.
     */
    private val adapter by lazy { AdapterEntregas(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transportes)

        FirebaseCrashConfig.trackScreen(this, AnalyticsScreenType.GESTAO_ENTREGA)
        // Must run before CarregaEntregas, VerificarAtualizacao and onRefresh, which read the
        // lateinit view model fields.
        CriarViewModels()
        AppExecutors.setContext(this)
        initToolbar()

        this.rcvListaEntregas = this.findViewById(R.id.rcvEntregas)
        this.txtMotorista = this.findViewById(R.id.txtMotorista)
        this.txtTransportadora = this.findViewById(R.id.txtTransportadora)
        this.txtTelefone = this.findViewById(R.id.txtTelefone)
        this.txtPlaca = this.findViewById(R.id.txtPlaca)
        this.swipe_container = this.findViewById(R.id.swipe_container)
        this.swipe_container.setOnRefreshListener(this)
        this.swipe_container.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light)
        this.rcvListaEntregas.layoutManager = LinearLayoutManager(this)
        // Item changes must not resize the RecyclerView itself; only its contents change.
        this.rcvListaEntregas.setHasFixedSize(true)

        // The rest of onCreate expects this extra. CarregaEntregas and the drawer setup
        // dereference user with !!, so launching without it throws.
        val usuario = this.intent.getSerializableExtra("USUARIO")
        if (usuario != null) {
            this.user = usuario as UsuarioModel
            // With desDdd "11" and desTelefone "99999-0000" this gives "(11) 99999-0000".
            val telefone = "(" + this.user!!.desDdd + ") " + this.user!!.desTelefone
            this.txtMotorista.text = this.user!!.desNome
            this.txtTransportadora.text = this.user!!.desRazaoSocial
            this.txtTelefone.text = telefone
            this.txtPlaca.text = this.user!!.desPlaca
            LocalizacaoHelper(this).addUserHelper(this.user!!)
        }

        CarregaEntregas()
        // Dispara periodicamente a atualização da localização na thread principal
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // Runs on the Timer's background thread. Posting an empty Message moves the
                // location work onto the main looper, where requestLocationUpdates with a null
                // looper can deliver callbacks.
                handler.sendMessage(Message())
            }
        }, delay, intervaloLocalizacao)


        // On API 26+ these use startForegroundService, so each started service has to call
        // startForeground shortly after starting.
        IniciarServicosBaixa()
        IniciarServicosPosicao()
        MenuDrawerHelper(findViewById(R.id.toolbar), this).MenuDrawer(this.user!!)
        VerificarAtualizacao()
    }

    /**
     * The try only covers registering the observer; failures inside the observer callback are not
     * caught here.
     */
    private fun VerificarAtualizacao() {
        try {
            viewModelAtualizacao.VerificarAtualizacaoViewModel().observe(this, Observer<ResultCallbacks<AtualizacaoModel>> { resultAtualizacao ->
                if (resultAtualizacao.error == null && resultAtualizacao.dado != null) {
                    // An alert is shown only when the result has no error and carries data. An
                    // error result or an empty result shows nothing.
                    AlertasHelper(this@TransportesActivity).AlertasHelperAtualizacao(resultAtualizacao.dado!!)
                }
            })
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            ex.printStackTrace()
            Toast.makeText(this, "Não foi possivel verificar versão do aplicativo.", Toast.LENGTH_LONG).show()
        }
    }

    private fun CarregaEntregas() {
        try{
            // The observer is tied to this activity's lifecycle, so it fires on each emission
            // while the activity is at least started.
            this.viewModelEntregas.GetEntregas(this.user!!).observe(this
            ) { lista ->
                val listaEntregas = lista.dado
                if (listaEntregas != null && listaEntregas.size > 0) {
                    // The list is shown only when this helper returns true. A false result, a null
                    // list or an empty list all show the finished screen.
                    val validarEntregas = EntregasHelper().ValidarEntregasFinalizadas(listaEntregas)
                    if (validarEntregas)
                        CarregarTransportes(listaEntregas)
                    else
                        MostrarTelaFinalizados()
                } else {
                    MostrarTelaFinalizados()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            Toast.makeText(this, "Erro ao carregar os transporte...", Toast.LENGTH_LONG).show()
        }
    }

    private fun initToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The home-as-up button is styled with the home icon; the drawer attached later uses the
        // same toolbar.
        if (supportActionBar != null) {
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_home)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * ViewModelProvider keeps one instance per class for this activity. A factory only builds a
     * view model when none exists yet, so instances survive configuration changes.
     */
    private fun CriarViewModels() {

        // Every repository is backed by a DAO from the same AppDataBase instance returned by
        // getInstance.
        val entregasRepository = EntregasRepository(AppDataBase.getInstance(this).entregasDAO)
        val baixasRepository = BaixasRepository(AppDataBase.getInstance(this).baixaDAO)
        val entregasFactory = EntregasViewModelFactory(entregasRepository, baixasRepository)
        this.viewModelEntregas = ViewModelProvider(
                this, entregasFactory
        ).get(
                EntregasViewModel::class.java
        )

        val posicaoRepository = PosicaoRepository(AppDataBase.getInstance(this).posicaoDAO)
        val posicaoFactory = PosicaoViewModelFactory(posicaoRepository)
        this.viewModelPosicao = ViewModelProvider(
                this, posicaoFactory
        ).get(
                PosicaoViewModel::class.java
        )

        val usuarioRepository = UsuarioRepository(AppDataBase.getInstance(this).usuarioDAO)
        val usuarioFactory = UsuarioViewModelFactory(usuarioRepository)
        this.viewModelUsuario = ViewModelProvider(
                this, usuarioFactory
        ).get(
                UsuarioViewModel::class.java
        )

        val atualizacaoRepository = AtualizacaoRepository(AppDataBase.getInstance(this).atualizacaoDAO)
        val atualizacaoFactory = AtualizacaoViewModelFactory(atualizacaoRepository)
        this.viewModelAtualizacao = ViewModelProvider(
                this, atualizacaoFactory
        ).get(
                AtualizacaoViewModel::class.java
        )
    }

    private fun IniciarServicosBaixa(){
        val servicoIntegracao = Intent(this, BaixaIntegrationService::class.java)
        // Android O (API 26) and later require startForegroundService for this start; older
        // versions use startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            startForegroundService(servicoIntegracao)
        else
            startService(servicoIntegracao)
    }

    /**
     * Starts two services, the position integration and the GPS service, choosing the start method
     * by API level as IniciarServicosBaixa does.
     */
    private fun IniciarServicosPosicao(){
        val servicoIntegracao = Intent(this, PosicaoIntegrationService::class.java)
        val gpsService = Intent(this, GpsLocationService::class.java)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            startForegroundService(servicoIntegracao)
            startForegroundService(gpsService)
        }
        else{
            startService(servicoIntegracao)
            startService(gpsService)
        }
    }

    private fun CarregarTransportes(lista: List<EntregasModel>) {
        try {
            // Loads the list into the shared adapter before attaching it. Reassigning the same
            // adapter makes the RecyclerView rebind from scratch.
            adapter.CarregarEntregasAdapter(lista, this.user!!)
            rcvListaEntregas.adapter = adapter
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    private fun MostrarTelaFinalizados() {
        try {
            // Replaces whatever adapter was set, so a previously shown delivery list disappears.
            rcvListaEntregas.adapter = AdapterEntregasFinalizadas(this)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    /**
     * Bound to the main looper, so AtualizarLocalizacao always runs on the UI thread whatever
     * thread sends the message.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(inputMessage: Message) {
            AtualizarLocalizacao()
        }
    }

    /**
     * Each call removes the listener from the last tick before registering a fresh one. This keeps
     * at most one listener registered across both providers.
     */
    private fun AtualizarLocalizacao() {
        try {
            localizacao = this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            listenerLocal?.let { localizacao!!.removeUpdates(it) }
            listenerLocal = object : LocationListener {
                override fun onLocationChanged(location: Location) {
                }

                override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
                }

                override fun onProviderEnabled(provider: String) {
                }

                override fun onProviderDisabled(provider: String) {
                }
            }
            // Requests updates no more than every 5000 ms or 1 metre. The same listener is
            // registered on the GPS and network providers.
            localizacao!!.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 1f, listenerLocal!!, null)
            localizacao!!.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 1f, listenerLocal!!, null)
        } catch (ex: SecurityException) {
            // A SecurityException is raised here when location permission has not been granted; it
            // is recorded and the tick is skipped.
            FirebaseCrashlytics.getInstance().recordException(ex)
            ex.printStackTrace()
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            ex.printStackTrace()
        }
    }

    override fun onDestroy() {
        // Stops future ticks; Timer.cancel does not interrupt a run already in progress.
        timer.cancel()
        // Both values are null-checked because no tick may have run yet, for example when the
        // activity is destroyed within the first 3 s.
        listenerLocal?.let { localizacao?.removeUpdates(it) }
        super.onDestroy()
    }

    /**
     * Called by SwipeRefreshLayout when the user pulls down; the spinner stays visible until the
     * observer below runs.
     */
    override fun onRefresh() {

        // Each refresh registers another lifecycle-bound observer on the result of
        // BuscarEntregasLocal.
        this.viewModelEntregas.BuscarEntregasLocal(this.user!!).observe(this
        ) { list ->
            CarregarTransportes(list)
            // Hides the refresh spinner once a result has been delivered and shown.
            swipe_container.isRefreshing = false
        }
    }
    private fun MenuDrawer(usuario: UsuarioModel) {
        // Reads the installed package's version name for the drawer footer; on
        // NameNotFoundException it records the error and falls back to an empty string.
        val versionName: String = try {
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            ""
        }

        // Identifiers 1 and 5 are what the click listener checks; items are not selectable, so no
        // highlight remains after a tap.
        val itemTransportes = PrimaryDrawerItem()
                .withName("Meus Transportes")
                .withIcon(R.drawable.ic_truck)
                .withTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
                .withIdentifier(1)
                .withSelectable(false)
        val itemSair = PrimaryDrawerItem()
                .withName("Sair")
                .withIcon(R.drawable.ic_close)
                .withTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
                .withIdentifier(5)
                .withSelectable(false)

        // The profile shows desCpf as the name line and desNome as the email line.
        val headerResult = AccountHeaderBuilder()
                .withHeaderBackground(R.drawable.curve_view)
                .withActivity(this)
                .addProfiles(
                        ProfileDrawerItem()
                                .withName(usuario.desCpf)
                                .withTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
                                .withEmail(usuario.desNome)
                                .withTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
                                .withIcon(R.drawable.ic_logo_quabedor)
                                .withTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
                ).build()

        // Attaches the drawer to the same toolbar set up in initToolbar, with the account header
        // above the two items.
        val drawerResult = DrawerBuilder()
                .withActivity(this)
                .withToolbar(findViewById(R.id.toolbar))
                .addDrawerItems(
                        itemTransportes,
                        itemSair
                )
                .withAccountHeader(headerResult)
                .withOnDrawerItemClickListener(Drawer.OnDrawerItemClickListener { _, _, drawerItem ->
                    if (drawerItem.identifier == 5L) {
                        // Identifier 5 is the "Sair" item; finishing the activity triggers
                        // onDestroy, which stops the timer and location updates.
                        finish()
                    }
                    // Returning false leaves the click unconsumed, so the drawer follows its
                    // default behaviour after handling it.
                    false
                })
                .build()

        // The sticky footer shows the version name and stays fixed below the scrollable items.
        drawerResult.addStickyFooterItem(PrimaryDrawerItem()
                .withName("TW APP MOTORISTA $versionName")
                .withTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
                .withIcon(R.drawable.ic_logo_quabedor).withIdentifier(500))

    }
}
