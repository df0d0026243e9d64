/*
 * Implements ConfigSource by scanning a project's Spring Boot application properties and YAML
 * files for keys compared against two strings held in the companion object. forEachConfigFile
 * gathers the config files each module contributes through a Spring Boot contributor extension and
 * passes those of the wanted PSI type to a block. findEntries and findValues each run it once for
 * properties and once for YAML, appending to one list that is returned as a stream. YAML keys are
 * compared by the dotted path from buildKeyPath, over the scalar leaves that allKeyValuesMatch
 * reaches. The two strings come from decodeString, which fills a cache slot on first use, so the
 * companion fields depend on their declared order.
 */
package com.s7.mybatis.spring.values

import com.intellij.lang.properties.IProperty
import com.intellij.lang.properties.psi.PropertiesFile
import com.intellij.openapi.module.Module
import com.intellij.openapi.module.ModuleManager
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.psi.PsiFile
import com.intellij.psi.PsiManager
import com.intellij.psi.util.PsiTreeUtil
import com.intellij.spring.boot.application.properties.SpringBootModelApplicationPropertiesConfigFileContributor
import com.intellij.spring.boot.application.yaml.SpringBootModelApplicationYamlConfigFileContributor
import com.intellij.spring.boot.library.SpringBootLibraryUtil
import com.intellij.spring.boot.model.SpringBootModelConfigFileContributor
import com.s7.mybatis.implicit.Child
import com.s7.mybatis.implicit.ConfigSource
import com.s7.mybatis.xml.reference.TargetProvider
import org.jetbrains.yaml.psi.YAMLDocument
import org.jetbrains.yaml.psi.YAMLFile
import org.jetbrains.yaml.psi.YAMLKeyValue
import org.jetbrains.yaml.psi.YAMLPsiElement
import org.jetbrains.yaml.psi.YAMLScalar
import java.util.stream.Stream

public class SpringBootConfigLocator : ConfigSource {

    public companion object {
        // Per-string shift, selected by the first character of an encoded entry.
        private val seedShifts: IntArray = intArrayOf(
                202, 53, 186, 7, 134, 8, 102, 78, 121, 212,
                155, 76, 11, 162, 114, 215, 200, 37, 188, 233,
                168, 218, 145, 250, 159, 98, 32, 143, 130, 163,
                170, 182, 26, 223, 224, 45, 249, 111, 245, 158,
                247, 231, 148, 150, 129, 19, 236, 24, 38, 1,
                167, 118, 110, 33, 47, 169, 57, 192, 105, 241,
                254, 112, 210, 46, 242, 71, 209, 0, 77, 113,
                10, 228, 238, 62, 243, 83, 95, 187, 72, 48,
                197, 2, 227, 251, 133, 39, 179, 54, 107, 147,
                156, 154, 100, 255, 207, 199, 14, 74, 59, 20,
                115, 61, 180, 79, 161, 69, 65, 80, 205, 52,
                232, 94, 166, 139, 108, 101, 50, 126, 248, 138,
                234, 172, 30, 152, 44, 198, 103, 56, 146, 216,
                41, 93, 141, 196, 213, 220, 91, 18, 96, 201,
                16, 66, 135, 206, 34, 64, 190, 204, 82, 28,
                208, 222, 140, 5, 183, 230, 176, 15, 193, 253,
                211, 81, 124, 23, 151, 104, 185, 13, 239, 92,
                181, 29, 252, 177, 51, 4, 9, 68, 116, 175,
                165, 25, 67, 174, 90, 246, 240, 178, 195, 244,
                84, 225, 128, 173, 49, 88, 189, 191, 123, 21,
                125, 97, 119, 85, 132, 153, 219, 203, 42, 31,
                164, 221, 12, 235, 3, 171, 22, 109, 217, 86,
                55, 131, 70, 157, 73, 75, 237, 58, 117, 6,
                194, 43, 27, 184, 137, 122, 89, 149, 63, 127,
                17, 40, 144, 106, 142, 36, 120, 229, 35, 136,
                214, 60, 160, 99, 87, 226)

        /**
         * Must be declared before propertyPrefix and propertyKey, because their initializers call
         * decodeString, which reads this array; in declaration order it would otherwise still be
         * null.
         */
        private val encodedPool: Array<String?> = unpackPool()
        /**
         * Cache parallel to encodedPool, with the same 13 slots; a null slot means that entry has
         * not been decoded yet.
         */
        private val decodedPool: Array<String?> = arrayOfNulls<String>(13)

        /**
         * Only the companion can assign this; its final value is the one written by the init
         * block.
         */
        public var propertyPrefix: String = decodeString(-12071, -22464)
            private set

        public var propertyKey: String = decodeString(-12078, -23613)
            private set

        /**
         * Companion initializers and init blocks run in textual order, so these assignments
         * replace the values from the property initializers above.
         */
        init {
            propertyPrefix = decodeString(-12080, -6359)
            propertyKey = decodeString(-12073, -17838)
        }

        /** Splits the two length-prefixed packed chunks into single masked entries. */
        @JvmStatic
        private fun unpackPool(): Array<String?> {
            val pool = arrayOfNulls<String>(13)
            var count = 0
            var packed = ""
            var packedLength = packed.length
            var partLength = ' '.toInt()
            var offset = -1
            var secondChunk = false
            while (true) {
                if (packed.isEmpty()) break
                offset++
                pool[count++] = unmask(packed.substring(offset, offset + partLength))
                offset += partLength
                if (offset < packedLength) {
                    partLength = packed[offset].toInt()
                    continue
                }
                if (secondChunk) {
                    break
                }
                packed = ""
                packedLength = packed.length
                partLength = 2
                offset = -1
                secondChunk = true
            }
            return pool
        }

        /**
         * Each character is XORed with one of seven masks chosen by its index modulo 7, so the
         * masks repeat every seven characters; the result is interned.
         */
        @JvmStatic
        private fun unmask(part: String): String {
            val chars = part.toCharArray()
            for (index in chars.indices) {
                val mask = when (index % 7) {
                    0 -> 71
                    1 -> 49
                    2 -> 54
                    3 -> 82
                    4 -> 19
                    5 -> 39
                    else -> 89
                }
                chars[index] = (chars[index].toInt() xor mask).toChar()
            }
            return String(chars).intern()
        }

        /** Decodes a pooled entry on first use and caches the result. */
        @JvmStatic
        private fun decodeString(id: Int, seed: Int): String {
            // Maps id to a pool slot. For example, -12071 is 0xFFFFD0D9, XOR 0xFFFFD0D0 gives 0x9,
            // so slot 9; likewise -12080 gives slot 0, -12078 slot 2 and -12073 slot 7.
            val slot = (id xor 0xffffd0d0.toInt()) and 0xffff
            // A missing or empty pool entry yields an empty string and nothing is cached for that
            // slot.
            if (encodedPool[slot].isNullOrEmpty()) return ""
            if (decodedPool[slot] == null) {
                val chars = encodedPool[slot]!!.toCharArray()
                // The first encoded character, limited to 0..255, selects the shift that is
                // subtracted from both bytes of seed.
                val shift = seedShifts[chars[0].toInt() and 0xff]
                // low is the seed's low byte minus the shift, wrapped into 0..255; high below does
                // the same with the seed's second byte.
                var low = (seed and 0xff) - shift
                if (low < 0) {
                    low += 256
                }
                var high = ((seed and 0xffff) ushr 8) - shift
                if (high < 0) {
                    high += 256
                }
                for (index in chars.indices) {
                    // Even indices use the low key and odd indices the high key. After each
                    // character, the key is rotated right by 3 bits within a byte and XORed with
                    // the decoded character, so each output depends on every earlier character of
                    // the same parity.
                    if (index % 2 == 0) {
                        chars[index] = (chars[index].toInt() xor low).toChar()
                        low = (((low ushr 3) or (low shl 5)) xor chars[index].toInt()) and 0xff
                    } else {
                        chars[index] = (chars[index].toInt() xor high).toChar()
                        high = (((high ushr 3) or (high shl 5)) xor chars[index].toInt()) and 0xff
                    }
                }
                decodedPool[slot] = String(chars).intern()
            }
            return decodedPool[slot]!!
        }
    }

    /**
     * Walks upward through the enclosing YAMLKeyValue ancestors and prepends each key with a dot.
     * For nested keys a, b, c, starting at c: "c", then "b.c", then "a.b.c", and the walk stops
     * when no parent key-value remains.
     */
    internal fun buildKeyPath(startKey: YAMLKeyValue): String {
        val result: StringBuilder = StringBuilder()
        var currentKey: YAMLKeyValue? = startKey
        while (true) {
            if (currentKey == null) {
                break
            }
            if (result.length > 0) {
                result.insert(0, '.')
            }
            result.insert(0, currentKey.keyText)
            currentKey = PsiTreeUtil.getParentOfType(currentKey, YAMLKeyValue::class.java)
        }

        return result.toString()
    }

    /**
     * Both type parameters are reified: C selects the contributor extension by class, and F
     * filters the resolved PSI files by type. Without the Spring Boot library, or if no such
     * contributor is registered, the block is never called.
     */
    private inline fun <reified C : SpringBootModelConfigFileContributor, reified F> forEachConfigFile(project: Project,
            block: (F) -> Unit) {
        if (SpringBootLibraryUtil.hasSpringBootLibrary(project)) {
            val contributor = SpringBootModelConfigFileContributor.EP_NAME.findExtension(C::class.java) ?: return
            val psiManager: PsiManager = PsiManager.getInstance(project)
            val virtualFiles: MutableList<VirtualFile> = ArrayList()
            val moduleManager: ModuleManager = ModuleManager.getInstance(project)
            for (module: Module in moduleManager.modules) {
                virtualFiles.addAll(contributor.getConfigurationFiles(module, false))
            }

            val files: MutableList<PsiFile> = ArrayList()
            for (virtualFile: VirtualFile in virtualFiles) {
                // Files that PsiManager cannot resolve are skipped. A file returned for more than
                // one module is not deduplicated, so the block can see it more than once.
                val psiFile = psiManager.findFile(virtualFile)
                if (psiFile != null) files.add(psiFile)
            }

            for (elem: F in files.filterIsInstance<F>()) {
                block(elem)
            }

        }
    }

    /** @return `true` if all scalar key-values below [element] match the [predicate]. */
    private fun allKeyValuesMatch(element: YAMLPsiElement, predicate: (YAMLKeyValue) -> Boolean): Boolean {
        // Only key-values with a scalar value go to the predicate. Every other element, including
        // a key-value whose value is a mapping or sequence, is searched recursively. The first
        // false result stops the whole walk.
        for (child: YAMLPsiElement in element.yamlElements) {
            if (child is YAMLKeyValue && child.value is YAMLScalar) {
                if (!predicate(child)) {
                    return false
                }

            } else if (!allKeyValuesMatch(child, predicate)) {
                return false
            }
        }
        return true
    }

    override fun findEntries(project: Project): Stream<Child>? {
        val entries: MutableList<Child> = ArrayList()
        // Properties results are added before YAML results, so they come first in the returned
        // stream.
        this.forEachConfigFile<SpringBootModelApplicationPropertiesConfigFileContributor, PropertiesFile>(project) { propFile ->
            for (prop: IProperty in propFile.getProperties()) {
                prop.key?.let {
                    // A property with a null key is skipped; otherwise the raw key text is
                    // compared with the prefix.
                    if (it.startsWith(propertyPrefix)) {
                        entries.add(PropertyEntry(prop))
                    }
                }

            }
        }
        this.forEachConfigFile<SpringBootModelApplicationYamlConfigFileContributor, YAMLFile>(project) { yamlFile ->
            for (doc: YAMLDocument in yamlFile.getDocuments()) {
                // The predicate always returns true, so the walk visits every scalar leaf of each
                // document.
                allKeyValuesMatch(doc) { yamlKeyValue: YAMLKeyValue ->
                    if (buildKeyPath(yamlKeyValue).startsWith(propertyPrefix)) {
                        // The lambda calls buildKeyPath again each time it runs, so the path
                        // reflects the key's current position in the tree rather than a value
                        // saved here.
                        entries.add(YamlEntry(yamlKeyValue) { buildKeyPath(yamlKeyValue) })
                    }

                    return@allKeyValuesMatch true
                }
            }

        }
        return entries.stream()
    }

    override fun findValues(project: Project): Stream<TargetProvider> {
        val values: MutableList<TargetProvider> = ArrayList()
        this.forEachConfigFile<SpringBootModelApplicationPropertiesConfigFileContributor, PropertiesFile>(project) { propFile ->
            for (prop: IProperty in propFile.findPropertiesByKey(propertyKey)) {
                prop.value?.let {
                    values.add(PropertyValueTarget(it))
                }

            }
        }
        this.forEachConfigFile<SpringBootModelApplicationYamlConfigFileContributor, YAMLFile>(project) { yamlFile ->
            for (doc: YAMLDocument in yamlFile.getDocuments()) {
                allKeyValuesMatch(doc) { yamlKeyValue: YAMLKeyValue ->
                    val keyPath: String = buildKeyPath(yamlKeyValue)
                    // Matches only scalar leaves whose full dotted path equals propertyKey, so a
                    // key with nested children never produces a value.
                    if (keyPath == propertyKey) {
                        yamlKeyValue.valueText.let {
                            values.add(PropertyValueTarget(it))
                        }

                    }

                    return@allKeyValuesMatch true
                }
            }

        }
        return values.stream()
    }

}
