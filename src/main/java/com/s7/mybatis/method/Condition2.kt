package com.s7.mybatis.method

fun interface Condition2 {
    fun isSoft(): Boolean
}
