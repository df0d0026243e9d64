package com.s7.mybatis.spring.values

import org.jetbrains.yaml.psi.YAMLCompoundValue
import org.jetbrains.yaml.psi.YAMLKeyValue

internal class KeyValueFilter(
    private val owner: SpringBootConfigLocator,
    private val results: MutableList<KeyPathReference>
) : (YAMLKeyValue) -> Boolean {
    override fun invoke(it: YAMLKeyValue): Boolean = accept(it)

    fun accept(it: YAMLKeyValue): Boolean {
        if (it.value is YAMLCompoundValue) {
            return true
        }

        val key = owner.buildKeyPath(it)
        if (SpringBootConfigLocator.propertyKey == key) {
            it.valueText.split(" ").filterNot { it.isBlank() }.forEach { entry ->
                val parts = entry.split("")
                if (parts.size == 2) {
                    results.add(KeyPathReference(it, parts[0], parts[1]))
                }
            }
        }
        return true
    }
}
