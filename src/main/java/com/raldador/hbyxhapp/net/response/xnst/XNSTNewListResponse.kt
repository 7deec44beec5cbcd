package com.raldador.hbyxhapp.net.response.xnst

import com.raldador.hbyxhapp.bean.entity.XNSTNewBean

/**
 * 资讯列表；newList is null when the request failed.
 */
class XNSTNewListResponse(val isSuccess: Boolean, val newList: List<XNSTNewBean>?)
