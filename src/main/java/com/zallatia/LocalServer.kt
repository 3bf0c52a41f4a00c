package com.zallatia

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.MimeTypeMap
import com.zallatia.constants.ConnectionMode
import com.zallatia.util.FileUtil
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URI
import java.net.URL
import java.net.URLDecoder
import kotlin.concurrent.thread
import mitetec.networklibrary.NetworkConfiguration
import com.next.common.ApplicationUrls

/**
 * Stand-in for the on-device i-jetty content server (not the real engine): a small HTTP server on
 * a free loopback port that serves the offline content the app keeps under files/ and cache/
 * <IjettyServer.APPNAME>, opening a .zip named by the unZipURI parameter when the file sits inside
 * it (FileUtil does the lookup and the unzipping). It does not decrypt.
 * A request carrying cloudURL is passed on (GET or POST, with its body) to that path on the app's
 * learning server, ApplicationUrls.BASEURL_LEARNNEXT, which stands in for every domain the request
 * names; toBeCached, domain and cloudURL are dropped from the query and nothing is cached.
 */
object LocalServer {

    @Volatile
    private var serverSocket: ServerSocket? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    fun isRunning(): Boolean = serverSocket?.isClosed == false

    /**
     * Starts serving and points NetworkConfiguration.BASEURL_JETTY at this server; onConnected
     * runs on the main thread once it listens.
     */
    @Synchronized
    fun start(activity: Activity?, appName: String, onConnected: () -> Unit) {
        if (!isRunning()) {
            val socket = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
            serverSocket = socket
            NetworkConfiguration.configureJettyUrlWithPort("http://127.0.0.1:${socket.localPort}/")
            thread(name = "LocalServer-$appName", isDaemon = true) { acceptLoop(socket) }
        }
        ConnectionMode.conMode = ConnectionMode.conMode or ConnectionMode.LOCAL
        mainHandler.post { onConnected() }
    }

    @Synchronized
    fun stop() {
        serverSocket?.close()
        serverSocket = null
        ConnectionMode.conMode = ConnectionMode.conMode and ConnectionMode.LOCAL.inv()
    }

    /** This server's URL for a content path such as "/75/data/x/index.html". */
    fun getHttpsFormattedUrl(context: Context?, path: String): String {
        return NetworkConfiguration.BASEURL_JETTY.trimEnd('/') + "/" + path.trimStart('/')
    }

    /** A content URL, absolute or not, moved onto this server (path and query kept). */
    fun getFormattedUri(context: Context?, url: String): String {
        val uri = URI(url.replace(" ", "%20"))
        val pathAndQuery = (uri.rawPath ?: "") + (uri.rawQuery?.let { "?$it" } ?: "")
        return getHttpsFormattedUrl(context, pathAndQuery)
    }

    private fun acceptLoop(socket: ServerSocket) {
        while (!socket.isClosed) {
            val client = try {
                socket.accept()
            } catch (e: Exception) {
                return
            }
            thread(isDaemon = true) { try { client.use { serve(it) } } catch (e: Exception) { } }
        }
    }

    private fun serve(client: Socket) {
        val reader = BufferedReader(InputStreamReader(client.getInputStream()))
        val requestLine = reader.readLine() ?: return
        var contentLength = 0
        while (true) {
            val header = reader.readLine()
            if (header.isNullOrEmpty()) break
            if (header.startsWith("Content-Length:", ignoreCase = true))
                contentLength = header.substringAfter(':').trim().toIntOrNull() ?: 0
        }
        val parts = requestLine.split(" ")
        val out = client.getOutputStream()
        val query = parts.getOrNull(1)?.let { URI(it).rawQuery }?.split("&")?.map { it.split("=", limit = 2) }.orEmpty()
        query.firstOrNull { it[0] == "cloudURL" && it.size == 2 }?.let {
            // Content-Length counts UTF-8 bytes; the reader gives chars, so bytes are counted per char.
            val body = StringBuilder()
            var bytes = 0
            while (bytes < contentLength) {
                val c = reader.read().takeIf { r -> r >= 0 } ?: break
                body.append(c.toChar())
                bytes += when { c < 0x80 -> 1; c < 0x800 || c in 0xD800..0xDFFF -> 2; else -> 3 }
            }
            val rest = query.filter { p -> p[0] !in setOf("cloudURL", "domain", "toBeCached") }.joinToString("&") { p -> p.joinToString("=") }
            passOn(parts[0], URLDecoder.decode(it[1], "UTF-8"), rest, body.toString(), out)
            return
        }
        if (parts.size < 2 || parts[0] != "GET") {
            out.write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
            return
        }
        val target = URI(parts[1])
        val path = URLDecoder.decode(target.rawPath ?: "/", "UTF-8")
        val unZipUri = target.rawQuery?.split("&")?.map { it.split("=", limit = 2) }
            ?.firstOrNull { it[0] == "unZipURI" && it.size == 2 }?.let { URLDecoder.decode(it[1], "UTF-8") }
        val file: File? = try {
            if (unZipUri != null) FileUtil.getUnZippedFileFromCacheDir(path, unZipUri).second
            else FileUtil.getFile(path)
        } catch (e: Exception) {
            null
        }
        if (file == null || !file.isFile) {
            out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
            return
        }
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
            ?: "application/octet-stream"
        out.write(("HTTP/1.1 200 OK\r\nContent-Type: $type\r\nContent-Length: ${file.length()}\r\n" +
                "Access-Control-Allow-Origin: *\r\nConnection: close\r\n\r\n").toByteArray())
        file.inputStream().use { it.copyTo(out) }
        out.flush()
    }

    private fun passOn(method: String, cloudUrl: String, query: String, body: String, out: java.io.OutputStream) {
        val target = ApplicationUrls.BASEURL_LEARNNEXT.trimEnd('/') + "/" + cloudUrl.trimStart('/') +
                (if (query.isEmpty()) "" else "?$query")
        val connection = URL(target).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (method == "POST") {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val code = connection.responseCode
        val answer = (if (code < 400) connection.inputStream else connection.errorStream)?.use { it.readBytes() } ?: ByteArray(0)
        out.write(("HTTP/1.1 $code ${connection.responseMessage ?: ""}\r\nContent-Type: " +
                "${connection.contentType ?: "application/json"}\r\nContent-Length: ${answer.size}\r\n" +
                "Connection: close\r\n\r\n").toByteArray())
        out.write(answer)
        out.flush()
    }

}
