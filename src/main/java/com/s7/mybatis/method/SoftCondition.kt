/*
 * Single-method interface, so a lambda can say whether something is soft.
 */
package com.s7.mybatis.method

fun interface SoftCondition {
    fun isSoft(): Boolean
}
