package com.raldador.hbyxhapp.net.response.xnst

import com.raldador.hbyxhapp.bean.entity.XNSTQuoteBean

/**
 * 行情，keyed by symbol; quoteInfoList is null when the request failed.
 */
class XNSTQuoteResponse(val isSuccess: Boolean, val quoteInfoList: HashMap<String, XNSTQuoteBean>?)
