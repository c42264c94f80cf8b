/*
 * Throwable that carries a server error message and a numeric error code.
 */
package com.bririlor.service.http

class ApiException(val errorMessage: String, val errorCode: Int) : Throwable()
