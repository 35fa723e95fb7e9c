/*
 * Reacts to broadcasts whose action matches a decoded string. When the int extra it reads equals
 * 6, it takes the parcelled DownloadEntity from the intent and asks MediaScannerConnection to scan
 * that entity's file path, reporting through MediaScanListener. Its decodeString uses different
 * constants from the one in Application, so encoded strings cannot be shared between the two.
 */
package com.app.taoapps.application

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import com.arialyy.aria.core.download.DownloadEntity
import handler.MediaScanListener

class DownloadReceiver :BroadcastReceiver(){

    override fun onReceive(context: Context, intent: Intent) {

        if (intent.action== decodeString("4d666e7d6b7e60676d6163727d7c656b7762687374")){

            // -1 is the fallback when the extra is missing, so a scan starts only for an explicit
            // 6.
            val state=intent.getIntExtra(decodeString("4d666e7d6b7e60676d617972606064"), -1)
            if (state== 6){
                // !! throws if the entity extra is absent, which ends onReceive with an exception.
                val entity: DownloadEntity =intent.getParcelableExtra(decodeString("4d666e7d6b7e60676d616f7e6f686878"))!!
                MediaScannerConnection.scanFile(context, arrayOf<String>(entity.filePath),
                    null,
                    MediaScanListener(context)
                )
            }


        }

    }

    companion object {


        /**
         * Uses the same hex-pair and chained-XOR scheme as Application.decodeString, but XORs the
         * first byte with 0x0C and uses 117 as the chain key.
         */
        @JvmStatic
        fun decodeString(encoded: String): String {
            return try {
                val len = encoded.length / 2
                val compressed = encoded.toCharArray()
                val bytes = ByteArray(len)
                for (i in 0 until len) {
                    val hi = "0123456789abcdef".indexOf(compressed[i * 2]) shl 4
                    val lo = "0123456789abcdef".indexOf(compressed[i * 2 + 1])
                    bytes[i] = (hi or lo).toByte()
                }

                // Decode: reverse the XOR
                val key: Byte = 117
                bytes[0] = (bytes[0].toInt() xor 0x0C.toInt()).toByte()
                for (i in 1 until bytes.size) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt() xor key
                        .toInt()).toByte()
                }
                String(bytes)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }

        }
    }
}
