package com.raldador.hbyxhapp.net.request

/**
 * One server call: the path under the server URL and the form parameters sent with it.
 */
open class XNSTBaseRequest(val path: String, val params: Map<String, String> = emptyMap())
