package com.s7.mybatis.utils

abstract class ResultCollector1<F, T> : (F) -> Boolean {
    private val items = mutableListOf<T>()

    /**
     * Function to collect and store items while accepting the
     * traversing of the underlying object collection.
     *
     * @param p1 The visited value that will be used to generate the collected item
     * @return true because we want to traverse the underlying collection even after a collected item
     */
    override fun invoke(p1: F): Boolean {
        val new_item = transform(p1)
        if (new_item != null)
            items.add(new_item)
        return true
    }

    /**
     * Transform a visited object element to a collected item
     *
     * @param p1 The visited value
     * @return The collected item or null if none.
     */
    abstract fun transform(p1: F): T?

    /**
     * Gives read-only access to the collected items
     *
     * @return a read-only list
     */
    val results: List<T>
        get() = this.items
}
