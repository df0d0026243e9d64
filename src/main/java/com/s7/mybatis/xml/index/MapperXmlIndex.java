/*
 * Registers a file-based index over XML files that maps each ElementType key to a map of strings
 * to integer sets. The platform passes file content to MapperIndexer, stores keys with an enum
 * descriptor and values with MapValueExternalizer. Callers find the index through the static
 * indexId.
 */
package com.s7.mybatis.xml.index;

import com.intellij.openapi.fileTypes.StdFileTypes;
import com.intellij.util.indexing.DataIndexer;
import com.intellij.util.indexing.DefaultFileTypeSpecificInputFilter;
import com.intellij.util.indexing.FileBasedIndex;
import com.intellij.util.indexing.FileBasedIndexExtension;
import com.intellij.util.indexing.FileContent;
import com.intellij.util.indexing.ID;
import com.intellij.util.io.DataExternalizer;
import com.intellij.util.io.EnumDataDescriptor;
import com.intellij.util.io.KeyDescriptor;
import com.s7.mybatis.utils.MybatisPlugin;

import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class MapperXmlIndex extends FileBasedIndexExtension<ElementType, Map<String, Set<Integer>>> {
    /**
     * Assigned once in the static initializer and returned by getName, so every lookup shares the
     * same ID.
     */
    public static final ID<ElementType, Map<String, Set<Integer>>> indexId;
    private final DataIndexer<ElementType, Map<String, Set<Integer>>, FileContent> indexer = new MapperIndexer();
    private final DataExternalizer<Map<String, Set<Integer>>> valueExternalizer = new MapValueExternalizer(null);

    static {
        // decodes the index name with a cycling XOR key
        char[] chars = "".toCharArray();
        // The key is picked by i % 7, so the same cycle of seven keys repeats along the string,
        // and each character is rewritten in place.
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 7) {
                case 0:
                    key = 39;
                    break;
                case 1:
                    key = 48;
                    break;
                case 2:
                    key = 80;
                    break;
                case 3:
                    key = 43;
                    break;
                case 4:
                    key = 56;
                    break;
                case 5:
                    key = 41;
                    break;
                default:
                    key = 2;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        // Interning gives the name one canonical String instance before
        // MybatisPlugin.createIndexID builds the ID.
        indexId = MybatisPlugin.createIndexID(new String(chars).intern());
    }

    @Override
    public int getVersion() {
        // Stored data is tied to this number and the platform rebuilds the index when it changes,
        // so raise it whenever the layout written by MapValueExternalizer or produced by
        // MapperIndexer changes.
        return 1;
    }

    @NotNull
    public ID<ElementType, Map<String, Set<Integer>>> getName() {
        return indexId;
    }

    @NotNull
    public DataIndexer<ElementType, Map<String, Set<Integer>>, FileContent> getIndexer() {
        return indexer;
    }

    @NotNull
    public KeyDescriptor<ElementType> getKeyDescriptor() {
        return new EnumDataDescriptor<>(ElementType.class);
    }

    @NotNull
    public DataExternalizer<Map<String, Set<Integer>>> getValueExternalizer() {
        return valueExternalizer;
    }

    @NotNull
    public FileBasedIndex.InputFilter getInputFilter() {
        // Only files of the standard XML type reach the indexer.
        return new DefaultFileTypeSpecificInputFilter(StdFileTypes.XML);
    }

    public boolean dependsOnFileContent() {
        return true;
    }
}
