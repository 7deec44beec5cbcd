package com.raldador.hbyxhapp.net.response.xnst

/**
 * 汇率，keyed by currency code; rates is null when the request failed.
 */
class XNSTRateResponse(val isSuccess: Boolean, val rates: Map<String, Double>?)
