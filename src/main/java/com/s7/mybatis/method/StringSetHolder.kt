/*
 * Exposes KeywordSets.names() as a property, calling it again on each read.
 */
package com.s7.mybatis.method

class StringSetHolder private constructor() {
    val names: Set<String> get() = KeywordSets.names()
}
