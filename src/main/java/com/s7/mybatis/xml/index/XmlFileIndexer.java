/*
 * Base data indexer that takes the PSI file of indexed content and passes XML files to the
 * subclass's indexFile, giving an empty map for anything else.
 */
package com.s7.mybatis.xml.index;

import com.intellij.psi.PsiFile;
import com.intellij.psi.xml.XmlFile;
import com.intellij.util.indexing.DataIndexer;
import com.intellij.util.indexing.FileContent;

import java.util.Collections;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Indexes XML files only; every other file gives no data.
 */
abstract class XmlFileIndexer<K, V> implements DataIndexer<K, V, FileContent> {
    static boolean flag;

    @NotNull
    @Override
    public Map<K, V> map(@NotNull FileContent content) {
        PsiFile file = content.getPsiFile();
        // Any non-XML content, including content without a PSI file, maps to an empty map, so
        // subclasses only ever see XML files.
        return file instanceof XmlFile ? indexFile((XmlFile) file) : Collections.emptyMap();
    }

    /**
     * Must return a map, never null; an empty one means nothing to index.
     */
    @NotNull
    public abstract Map<K, V> indexFile(@NotNull XmlFile file);
}
