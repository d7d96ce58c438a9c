/*
 * Shows dialogs on the given Context: a plain one-button message, and an update prompt that
 * compares the installed app's version code with the one in an AtualizacaoModel. The update prompt
 * appears only when the model's version is higher, and it can open a store page. Both branches of
 * the update check build the same dialog and differ only in how the installed version code is
 * read.
 */
package br.com.quabedor.truck.helper

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import br.com.quabedor.truck.R
import br.com.quabedor.truck.model.AtualizacaoModel

class AlertasHelper(private val contexto: Context) {

     /**
      * Shows a dialog with the route icon and a single "Ok" button that only dismisses it; nothing
      * is reported back to the caller.
      */
     fun AlertaSimplesHelper(titulo: String, mensagem: String) {
        val builder = AlertDialog.Builder(contexto)
        builder.setTitle(titulo)
        builder.setMessage(mensagem)
        builder.setIcon(R.drawable.ic_rota)
        builder.setPositiveButton("Ok") { dialog, which -> dialog.dismiss() }
        builder.show()
    }

    fun AlertasHelperAtualizacao(atualizacao: AtualizacaoModel){
        // From API 28 the version is read through longVersionCode, and older releases read the int
        // versionCode field instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            // toInt() keeps only the low 32 bits of longVersionCode, dropping any major-version
            // part.
            val vlrVersaoAtual = contexto.packageManager.getPackageInfo(
                contexto.packageName,
                0
            ).longVersionCode.toInt()

            Log.d("NUMERO", vlrVersaoAtual.toString())
            // The comparison is strict, so a remote version of 12 against an installed 11 shows
            // the prompt, while 11 against 11 shows nothing.
            if(atualizacao.vlrVersao > vlrVersaoAtual) {
                val builder = AlertDialog.Builder(contexto)
                builder.setTitle("Nova versão")
                builder.setMessage("Já esta disponível uma nova versão do aplicativo, essa versão tem melhorias e correções que te ajudará a ter uma melhor experiência com o aplicativo, click em atualizar para baixar a nova versão!.")
                builder.setIcon(R.drawable.ic_rota)
                // "Atualizar" opens the store page through an ACTION_VIEW intent and then
                // dismisses the dialog, while "Depois" only dismisses it.
                builder.setPositiveButton("Atualizar") { dialog, which ->
                    val uri = Uri.parse("https://play.google.com/store/apps/details?id=br.com.quabedor.usinasrede")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    contexto.startActivity(intent)

                    dialog.dismiss()
                }

                builder.setNegativeButton("Depois") { dialog, which ->
                    dialog.dismiss()
                }

                builder.show()
            }
        } else {
            val vlrVersaoAtual = contexto.packageManager.getPackageInfo(
                contexto.packageName,
                0
            ).versionCode

            Log.d("NUMERO", vlrVersaoAtual.toString())
            if(atualizacao.vlrVersao > vlrVersaoAtual) {
                val builder = AlertDialog.Builder(contexto)
                builder.setTitle("Nova versão")
                builder.setMessage("Já esta disponível uma nova versão do aplicativo, essa versão tem melhorias e correções que te ajudará a ter uma melhor experiência com o aplicativo, click em atualizar para baixar a nova versão!.")
                builder.setIcon(R.drawable.ic_rota)
                builder.setPositiveButton("Atualizar") { dialog, which ->
                    val uri = Uri.parse("https://play.google.com/store/apps/details?id=br.com.quabedor.usinasrede")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    contexto.startActivity(intent)

                    dialog.dismiss()
                }

                builder.setNegativeButton("Depois") { dialog, which ->
                    dialog.dismiss()
                }

                builder.show()
            }
        }
    }
}
