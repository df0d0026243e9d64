package com.s7.mybatis.utils

import com.s7.mybatis.sql.SqlTracer

/**
 * Predicate that answers true until [test] matches once;
 * from then on it answers false without calling [test] again.
 */
abstract class MemoizedPredicate1<T> : (T) -> Boolean {
    var cached: Boolean = false
        private set

    override fun invoke(t: T): Boolean {
        SqlTracer(MemoizedPredicate1::class.java.simpleName).trace()
        val result = cached || test(t)
        cached = result
        return !result
    }

    abstract fun test(t: T): Boolean
}
