/*
 * Sets up process-wide services when the app starts. onCreate builds two OkHttp clients that use
 * PlatformTrustManager: one is handed to Glide for URL loading and the other to HttpClientHolder.
 * It then turns on Aria broadcasts, registers DownloadReceiver for a decoded action, creates a
 * notification channel on API 26+, and installs CrashHandler as the default uncaught-exception
 * handler. Names for the preferences, broadcast action, system service and channel are kept as hex
 * text and decoded by decodeString when they are used.
 */
package com.app.taoapps.application

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.IntentFilter
import android.os.Build
import com.app.taoapps.utils.Constants
import com.app.taoapps.utils.PlatformHostnameVerifier
import com.app.taoapps.utils.PlatformTrustManager
import com.arialyy.aria.core.Aria
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import handler.CrashHandler
import java.io.InputStream
import network.HttpClientHolder
import okhttp3.OkHttpClient
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

class Application : android.app.Application() {
    /**
     * Holds the uncaught-exception handler that was active before onCreate installed CrashHandler;
     * it stays null until that step runs.
     */
    var defaultExceptionHandler: Thread.UncaughtExceptionHandler?=null
    /**
     * A single receiver object is created with the Application, so the same instance is the one
     * registered in onCreate.
     */
    val receiver: DownloadReceiver = DownloadReceiver()


    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: Application

        // Reads two lowercase hex characters per byte, ignoring a trailing odd character, then
        // undoes a chained XOR. The first byte is XORed with 0x7E, and each later byte with the
        // already decoded byte before it and with key 12. Example: "7e0c" gives 0x7E, 0x0C; the
        // first becomes 0x00, and the second becomes 0x0C xor 0x00 xor 12 = 0x00. Input under two
        // characters gives an empty array, so the index-0 write throws and the catch returns an
        // empty string.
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
                val key: Byte = 12
                bytes[0] = (bytes[0].toInt() xor 0x7E.toInt()).toByte()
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




    override fun onCreate() {
        // Assigned before anything else, so code reached from the steps below can already use
        // Application.instance.
        instance = this

        getSharedPreferences(decodeString("1d000d040302"), MODE_PRIVATE)

        val registry = Glide.get(this).registry

        //校验证书
        val okHttpClient = try {
            // Create a trust manager that checks certificate chains as the platform does
            val trustManagers: Array<TrustManager> = arrayOf(PlatformTrustManager())

            // Install that trust manager
            val sslContext = SSLContext.getInstance(Constants.TLSONLY)
            sslContext.init(null, trustManagers, SecureRandom())

            // Create an ssl socket factory with that manager
            val sslSocketFactory = sslContext.socketFactory
            val builder = OkHttpClient.Builder()
            // The cast needs PlatformTrustManager to be an X509TrustManager; any failure in this
            // block is rethrown as RuntimeException, which stops onCreate.
            builder.sslSocketFactory(sslSocketFactory,
                trustManagers[0] as X509TrustManager)
            val hostnameVerifier = PlatformHostnameVerifier()
            builder.hostnameVerifier(hostnameVerifier)
            // 20 seconds applies to both connect and read. Only this client sets
            // PlatformHostnameVerifier; the second client below keeps OkHttp's default verifier
            // and timeouts.
            val timeout = 20 //超时
            builder.connectTimeout(timeout.toLong(), TimeUnit.SECONDS)
            builder.readTimeout(timeout.toLong(), TimeUnit.SECONDS)

            val okHttpClient = builder.build()
            okHttpClient
        } catch (e: Exception) {
            throw RuntimeException(e)
        }


        // From here on, Glide fetches GlideUrl models through okHttpClient instead of its default
        // loader.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClient))

        // This is lateinit because the value is assigned inside apply. It is set before init runs,
        // so the builder below always sees it.
        lateinit var trustManager: PlatformTrustManager
        val  sslContext: SSLContext = try {
            SSLContext.getInstance("TLS").apply {
                trustManager = PlatformTrustManager()
                init(null, arrayOf(trustManager), null)
            }
        } catch (e: NoSuchAlgorithmException) {
            // Setup errors in this block become AssertionError, so any of them ends onCreate.
            throw AssertionError(e)
        } catch (e: KeyManagementException) {
            throw AssertionError(e)
        } catch (e: KeyStoreException) {
            throw AssertionError(e)
        }

        // 2. 用该 TrustManager 创建 OkHttpClient
        val httpclient = OkHttpClient.Builder()
            .sslSocketFactory(sslContext.socketFactory, trustManager)
            .build()

        // Shares this second client through HttpClientHolder; it differs from the Glide client in
        // its timeouts and hostname checking.
        HttpClientHolder.install(httpclient);



        // Turns on Aria's broadcast delivery of task events; the receiver registered next filters
        // broadcasts by action.
        Aria.get(this).appConfig.setUseBroadcast(true)

        // From API 33 the overload with a flags argument is used, with RECEIVER_EXPORTED so
        // broadcasts from other processes can arrive; older versions use the plain overload.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU ){
            registerReceiver(receiver, IntentFilter(decodeString("3f1f17041207191e14181a0b04051c120e1b110a0d")),
                RECEIVER_EXPORTED)
        }else{
            registerReceiver(receiver, IntentFilter(decodeString("3f1f17041207191e14181a0b04051c120e1b110a0d")))
        }



        // The service name is decoded at runtime. A null result passes this nullable cast and
        // fails only at the !! below on API 26+.
        val notificationManager = this.getSystemService(decodeString("100d17110303060e19110a0d")) as NotificationManager?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            // Creating a channel whose id already exists does not add a second channel, so running
            // this on every start is harmless; the name and description are refreshed.
            val channel = NotificationChannel(
                decodeString("33140a1606101d0d17110303060e19110a0d1d1a01"),
                decodeString("977a205b51257a7833477e26"),
                importance
            )
            channel.description = decodeString("97650e697f304052386b7a205b51257a7833477e265743347a5522")
            notificationManager!!.createNotificationChannel(channel)
        }


        // Saved before the replacement, so the previous handler stays reachable through
        // defaultExceptionHandler.
        defaultExceptionHandler= Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(this))

        // Runs only after every setup step above has finished.
        super.onCreate()
    }
}
