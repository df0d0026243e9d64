package com.s7.mybatis.method

/** OGNL's word operators and literals, which are never names. */
object KeywordSets {
    private val keywords = setOf("and", "or", "not", "eq", "neq", "lt", "lte", "gt", "gte", "in", "instanceof",
        "bor", "xor", "band", "shl", "shr", "ushr", "null", "true", "false")

    fun names(): Set<String> = keywords
}
