/*
 * Builds the app's side navigation drawer for a logged-in user, with a profile header, a transport
 * item, an exit item and a footer with the app version. MenuDrawer reads the version, creates the
 * items and header, and attaches the drawer to the activity and toolbar. A click listener handles
 * only the exit item, which asks for confirmation before closing the app's activities.
 */
package br.com.quabedor.truck.helper

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import br.com.quabedor.truck.R
import br.com.quabedor.truck.model.UsuarioModel
import br.com.quabedor.truck.ui.controller.LoginActivity

import com.mikepenz.materialdrawer.AccountHeaderBuilder
import com.mikepenz.materialdrawer.Drawer
import com.mikepenz.materialdrawer.DrawerBuilder
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem
import com.mikepenz.materialdrawer.model.ProfileDrawerItem
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import com.mikepenz.materialdrawer.model.interfaces.Nameable

class MenuDrawerHelper(private val toolbar: Toolbar, var activity: Activity) {

    fun MenuDrawer(usuario: UsuarioModel) {

        // When the package lookup fails, the version becomes an empty string, so the footer text
        // ends with "MOTORISTA " and no number after it.
        val version: String = try {
            val pInfo = activity.packageManager.getPackageInfo(activity.packageName, 0)
            pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }

        // The identifiers 1 and 5 are what the click listener checks. Neither item is selectable,
        // so a tap does not leave it highlighted.
        val itemTransportes: PrimaryDrawerItem = PrimaryDrawerItem().withName("Meus Transportes").withIcon(
            R.drawable.ic_truck).withTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark)).withIdentifier(1).withSelectable(false)
        val itemSair: PrimaryDrawerItem = PrimaryDrawerItem().withName("Sair").withIcon(
            R.drawable.ic_close).withTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark)).withIdentifier(5).withSelectable(false)


        // The profile uses the name slot for usuario.desCpf and the email slot for
        // usuario.desNome, so the CPF shows as the main header line.
        val headerResult = AccountHeaderBuilder()
            .withHeaderBackground(R.drawable.curve_view_top)
            .withActivity(activity)
            .addProfiles(
                ProfileDrawerItem().withName(usuario.desCpf).withTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark)).withEmail(usuario.desNome)
                    .withTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark))
                    .withIcon(R.drawable.ic_logo_quabedor).withTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark))
            )
            .build()

        DrawerBuilder()
            .withActivity(activity)
            .withToolbar(toolbar)
            .addDrawerItems(
                itemTransportes,
                itemSair
            )
            .withAccountHeader(headerResult)
            .withOnDrawerItemClickListener(object : Drawer.OnDrawerItemClickListener {
                // Matching is by identifier alone. A tap on "Meus Transportes" (id 1) or the
                // footer (id 500) falls through with no action here.
                override fun onItemClick(view: View?, position: Int, drawerItem: IDrawerItem<Any, RecyclerView.ViewHolder>): Boolean {
                    if (drawerItem is Nameable<*> && drawerItem.identifier == 5L) {
                        val alertDialogBuilder = AlertDialog.Builder(activity)
                        alertDialogBuilder.setTitle("Sair do Aplicativo")
                        alertDialogBuilder.setMessage("Deseja realmente sair do aplicativo?")
                            .setPositiveButton("Sair", object: DialogInterface.OnClickListener{
                                override fun onClick(dialog: DialogInterface, which: Int) {
                                    // finishAffinity closes this activity and the ones below it in
                                    // the task that share its affinity, which effectively exits
                                    // the app.
                                    activity.finishAffinity()
                                    dialog.dismiss()
                                }
                            })
                            .setNegativeButton("Cancelar", object: DialogInterface.OnClickListener{
                                override fun onClick(dialog: DialogInterface, which: Int) {
                                    dialog.dismiss()
                                }
                            })
                            .show()
                    }
                    // Returning false marks the click as not consumed, so the drawer's default
                    // handling still runs.
                    return false
                }
            })
            .build()
            .addStickyFooterItem(PrimaryDrawerItem().withName("TW APP MOTORISTA $version").withTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark)).withIcon(R.drawable.ic_logo_baixo).withIdentifier(500))

    }

    private fun MudarTela() {
        val intent = Intent(activity, LoginActivity::class.java)
        activity.overridePendingTransition(R.anim.botton_in, R.anim.top_out)
        activity.startActivity(intent)
        activity.finish()
    }

}
