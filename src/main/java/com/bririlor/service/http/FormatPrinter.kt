/*
 * Contract for printing logged HTTP traffic, with separate JSON and file variants for requests and
 * responses; response printers get elapsed time, success flag, status code, header text, message,
 * URL and a segment list.
 */
package com.bririlor.service.http

import okhttp3.MediaType
import okhttp3.Request

interface FormatPrinter {

    fun printJsonRequest(request: Request, bodyString: String)

    fun printFileRequest(request: Request)

    fun printJsonResponse(chainMs: Long, isSuccessful: Boolean, code: Int, headersString: String, contentType: MediaType?, bodyString: String,
                          segmentList: List<String>, message: String, responseUrl: String)

    fun printFileResponse(chainMs: Long, isSuccessful: Boolean, code: Int, headersString: String, segmentList: List<String>, message: String,
                          responseUrl: String)

}
