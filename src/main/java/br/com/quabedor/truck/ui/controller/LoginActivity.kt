/*
 * Login screen that identifies a driver by CPF and hands the resulting UsuarioModel to
 * TransportesActivity. onCreate requests location and storage permissions, wires the login button
 * and observes the last logged-in user, in that order. Either the stored last user or a successful
 * ValidarLogin result reaches MudarTela, which starts the next screen with the user as an extra
 * and finishes this one. The permission flow runs alongside login and never gates it.
 */
package br.com.quabedor.truck.ui.controller

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import br.com.quabedor.truck.R
import br.com.quabedor.truck.helper.AnalyticsScreenType
import br.com.quabedor.truck.helper.AppExecutors
import br.com.quabedor.truck.helper.FirebaseCrashConfig
import br.com.quabedor.truck.helper.RequestPermissionHandler
import br.com.quabedor.truck.model.UsuarioModel
import br.com.quabedor.truck.repository.data.AppDataBase
import br.com.quabedor.truck.repository.data.UsuarioRepository
import br.com.quabedor.truck.viewmodel.UsuarioViewModel
import br.com.quabedor.truck.viewmodel.UsuarioViewModelFactory
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics

class LoginActivity : AppCompatActivity() {

    private lateinit var btnLogar: Button
    lateinit var edtViewCpf: TextInputEditText
    lateinit var permissionHandler: RequestPermissionHandler

    /**
     * Built on first access, which happens in onCreate through CarregarUltimoUsuario. The provider
     * is scoped to this activity, and the factory is what lets UsuarioViewModel receive the
     * repository built over the database's usuarioDAO.
     */
    internal val viewModel by lazy {
        val usuarioDAO = AppDataBase.getInstance(this).usuarioDAO
        val usuarioRepository = UsuarioRepository(usuarioDAO)
        val factory = UsuarioViewModelFactory(usuarioRepository)
        ViewModelProvider(this, factory).get(UsuarioViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        FirebaseCrashConfig.trackScreen(this, AnalyticsScreenType.LOGIN_SCREEN)
        btnLogar = findViewById(R.id.btnLogar)
        edtViewCpf = findViewById(R.id.edtViewCpf)

        AppExecutors.setContext(context = this)
        // Permissions are requested before the button listener and the observer are set up, but
        // neither waits for the permission outcome.
        PermissaoAcesso()
        CarregarView()
        CarregarUltimoUsuario()
    }

    private fun CarregarUltimoUsuario() {
        try {
            // When a previous user is stored, the CPF form is skipped and MudarTela runs at once.
            // A null emission leaves the form visible. Any exception here is swallowed, so the
            // form stays usable.
            viewModel.GetUltimoUsuarioLogado().observe(this,
                {
                    runOnUiThread {
                        if (it != null) {
                            MudarTela(usuario = it)
                        }
                    }
                })
        }catch (ex: Exception){

        }
    }

    private fun CarregarView() {
        btnLogar.setOnClickListener {
            try {
                val usuario = UsuarioModel()
                // The text is not trimmed, so a CPF of only spaces passes the empty check below
                // and is sent for validation.
                usuario.desCpf = edtViewCpf.text.toString()
                if (!usuario.desCpf.isNullOrEmpty()) {
                    // Each click registers a new observer bound to this activity. Three outcomes:
                    // an empty error with dado set opens the next screen, a non-empty error is
                    // shown as a Toast, and a null result or an empty error with null dado does
                    // nothing.
                    viewModel.ValidarLogin(usuario).observe(this,
                        {
                            runOnUiThread {
                                if (it != null) {
                                    if (it.error.isNullOrEmpty()) {
                                        if (it.dado != null) {
                                            MudarTela(usuario = it.dado!!)
                                        }
                                    } else {
                                        Toast.makeText(
                                            this,
                                            it.error,
                                            Toast.LENGTH_LONG
                                        ).show()
                                    }
                                }
                            }
                        })
                } else {
                    // An empty field never reaches the view model; the message is shown on the
                    // field's TextInputLayout instead.
                    findViewById<TextInputLayout>(R.id.txtfieldCpf).error = "Digite o cpf para acessar suas entregas!"
                }
            } catch (ex: Exception) {
                // Only exceptions thrown while starting the check land here; the observer body
                // runs later, outside this try block.
                FirebaseCrashlytics.getInstance().recordException(ex)
                ex.printStackTrace()
                Toast.makeText(
                    this@LoginActivity,
                    "Desculpa não foi possivel verificar seu acesso, tente novamente mais tarde!",
                    Toast.LENGTH_LONG
                ).show()
            }

        }
    }

    /**
     * The user travels as a Serializable extra under "USUARIO". finish() drops the login screen,
     * so leaving TransportesActivity does not return here.
     */
    internal fun MudarTela(usuario: UsuarioModel) {
        val intent = Intent(this, TransportesActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("USUARIO", usuario)
        intent.putExtras(bundle)
        startActivity(intent)
        overridePendingTransition(R.anim.botton_in, R.anim.top_out)
        finish()
    }

    private fun PermissaoAcesso() {
        // Asks for coarse and fine location plus read and write storage. Both rationale callbacks
        // show their own dialog and return true.
        permissionHandler = RequestPermissionHandler(
            this, null, setOf(
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            object : RequestPermissionHandler.Listener {
                override fun onShowPermissionRationale(permissions: Set<String>): Boolean {
                    AlertDialog.Builder(this@LoginActivity)
                        .setMessage("Para continuar a utilizar o aplicativo, precisamos que habilite a permissão de localização.")
                        .setPositiveButton("OK") { _, _ ->
                            permissionHandler.retryRequestDeniedPermission()
                        }
                        .setNegativeButton("Cancel") { dialog, _ ->
                            permissionHandler.cancel()
                            dialog.dismiss()
                        }
                        .show()
                    return true
                }

                override fun onShowSettingRationale(permissions: Set<String>): Boolean {

                    AlertDialog.Builder(this@LoginActivity)
                        .setMessage("Go Settings -> Permission. Make SMS on and Storage on")
                        .setPositiveButton("Settings") { _, _ ->
                            permissionHandler.requestPermissionInSetting()
                        }
                        .setNegativeButton("Cancel") { dialog, _ ->

                            permissionHandler.cancel()
                            dialog.cancel()
                        }
                        .show()
                    return true
                }

                // Granted and denied sets are both ignored, so login works the same whatever the
                // user chose.
                override fun onComplete(
                    grantedPermissions: Set<String>,
                    deniedPermissions: Set<String>
                ) {
                }
            })

        handleRequestPermission()
    }

    private fun handleRequestPermission() {
        permissionHandler.requestPermission()
    }

}
