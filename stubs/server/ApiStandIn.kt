// Stand-in for the app's API server (the account/* endpoints of ServiceGenerator's base URL), for
// tests and the start command: an in-memory store seeded from stubs/server/data.json, served on
// 127.0.0.1 with the JDK's HttpServer. Every reply is computed from the store and the request.
package stubs.server

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

private typealias Obj = MutableMap<String, Any?>

class ApiStandIn(dataFile: File = File("stubs/server/data.json")) {

    class Upload(val name: String, val contentType: String?, val bytes: ByteArray)
    class Claim(val email: String, val fields: Map<String, String>, val files: List<Upload>)
    class Call(val path: String, val fields: Map<String, String>)

    private class Account(val id: Any?, val email: String, var password: String, val code: String,
                          val profile: Obj, val policies: List<Obj>, val notifications: List<Obj>) {
        var deviceToken: String? = null
    }

    /** Billing stand-in: card payments are declined unless a test sets this. */
    @Volatile var approveCardPayments = false

    private val json = Moshi.Builder().build().adapter(Any::class.java)
    @Suppress("UNCHECKED_CAST")
    private val seed = norm(json.fromJson(dataFile.readText())) as Obj
    @Suppress("UNCHECKED_CAST")
    private val countries = seed["countries"] as List<Obj>
    @Suppress("UNCHECKED_CAST")
    private val claimTypes = seed["claim_types"] as List<Obj>
    @Suppress("UNCHECKED_CAST")
    private val accounts = (seed["accounts"] as List<Obj>).map { a ->
        val profile = a["profile"] as Obj
        val policies = a["policies"] as List<Obj>
        policies.forEach { p -> profile.forEach { (k, v) -> if (k.startsWith("ph_") || k.startsWith("cr_")) p.putIfAbsent(k, v) } }
        Account(a["id"], a["email"] as String, a["password"] as String, a["two_factor_code"] as String,
            profile, policies, a["notifications"] as List<Obj>)
    }
    private val sessions = mutableMapOf<String, Account>()
    private val claimList = mutableListOf<Claim>()
    private val callList = mutableListOf<Call>()
    private val pages = mutableMapOf<String, List<Map<String, Any?>>>()
    private var server: HttpServer? = null

    val baseUrl get() = "http://127.0.0.1:${server!!.address.port}/"

    fun start(port: Int = 0): ApiStandIn {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { handle(it) }
            start()
        }
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    @Synchronized private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.removePrefix("/")
        val body = ex.requestBody.readBytes()
        val (status, type, bytes) = if (path.startsWith("files/")) file(path) else {
            val files = mutableListOf<Upload>()
            val contentType = ex.requestHeaders.getFirst("Content-Type").orEmpty()
            val fields = if (contentType.startsWith("multipart/")) multipart(contentType, body, files) else form(String(body))
            callList += Call(path, fields)
            val (code, reply) = try {
                if (path.startsWith("account/")) api(path.removePrefix("account/"), fields, files)
                else if (path.startsWith("maps/api/place/")) places(path.removePrefix("maps/api/place/"), form(ex.requestURI.rawQuery.orEmpty()))
                else 404 to fail("Unknown endpoint", 404).second
            } catch (e: Exception) { 500 to fail("Server error: $e", 500).second }
            Triple(code, "application/json; charset=utf-8", json.toJson(reply).toByteArray())
        }
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun api(name: String, f: Map<String, String>, files: List<Upload>): Pair<Int, Map<String, Any?>> {
        when (name) {
            "login" -> return if (account(f) != null) ok(null, "Verification code sent") else fail("Wrong e-mail address or password")
            "login2fa" -> {
                val a = account(f) ?: return fail("Wrong e-mail address or password")
                if (f["token"] != a.code) return fail("Wrong verification code")
                return ok(user(a, newSession(a)))
            }
            "forgotPassword" -> return if (byEmail(f["username"]) != null) ok(null, "Password reset e-mail sent")
                else fail("No account with this e-mail address", 404)
        }
        val token = f["authtoken"].orEmpty()
        val a = sessions[token] ?: return 401 to mapOf("result" to false, "msg" to "Session expired", "code" to 403)
        return when (name) {
            "getProfile" -> ok(user(a, token))
            "logout" -> { sessions.remove(token); ok(null) }
            "changePassword" -> when {
                f["old_password"] != a.password -> fail("The old password is wrong")
                f["password"].isNullOrBlank() -> fail("The new password is empty")
                else -> { a.password = f.getValue("password"); ok(user(a, token)) }
            }
            "editClientPHAddress", "editClientCRAddress" ->
                editAddress(a.profile, if (name == "editClientPHAddress") "ph_" else "cr_", f)?.let { fail(it) } ?: ok(user(a, token))
            "getPolicies" -> ok(a.policies.groupBy { it["status"] as String }.mapValues { (_, l) -> l.map(::policyJson) })
            "getClaimPolicies" -> ok(a.policies.filter { it["status"] in CLAIMABLE }.map(::policyJson))
            "getPolicyById", "cancelPolicyById", "getErContacts", "getPolicyPayments", "downloadPolicyPDF",
            "editPolicyPHAddress", "editPolicyCRAddress" -> {
                val p = a.policies.find { it["id"].toString() == f["id"] } ?: return fail("Policy not found", 404)
                when (name) {
                    "getPolicyById" -> ok(policyJson(p))
                    "cancelPolicyById" -> { p["status"] = "cancelled"; ok(policyJson(p)) }
                    "getErContacts" -> ok(p["contacts"])
                    "getPolicyPayments" -> payments(p).partition { it["status"] in SETTLED }
                        .let { (paid, unpaid) -> ok(mapOf("provider" to p["provider"], "unpaid" to unpaid, "paid" to paid)) }
                    "downloadPolicyPDF" -> ok("${baseUrl}files/policy-${p["id"]}.pdf")
                    else -> editAddress(p, if (name == "editPolicyPHAddress") "ph_" else "cr_", f)?.let { fail(it) }
                        ?: ok(p.filterKeys { it.startsWith("ph_") || it.startsWith("cr_") })
                }
            }
            "getBtToken" -> {
                val id = f["id"]
                if (a.policies.none { it["id"].toString() == id } && payment(a, id) == null) fail("Payment not found", 404)
                else ok("sandbox_${UUID.randomUUID().toString().take(8)}_standin")
            }
            "payPolicyPaymentById", "confirmPolicyPaymentById" -> {
                val (p, pay) = payment(a, f["id"]) ?: return fail("Payment not found", 404)
                val transfer = if (p["provider"] == "stripe") "v11" else "transfer"
                when {
                    pay["status"] in SETTLED -> fail("This payment is already settled")
                    f["payment"] != p["provider"] && f["payment"] != transfer -> fail("Unknown payment method")
                    name == "payPolicyPaymentById" && f["payment"] == transfer -> {
                        pay["status"] = "pending"; ok(null, "Bank transfer registered")
                    }
                    name == "confirmPolicyPaymentById" && f["confirm"].isNullOrEmpty() -> fail("Missing payment confirmation")
                    !approveCardPayments -> fail("The card payment was declined", 402)
                    name == "payPolicyPaymentById" -> "pi_${UUID.randomUUID().toString().take(8)}".let {
                        200 to ok(null, "Authentication required").second + ("action_required" to true) +
                            ("intent" to mapOf("id" to it, "client_secret" to "${it}_secret_standin"))
                    }
                    else -> { settle(p, pay); ok(null, "Payment succeeded") }
                }
            }
            "getClaimsTypes" -> ok(claimTypes)
            "getCountries" -> ok(countries)
            "getCurrencies" -> ok(seed["currencies"])
            "saveClaims" -> when {
                a.policies.none { it["id"].toString() == f["id"] && it["status"] in CLAIMABLE } -> fail("Policy not found", 404)
                claimTypes.none { it["id"].toString() == f["type"] } -> fail("Unknown claim type")
                f["amount"]?.toDoubleOrNull() == null -> fail("The amount is missing")
                else -> { claimList += Claim(a.email, f - "authtoken", files); ok(null, "Claim received") }
            }
            "getNotifications" -> ok(a.notifications.sortedByDescending { it["notif_date"] as String })
            "setDeviceToken" -> f["devicetoken"].takeUnless { it.isNullOrBlank() }
                ?.let { a.deviceToken = it; ok(null) } ?: fail("The device token is missing")
            "seenNotificationById" -> a.notifications.find { it["id"].toString() == f["id"] }
                ?.let { it["seen"] = 1; ok(it) } ?: fail("Notification not found", 404)
            "seenNotifications" -> { a.notifications.forEach { it["seen"] = 1 }; ok(a.notifications) }
            else -> 404 to fail("Unknown endpoint", 404).second
        }
    }

    /** Google Places web service stand-in: Nearby Search (rank by distance, pages of [PAGE]) and Place Details. */
    private fun places(name: String, q: Map<String, String>): Pair<Int, Map<String, Any?>> = when (name) {
        "nearbysearch/json" -> {
            val found = q["pagetoken"]?.let { pages.remove(it) ?: return 200 to mapOf("status" to "INVALID_REQUEST", "results" to emptyList<Any>()) } ?: run {
                val (lat, lng) = q["location"]?.split(',')?.map(String::toDouble) ?: return 200 to mapOf("status" to "INVALID_REQUEST", "results" to emptyList<Any>())
                val keyword = q["keyword"].orEmpty().trim().lowercase()
                // radius, rankby and key are never read here: every match comes back nearest
                // first, whereas the web service ranks by prominence unless rankby=distance and
                // answers REQUEST_DENIED without a valid key.
                doctors.filter { d -> q["type"].isNullOrEmpty() || q["type"] in d["types"] as List<*> }
                    .filter { d -> listOf(d["name"], d["vicinity"]).any { it.toString().lowercase().contains(keyword) } }
                    .sortedBy { d -> (d["geometry"] as Map<*, *>)["location"].let { it as Map<*, *>
                        Math.pow((it["lat"] as Number).toDouble() - lat, 2.0) + Math.pow(((it["lng"] as Number).toDouble() - lng) * Math.cos(Math.toRadians(lat)), 2.0) } }
            }
            val token = if (found.size > PAGE) UUID.randomUUID().toString().also { pages[it] = found.drop(PAGE) } else null
            200 to mapOf("status" to if (found.isEmpty()) "ZERO_RESULTS" else "OK", "next_page_token" to token,
                "results" to found.take(PAGE).map { it - "phone" - "website" })
        }
        "details/json" -> doctors.find { it["place_id"] == q["place_id"] }?.let { d ->
            val fields = q["fields"].orEmpty().split(',')
            // With no fields parameter the result here is empty, whereas the web service returns
            // every field.
            200 to mapOf("status" to "OK", "result" to mapOf("international_phone_number" to d["phone"], "website" to d["website"]).filterKeys { it in fields })
        } ?: (200 to mapOf("status" to "NOT_FOUND"))
        else -> 404 to mapOf("status" to "NOT_FOUND")
    }

    private fun ok(data: Any?, msg: String = "") = 200 to mapOf("result" to true, "msg" to msg, "code" to 0, "data" to data)
    private fun fail(msg: String, code: Int = 400) = 200 to mapOf<String, Any?>("result" to false, "msg" to msg, "code" to code)

    private fun byEmail(email: String?) = accounts.find { it.email.equals(email?.trim(), ignoreCase = true) }
    private fun account(f: Map<String, String>) = byEmail(f["username"])?.takeIf { it.password == f["password"] }
    private fun newSession(a: Account) = UUID.randomUUID().toString().also { sessions[it] = a }
    private fun user(a: Account, token: String) = mapOf("id" to a.id, "email" to a.email, "authtoken" to token) + a.profile
    private fun policyJson(p: Obj) = p.filterKeys { it !in INTERNAL }
    @Suppress("UNCHECKED_CAST")
    private fun payments(p: Map<String, Any?>) = p["payments"] as List<Obj>
    private fun payment(a: Account, id: String?) =
        a.policies.asSequence().flatMap { p -> payments(p).asSequence().map { p to it } }.find { it.second["id"].toString() == id }

    private fun settle(p: Obj, pay: Obj) {
        pay["status"] = "paid"
        pay["paid_premium"] = pay["premium"]
        pay["remaining_premium"] = 0
        pay["remaining_premium_cc"] = 0
        if (p["status"] == "suspended" && payments(p).none { it["status"] in OPEN }) p["status"] = "active"
    }

    /** Applies the address form fields under [prefix]; returns an error message or null. */
    private fun editAddress(t: Obj, prefix: String, f: Map<String, String>): String? {
        listOf("address1", "zip", "city", "country").find { f[it].isNullOrBlank() }?.let { return "Missing field: $it" }
        val country = countries.find { it["id"].toString() == f["country"] } ?: return "Unknown country"
        ADDRESS.forEach { k -> f[k]?.let { t[prefix + k] = it } }
        f["is_company"]?.let { t[prefix + "is_company"] = if (it == "1" || it == "true") 1 else 0 }
        t[prefix + "country_obj"] = country
        t["cr_is_different"] = if ((ADDRESS + "is_company" + "country_obj").any { t["ph_$it"] != t["cr_$it"] }) 1 else 0
        return null
    }

    private fun file(path: String): Triple<Int, String, ByteArray> {
        val id = Regex("files/policy-(\\d+)\\.pdf").matchEntire(path)?.groupValues?.get(1)
        val p = accounts.flatMap { it.policies }.find { it["id"].toString() == id }
            ?: return Triple(404, "text/plain", "Not found".toByteArray())
        @Suppress("UNCHECKED_CAST")
        val insurance = (p["insurance"] as Map<String, Any?>?)?.get("name") ?: ""
        return Triple(200, "application/pdf", pdf("Policy ${p["code"]} $insurance"))
    }

    private fun pdf(text: String): ByteArray {
        val stream = "BT /F1 18 Tf 72 770 Td (${text.replace(Regex("[()\\\\]"), "")}) Tj ET"
        val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${stream.length} >>\nstream\n$stream\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }

    private fun form(body: String) = body.split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

    private fun multipart(contentType: String, body: ByteArray, files: MutableList<Upload>): Map<String, String> {
        val boundary = "--" + contentType.substringAfter("boundary=").substringBefore(';').trim('"')
        val fields = LinkedHashMap<String, String>()
        for (part in String(body, Charsets.ISO_8859_1).split(boundary).drop(1)) {
            if (part.startsWith("--")) break
            val head = part.substringBefore("\r\n\r\n")
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            val name = Regex("\\bname=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            val fileName = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            if (fileName == null) fields[name] = String(content, Charsets.UTF_8)
            else files += Upload(fileName, Regex("(?i)content-type: *(\\S+)").find(head)?.groupValues?.get(1), content)
        }
        return fields
    }

    // Accessors for tests
    val claims: List<Claim> @Synchronized get() = claimList.toList()
    val calls: List<Call> @Synchronized get() = callList.toList()
    @Suppress("UNCHECKED_CAST")
    val doctors: List<Map<String, Any?>> get() = seed["doctors"] as List<Map<String, Any?>>
    @Synchronized fun issueToken(email: String) = newSession(byEmail(email)!!)
    @Synchronized fun emailOf(token: String) = sessions[token]?.email
    @Synchronized fun deviceToken(email: String) = byEmail(email)?.deviceToken
    @Synchronized fun password(email: String) = byEmail(email)?.password
    @Synchronized fun policy(id: Int): Map<String, Any?> =
        LinkedHashMap(accounts.flatMap { it.policies }.first { it["id"].toString() == id.toString() })
    @Synchronized fun payments(policyId: Int): List<Map<String, Any?>> = payments(policy(policyId)).map { LinkedHashMap(it) }
    @Synchronized fun notification(id: String): Map<String, Any?> =
        LinkedHashMap(accounts.flatMap { it.notifications }.first { it["id"].toString() == id })

    private companion object {
        // Three results per page, where the Places web service gives up to 20.
        const val PAGE = 3
        val INTERNAL = setOf("provider", "payments", "contacts")
        val SETTLED = setOf("paid", "overpaid", "refunded")
        val OPEN = setOf("unpaid", "partially-paid")
        val CLAIMABLE = setOf("active", "suspended", "expired")
        val ADDRESS = listOf("firstname", "lastname", "gender", "company", "phone_country", "phone", "address1", "address2", "zip", "city")

        /** Untyped JSON with whole numbers as Int and mutable maps and lists. */
        fun norm(v: Any?): Any? = when (v) {
            is Map<*, *> -> v.entries.associateTo(LinkedHashMap<String, Any?>()) { it.key as String to norm(it.value) }
            is List<*> -> v.mapTo(ArrayList()) { norm(it) }
            is Double -> if (v.toInt().toDouble() == v) v.toInt() else v
            else -> v
        }
    }
}

/** Start command: serves the stand-in on the given port (default: a free one) until killed. */
fun main(args: Array<String>) {
    println(ApiStandIn().start(args.firstOrNull()?.toInt() ?: 0).baseUrl)
}
