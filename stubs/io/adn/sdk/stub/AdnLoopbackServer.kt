/*
 * Stand-in for the ADN ad server, its trackers, the init-config and diagnostics endpoints and the
 * script CDN, which are not served: a small HTTP server on 127.0.0.1 (port chosen at run time)
 * that answers the SDK's requests from what it is sent. [engine] gives the HTTP engine to hand to
 * injectCustomHttpClient, so the SDK's requests to its fixed hosts reach this server instead.
 */
package io.adn.sdk.stub

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Collections

class AdnLoopbackServer : AutoCloseable {

    /** One request as received: method, path with query, and body text. */
    data class Request(val method: String, val path: String, val body: String)

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val received = Collections.synchronizedList(mutableListOf<Request>())

    /** When set, bid requests are answered 204 No Content (no fill). */
    @Volatile
    var noFill = false

    /** Whether fullscreen ads carry a linear (video) creative instead of an image companion. */
    @Volatile
    var videoCreative = false

    /** Whether native links ask to open in the publisher's in-app browser. */
    @Volatile
    var openInAppBrowser = false

    /** Delay before answering bid requests, to run the SDK's load timeout. */
    @Volatile
    var bidDelayMs = 0L

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port"

    init {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
    }

    /** Every request received so far. */
    fun requests(): List<Request> = synchronized(received) { received.toList() }

    /** Requests whose path starts with [prefix]. */
    fun requests(prefix: String): List<Request> = requests().filter { it.path.startsWith(prefix) }

    /**
     * An OkHttp engine that sends every request to this server, keeping path and query.
     */
    fun engine(): HttpClientEngine = OkHttp.create {
        addInterceptor { chain ->
            val original = chain.request()
            val url = original.url.newBuilder().scheme("http").host("127.0.0.1").port(port).build()
            chain.proceed(original.newBuilder().url(url).build())
        }
    }

    override fun close() {
        server.stop(0)
    }

    private fun handle(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val path = exchange.requestURI.toString()
        received += Request(exchange.requestMethod, path, body)
        when {
            path.startsWith("/v1/init") -> respond(exchange, "application/json", initConfig())
            path.startsWith("/rtb/net/bid") -> {
                if (bidDelayMs > 0) Thread.sleep(bidDelayMs)
                if (noFill) exchange.sendResponseHeaders(204, -1)
                else respond(exchange, "application/json", bidResponse(JSONObject(body)))
            }
            path.endsWith(".png") -> respond(exchange, "image/png", PNG)
            path.endsWith(".mp4") -> respond(exchange, "video/mp4", ByteArray(4096) { (it % 251).toByte() })
            path.endsWith(".js") -> respond(exchange, "application/javascript", "// loopback script\n".toByteArray())
            else -> respond(exchange, "text/plain", ByteArray(0))
        }
    }

    private fun respond(exchange: HttpExchange, type: String, bytes: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    private fun initConfig(): ByteArray =
        JSONObject()
            .put("de", false)
            .put("sid", 300)
            .put("bte", false)
            .put("tee", true)
            .put("pte", false)
            .toString().toByteArray()

    /**
     * Answers the bid request's single impression: native markup when it asks for native, else a
     * VAST document with one image companion; the bid id echoes the request id.
     */
    private fun bidResponse(request: JSONObject): ByteArray {
        val imp = request.getJSONArray("imp").getJSONObject(0)
        val isNative = !imp.isNull("native")
        val adm = if (isNative) nativeMarkup() else vastMarkup(rewarded = imp.optInt("rwdd") == 1)
        val payload = JSONObject()
            .put("adm", adm)
            .put("id", imp.getString("id"))
            .put("bi", request.getString("id"))
            .put("price", 1.25)
            .put("crid", if (isNative) "native-creative" else "fullscreen-creative")
            .put("cid", "loopback-campaign")
        val bid = JSONObject().put("adm", payload.toString())
        return JSONObject()
            .put("seatbid", JSONArray().put(JSONObject().put("bid", JSONArray().put(bid))))
            .toString().toByteArray()
    }

    private fun vastMarkup(rewarded: Boolean): String = """
        <VAST version="4.0">
          <Ad id="${if (rewarded) "rewarded" else "interstitial"}">
            <InLine>
              <AdSystem>loopback</AdSystem>
              <AdTitle>Loopback ad</AdTitle>
              <Impression><![CDATA[$baseUrl/track/impression]]></Impression>
              <Error><![CDATA[$baseUrl/track/error]]></Error>
              <Creatives>${if (videoCreative) linearCreative() else ""}
                <Creative id="companion">
                  <CompanionAds>
                    <Companion id="image" width="320" height="480">
                      <StaticResource creativeType="image/png"><![CDATA[$baseUrl/creative.png]]></StaticResource>
                      <CompanionClickThrough><![CDATA[$baseUrl/landing]]></CompanionClickThrough>
                      <CompanionClickTracking><![CDATA[$baseUrl/track/click]]></CompanionClickTracking>
                    </Companion>
                  </CompanionAds>
                </Creative>
              </Creatives>
            </InLine>
          </Ad>
        </VAST>
    """.trimIndent()

    private fun linearCreative(): String = """
                <Creative id="video" sequence="0">
                  <Linear skipoffset="00:00:05">
                    <Duration>00:00:15</Duration>
                    <TrackingEvents>
                      <Tracking event="start"><![CDATA[$baseUrl/track/start]]></Tracking>
                      <Tracking event="complete"><![CDATA[$baseUrl/track/complete]]></Tracking>
                    </TrackingEvents>
                    <VideoClicks>
                      <ClickThrough><![CDATA[$baseUrl/landing]]></ClickThrough>
                      <ClickTracking><![CDATA[$baseUrl/track/click]]></ClickTracking>
                    </VideoClicks>
                    <MediaFiles>
                      <MediaFile delivery="progressive" type="video/mp4" width="320" height="480"><![CDATA[$baseUrl/creative.mp4]]></MediaFile>
                    </MediaFiles>
                  </Linear>
                </Creative>"""

    private fun nativeMarkup(): String =
        JSONObject().put(
            "native",
            JSONObject()
                .put(
                    "assets",
                    JSONArray()
                        .put(JSONObject().put("id", 1).put("required", 1).put("title", JSONObject().put("text", "Loopback title")))
                        .put(JSONObject().put("id", 3).put("required", 0).put("data", JSONObject().put("value", "Loopback body")))
                        .put(
                            JSONObject().put("id", 4).put("required", 1).put(
                                "img",
                                JSONObject().put("url", "$baseUrl/creative.png").put("ext", JSONObject().put("aspectratio", "1.5")),
                            ),
                        )
                        .put(JSONObject().put("id", 6).put("required", 0).put("data", JSONObject().put("value", "Install"))),
                )
                .put("link", JSONObject().put("url", "$baseUrl/landing").put("clicktrackers", JSONArray().put("$baseUrl/track/click")))
                .put("imptrackers", JSONArray().put("$baseUrl/track/impression"))
                .put("eventtrackers", JSONArray())
                .put("ext", JSONObject().put("openinappbrowser", openInAppBrowser)),
        ).toString()

    private companion object {
        /** A 1x1 PNG of one grey pixel. */
        val PNG: ByteArray = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGNoAAAAggCBd81ytgAAAABJRU5ErkJggg==",
        )
    }
}
