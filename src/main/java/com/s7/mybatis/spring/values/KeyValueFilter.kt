/*
 * Appends a KeyPathReference to a caller-supplied list for each value entry of a YAML key-value
 * whose built key path equals SpringBootConfigLocator.propertyKey. Its invoke delegates to accept,
 * and every call returns true, so its only effect is what it adds to the list.
 */
package com.s7.mybatis.spring.values

import org.jetbrains.yaml.psi.YAMLCompoundValue
import org.jetbrains.yaml.psi.YAMLKeyValue

internal class KeyValueFilter(
    private val owner: SpringBootConfigLocator,
    private val results: MutableList<KeyPathReference>
) : (YAMLKeyValue) -> Boolean {
    override fun invoke(keyValue: YAMLKeyValue): Boolean = accept(keyValue)

    fun accept(keyValue: YAMLKeyValue): Boolean {
        // Compound values are not read as entries.
        if (keyValue.value is YAMLCompoundValue) {
            return true
        }

        val key = owner.buildKeyPath(keyValue)
        if (SpringBootConfigLocator.propertyKey == key) {
            // Splitting on single spaces and dropping blank pieces keeps repeated spaces from
            // producing empty entries.
            keyValue.valueText.split(" ").filterNot { it.isBlank() }.forEach { entry ->
                val parts = entry.split("")
                if (parts.size == 2) {
                    results.add(KeyPathReference(keyValue, parts[0], parts[1]))
                }
            }
        }
        return true
    }
}
