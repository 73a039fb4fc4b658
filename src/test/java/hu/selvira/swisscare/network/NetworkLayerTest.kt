package hu.selvira.swisscare.network

import app.result.Result
import com.sun.net.httpserver.HttpServer
import hu.selvira.swisscare.auth.BaseInteractor
import hu.selvira.swisscare.auth.SessionExpiredException
import hu.selvira.swisscare.error.FailureException
import hu.selvira.swisscare.network.api.base.BaseRequestDTO
import hu.selvira.swisscare.network.api.base.BaseResponseDTO
import hu.selvira.swisscare.network.api.user.UserDTOs
import hu.selvira.swisscare.network.api.user.UserService
import hu.selvira.swisscare.state.cache.LocalCache
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import java.net.InetSocketAddress
import java.net.URLDecoder

/** The API rules every job rests on, against a local HTTP server reached through api.base.url. */
@RunWith(RobolectricTestRunner::class)
class NetworkLayerTest {

    private val replies = mutableMapOf<String, Pair<Int, String>>()
    private val forms = mutableMapOf<String, Map<String, String>>()
    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                val path = exchange.requestURI.path
                forms[path] = exchange.requestBody.reader().readText().split("&").filter { it.isNotEmpty() }
                    .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
                val (status, body) = replies.getValue(path)
                val bytes = body.toByteArray()
                exchange.sendResponseHeaders(status, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            start()
        }
        System.setProperty("api.base.url", "http://127.0.0.1:${server.address.port}/")
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop(0)
        System.clearProperty("api.base.url")
    }

    private fun <T : Any, Y : BaseResponseDTO<T>> call(block: suspend UserService.() -> Response<Y>) =
        runBlocking { BaseInteractor().safeApiCall { block(get(UserService::class.java)) } }

    private fun failureOf(result: Result<*, FailureException>) = ((result as Result.Failure<*, *>).error as FailureException).failure

    @Test
    fun successfulReplyIsParsedAndRequestCarriesBaseFieldsAndToken() {
        runBlocking { get(LocalCache::class.java).fetchPage("stored-token") }
        replies["/account/login2fa"] = 200 to """{"result":true,"msg":"","code":0,"data":{"id":7,"email":"a@b.c",
            "authtoken":"t1","ph_is_company":1,"ph_country_obj":{"id":5,"name":"Hungary"}}}"""

        val result = call { login2fa(UserDTOs.Request.Check2FACode("a@b.c", "pw", "123456").params).await() }

        val user = result.getValueOrNull()!!.value!!
        assertEquals("t1", user.authToken)
        assertTrue(user.policyHolderIsCompany!!.getRealValue())
        assertEquals("Hungary", user.policyHolderCountry!!.name)
        val form = forms.getValue("/account/login2fa")
        assertEquals("android", form["device"])
        assertEquals("123456", form["token"])
        assertEquals("stored-token", form["authtoken"])
    }

    @Test
    fun resultFalseBecomesFailureWithTheServerMessage() {
        replies["/account/login"] = 200 to """{"result":false,"msg":"Wrong password","code":1,"data":null}"""

        val result = call { login(UserDTOs.Request.LoginDTO("a@b.c", "pw").params).await() }

        assertEquals("Wrong password", failureOf(result).message)
    }

    @Test
    fun http401AndForbiddenBodyBecomeSessionExpired() {
        replies["/account/getProfile"] = 401 to "{}"
        replies["/account/logout"] = 200 to """{"result":false,"msg":"Forbidden","code":403}"""

        val expired = call { getProfile(BaseRequestDTO().params).await() }
        val forbidden = call { logout(BaseRequestDTO().params).await() }

        assertTrue(failureOf(expired) is SessionExpiredException)
        assertTrue(failureOf(forbidden) is SessionExpiredException)
    }
}
