/*
 * Adapts one parsed MyBatis mapper XML root to the MapperReferenceSource lookups, answering
 * queries by namespace and by statement id. Query methods branch on the context kind: name queries
 * walk every statement through forEachStatement with a matcher or collector, while id queries
 * compare against the stored namespace. statementsOf maps each ElementType to the mapper's
 * matching child list and backs every statement lookup. Instances come only from forFile, which
 * keeps one per XmlFile in a soft reference stored as file user data, under a key whose name the
 * companion's table and decode produce.
 */
package com.s7.mybatis.reference

import com.intellij.openapi.util.Key
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.psi.PsiClass
import com.intellij.psi.PsiElement
import com.intellij.psi.xml.XmlFile
import com.intellij.reference.SoftReference
import com.intellij.util.xml.DomElement
import com.intellij.util.xml.DomManager
import com.intellij.util.xml.DomUtil
import com.s7.mybatis.xml.index.ElementType
import com.s7.mybatis.xml.mapper.elements.Mapper

/**
 * The private constructor makes forFile and forElement the only way to get an instance, so the
 * per-file cache is always consulted first.
 */
class MapperIdReference private constructor(private val mapper: Mapper) : MapperReferenceSource {

    /**
     * Read once at construction, so later edits to the namespace attribute are seen only by a
     * newly built instance.
     */
    private val namespace: String? = mapper.namespace.stringValue

    override fun isKnownName(name: String): Boolean = namespace == name

    /**
     * For name queries the result is the matcher's flag after the walk, which the matcher may cut
     * short; for id queries a null namespace never matches.
     */
    override fun isApplicable(context: QueryContext): Boolean = when (context.kind) {
        NameKind -> ElementMatcher(context).also(::forEachStatement).matched
        IdKind -> namespace != null && namespace == context.id
        OtherKind -> false
    }

    override fun getElements(context: QueryContext): List<PsiElement> = when (context.kind) {
        // The collector's list may hold nulls, which are dropped here.
        NameKind -> ElementCollector(context).also(::forEachStatement).collected().filterNotNull()
        IdKind -> mapper.namespace?.xmlTag?.let { listOf(it) } ?: listOf()
        OtherKind -> listOf()
    }

    override fun getNamespaces(): Collection<String> = namespace?.let{ listOf(it) } ?: listOf()

    /**
     * Empty when the mapper tag has no containing file or that file has no virtual file.
     */
    override fun getSourceFiles(): Collection<VirtualFile> = mapper.xmlTag.containingFile?.virtualFile?.let { listOf(it) } ?: listOf()

    /**
     * Empty when the namespace value does not resolve to a class.
     */
    override fun getMapperClasses(): Collection<PsiClass> = mapper.namespace.value?.let { listOf(it) } ?: listOf()

    /**
     * Matching is exact, so several statements sharing one id all contribute their identifying
     * elements.
     */
    override fun resolveElements(namespace: String, kind: ElementType, id: String): Collection<PsiElement> =
        statementsOf(kind).filter { it.identifier == id }.flatMap { it.identifyingElements }

    override fun collectValues(namespace: String, kind: ElementType): Collection<String> =
        statementsOf(kind).map { it.identifier }.filterNot { it.isBlank() }

    /**
     * An empty statement list, or one whose entries all have blank ids or no identifying elements,
     * gives false.
     */
    override fun matchesTag(namespace: String, kind: ElementType): Boolean =
        statementsOf(kind).any { it.identifier.isNotBlank() && it.identifyingElements.isNotEmpty() }

    // 모든 구문 요소를 순회하고, 함수가 false 를 반환하면 바로 중단
    private fun forEachStatement(function: (ReferenceElement) -> Boolean) {
        // Statement kinds are visited in the order StatementTypes.all() returns them; the return
        // below leaves the whole function, ending both loops at once.
        StatementTypes.all().forEach { elementType ->
            statementsOf(elementType).forEach { elem ->
                if (!function(elem)) return
            }
        }
    }

    /**
     * This when has no else branch, so a new ElementType constant fails to compile until it is
     * mapped here.
     */
    private fun statementsOf(kind: ElementType): Collection<ReferenceElement> = when (kind) {
        ElementType.Select -> mapper.selects
        ElementType.Insert -> mapper.inserts
        ElementType.Update -> mapper.updates
        ElementType.Delete -> mapper.deletes
        ElementType.ParameterMap -> mapper.parameterMaps
        ElementType.ResultMap -> mapper.resultMaps
        ElementType.Sql -> mapper.sqls
    }

    companion object {
        // ----- string decryption -----

        private val encodedStrings: Array<String?> = unpack()

        /**
         * Lazily filled by decode, one slot per entry of encodedStrings.
         */
        private val decodedStrings = arrayOfNulls<String>(encodedStrings.size)

        /**
         * decode indexes this by the low byte of a string's first character, so it must keep all
         * 256 entries.
         */
        private val masterKey = intArrayOf(
            9, 242, 162, 41, 180, 210, 140, 201, 136, 164, 6, 167, 143, 96, 87, 159,
            230, 135, 110, 37, 90, 149, 101, 195, 251, 175, 150, 215, 243, 5, 105, 20,
            134, 81, 204, 189, 103, 226, 39, 151, 83, 22, 45, 222, 186, 130, 57, 30,
            199, 158, 165, 125, 211, 70, 91, 145, 220, 116, 205, 173, 79, 124, 4, 63,
            98, 75, 112, 137, 229, 183, 73, 32, 76, 34, 58, 177, 184, 198, 74, 86,
            250, 206, 10, 193, 88, 237, 15, 196, 50, 42, 203, 231, 178, 142, 127, 161,
            171, 176, 144, 208, 28, 17, 216, 225, 56, 170, 246, 13, 239, 54, 221, 67,
            11, 44, 100, 24, 132, 207, 99, 217, 114, 107, 147, 31, 111, 219, 40, 182,
            3, 200, 36, 163, 122, 209, 155, 190, 160, 77, 218, 252, 106, 25, 118, 174,
            61, 71, 202, 102, 123, 233, 18, 117, 197, 84, 72, 69, 214, 227, 240, 97,
            59, 223, 27, 92, 224, 253, 51, 64, 65, 121, 19, 141, 152, 248, 194, 192,
            82, 48, 157, 16, 254, 104, 139, 238, 181, 244, 53, 21, 235, 33, 153, 93,
            80, 38, 169, 146, 113, 232, 148, 89, 247, 14, 156, 8, 129, 47, 108, 245,
            126, 26, 212, 1, 55, 133, 29, 236, 138, 120, 85, 128, 109, 7, 119, 95,
            249, 188, 68, 154, 78, 172, 0, 168, 115, 66, 187, 2, 191, 62, 213, 241,
            179, 46, 49, 60, 35, 94, 255, 166, 52, 234, 23, 131, 12, 43, 185, 228
        )

        /**
         * Companion properties initialize in textual order, so the tables above must stay declared
         * before this line, which calls decode.
         */
        val cacheKey: Key<SoftReference<MapperReferenceSource>> = Key.create(decode(13006, 31894))

        @JvmStatic
        fun forElement(element: DomElement): MapperReferenceSource = forFile(DomUtil.getFile(element))

        @JvmStatic
        fun forFile(file: XmlFile): MapperReferenceSource {
            // A live soft reference is reused; a cleared one falls through and the instance is
            // rebuilt.
            file.getUserData(cacheKey)?.get()?.let { return it }
            // The !! throws when the file has no Mapper DOM root.
            val mapper = DomManager.getDomManager(file.project).getFileElement(file, Mapper::class.java)!!.rootElement
            return MapperIdReference(mapper).also { file.putUserData(cacheKey, SoftReference<MapperReferenceSource>(it)) }
        }

        // 길이 접두 방식으로 묶인 문자열 두 구간을 잘라 테이블을 만든다
        private fun unpack(): Array<String?> {
            // Fixed capacity: more than 18 chunks in total would overflow the array.
            val table = arrayOfNulls<String>(18)
            var count = 0
            for ((packed, firstLength) in listOf("" to 9, "" to 10)) {
                if (packed.isEmpty()) continue
                var length = firstLength
                // Starting at -1 lets each pos++ skip the length character; for a first length of
                // 9 the chunk is 0 to 9, the next length is read at 9, and the next chunk starts
                // at 10.
                var pos = -1
                while (true) {
                    pos++
                    table[count++] = unmask(packed.substring(pos, pos + length))
                    pos += length
                    if (pos >= packed.length) break
                    length = packed[pos].toInt()
                }
            }
            return table
        }

        private fun unmask(chunk: String): String {
            val chars = chunk.toCharArray()
            var pos = 0
            // The loop touches chars[0] before testing the size, so a chunk must not be empty.
            do {
                // The mask repeats every 7 characters, with positions 0 and 6 of each cycle using
                // the same value.
                val mask = when (pos % 7) {
                    0 -> 35
                    1 -> 86
                    2 -> 61
                    3 -> 34
                    4 -> 72
                    5 -> 73
                    else -> 35
                }
                chars[pos] = (chars[pos].toInt() xor mask).toChar()
                pos++
            } while (pos < chars.size)
            return String(chars).intern()
        }

        @Suppress("SpellCheckingInspection")
        private fun decode(code: Int, seed: Int): String {
            // Only the low 16 bits are kept, and the result must fall inside the table or the
            // lookup throws.
            val slot = ((code xor 0x32CC) and 0xffff)
            if (decodedStrings[slot] == null) {
                val chars = (encodedStrings[slot] ?: return "").toCharArray()
                val temp = masterKey[chars[0].toInt() and 0xff]
                // Each key is one seed byte minus the table value, wrapped into 0 to 255; a seed
                // byte of 10 with a table value of 30 gives 236.
                var evenKey = ((seed and 0xff) - temp).let { if (it < 0) it + 256 else it }
                var oddKey = (((seed and 0xffff) ushr 8) - temp).let { if (it < 0) it + 256 else it }

                // Even and odd positions use separate rolling keys; after each character its key
                // is rotated right by 3 within 8 bits, mixed with the decoded character and masked
                // back to a byte.
                for (pos in chars.indices) {
                    if (pos % 2 == 0) {
                        chars[pos] = (chars[pos].toInt() xor evenKey).toChar()
                        evenKey = (evenKey shr 3) or (evenKey shl 5)
                        evenKey = evenKey xor chars[pos].toInt()
                        evenKey = evenKey and 0xff
                    } else {
                        chars[pos] = (chars[pos].toInt() xor oddKey).toChar()
                        oddKey = (oddKey shr 3) or (oddKey shl 5)
                        oddKey = oddKey xor chars[pos].toInt()
                        oddKey = oddKey and 0xff
                    }
                }

                // Caching here means later calls with the same slot skip the loop.
                decodedStrings[slot] = String(chars).intern()
            }
            return decodedStrings[slot]!!
        }
    }
}
