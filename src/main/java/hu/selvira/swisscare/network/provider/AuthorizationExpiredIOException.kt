package hu.selvira.swisscare.network.provider

import java.io.IOException

/** Thrown by ResponseCheckerInterceptor on HTTP 401 or a body {result:false, code:403}. */
class AuthorizationExpiredIOException : IOException("Authorization expired")
