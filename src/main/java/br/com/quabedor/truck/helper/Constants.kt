/*
 * Groups shared constants: notification channel IDs, service action strings and numeric timing
 * values. Anything that registers or matches these keys must use the same values, so changing one
 * here changes every place that compares against it.
 */
package br.com.quabedor.truck.helper

/**
 * Define constantes usadas no aplicativo.
 */
object Constants {

    const val NOTIFICATION_CHANNEL_ID_BAIXA = "baixa_channel"
    const val NOTIFICATION_CHANNEL_ID_POSITION = "position_channel"

    const val ACTION_START_OR_RESUME_SERVICES = "ACTION_START_OR_RESUME_SERVICES"
    const val ACTION_PAUSE_SERVICES = "ACTION_PAUSE_SERVICES"
    const val ACTION_STOP_SERVICES = "ACTION_STOP_SERVICES"

    const val LOCATION_UPDATE_INTERVAL = 1000L
    const val FASTEST_LOCATION_INTERVAL = 10000L

    const val HORARIO_ALMOCO = 3600
}
