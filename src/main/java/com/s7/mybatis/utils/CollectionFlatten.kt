/*
 * Joins nested collections into one new list, preserving iteration order.
 */
package com.s7.mybatis.utils

fun <T> Collection<Collection<T>>.flatten(): List<T> {
    val list = mutableListOf<T>()
    this.forEach {
        list.addAll(it)
    }
    return list
}
