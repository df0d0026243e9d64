package com.s7.mybatis.utils

import com.s7.mybatis.sql.SqlTracer

/**
 * Predicate that answers true until [test] matches once;
 * from then on it answers false without calling [test] again.
 */
abstract class MemoizedPredicate2<T1, T2>: Function2<T1, T2, Boolean> {
    var cached: Boolean = false
        private set

    override fun invoke(t1: T1, t2: T2): Boolean {
        SqlTracer(MemoizedPredicate2::class.java.simpleName).trace()
        val result = cached || test(t1, t2)
        cached = result
        return !result
    }

    abstract fun test(t1: T1, t2: T2): Boolean

}
