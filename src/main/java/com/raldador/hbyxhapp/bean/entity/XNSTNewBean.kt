package com.raldador.hbyxhapp.bean.entity

/**
 * 资讯。id is also the web page id of the article.
 */
data class XNSTNewBean(
    val id: String?,
    val title: String?,
    val content: String?,
    val number: String?
)
