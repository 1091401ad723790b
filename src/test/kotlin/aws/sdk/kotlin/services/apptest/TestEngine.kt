package aws.sdk.kotlin.services.apptest

import aws.smithy.kotlin.runtime.auth.awscredentials.Credentials
import aws.smithy.kotlin.runtime.auth.awscredentials.CredentialsProvider
import aws.smithy.kotlin.runtime.collections.Attributes
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.engine.HttpClientEngineBase
import aws.smithy.kotlin.runtime.http.engine.HttpClientEngineConfig
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.request.HttpRequest
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * An HTTP engine that keeps what it is sent and answers every request with one fixed response.
 */
class TestEngine(
    private val status: Int,
    private val answer: String,
    private val headers: Map<String, String>,
) : HttpClientEngineBase("test") {
    /**
     * Default config: this engine never opens a connection, so no connection settings apply.
     */
    override val config: HttpClientEngineConfig = HttpClientEngineConfig.Default
    /**
     * Every request is kept, so tests can count sends, including the case where none happen.
     */
    val requests = mutableListOf<HttpRequest>()
    var body = ""

    override suspend fun roundTrip(context: ExecutionContext, request: HttpRequest): HttpCall {
        requests += request
        // Holds only the body of the latest request. A missing or empty body gives "".
        body = request.body.readAll()?.decodeToString() ?: ""
        val responseHeaders = Headers { headers.forEach { (k, v) -> append(k, v) } }
        // Every request gets the same status, headers and body, so a repeated send would see the
        // same answer again.
        val response = HttpResponse(HttpStatusCode.fromValue(status), responseHeaders, HttpBody.fromBytes(answer.encodeToByteArray()))
        return HttpCall(request, response)
    }

    /** The method and the path with its query of the one request sent. */
    val sent: String get() = requests.single().let { "${it.method} ${it.url.requestRelativePath}" }
}

/**
 * A client joined as the library joins it, sending through a TestEngine that answers with status,
 * answer and headers.
 */
fun testClient(status: Int, answer: String, headers: Map<String, String> = emptyMap()): Pair<AppTestClient, TestEngine> {
    // endpointUrl must still parse, but requests stop at the engine and never reach that address.
    val engine = TestEngine(status, answer, headers)
    val client = AppTestClient {
        region = "us-west-2"
        endpointUrl = "http://127.0.0.1"
        // Fixed credentials make the access key in the Authorization header predictable.
        credentialsProvider = object : CredentialsProvider {
            override suspend fun resolve(attributes: Attributes) = Credentials("TESTKEY", "test-secret")
        }
        httpClient = engine
    }
    return client to engine
}
