// Stand-in for the IDE's API: file-based indexes, computed on demand by running a registered extension's indexer over the project's files.
package com.intellij.util.indexing;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiManager;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.util.io.DataExternalizer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class FileBasedIndex {
    private static final FileBasedIndex INSTANCE = new FileBasedIndex();

    public static FileBasedIndex getInstance() { return INSTANCE; }

    public interface InputFilter {
        boolean acceptInput(VirtualFile file);
    }

    public <K, V> List<V> getValues(ID<K, V> indexId, K dataKey, GlobalSearchScope filter) {
        List<V> values = new ArrayList<>();
        for (VirtualFile f : filter.getProject().getAllFiles()) {
            if (!filter.contains(f)) continue;
            V v = getFileData(indexId, f, filter.getProject()).get(dataKey);
            if (v != null) values.add(v);
        }
        return values;
    }

    public <K> Collection<K> getAllKeys(ID<K, ?> indexId, Project project) {
        Collection<K> keys = new LinkedHashSet<>();
        for (VirtualFile f : project.getAllFiles()) keys.addAll(getFileData(indexId, f, project).keySet());
        return keys;
    }

    /** The file's index data, stored and read back through the extension's key and value externalizers, as the IDE does. */
    @SuppressWarnings("unchecked")
    public <K, V> Map<K, V> getFileData(ID<K, V> indexId, VirtualFile file, Project project) {
        FileBasedIndexExtension<K, V> ext = (FileBasedIndexExtension<K, V>) FileBasedIndexExtension.EXTENSION_POINT_NAME.getExtensionList()
                .stream().filter(e -> e.getName() == indexId).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no index registered as " + indexId));
        if (!ext.getInputFilter().acceptInput(file)) return Map.of();
        PsiFile psi = PsiManager.getInstance(project).findFile(file);
        if (psi == null) return Map.of();
        Map<K, V> stored = new LinkedHashMap<>();
        ext.getIndexer().map(content(file, project, psi))
                .forEach((k, v) -> stored.put(copy(ext.getKeyDescriptor(), k), copy(ext.getValueExternalizer(), v)));
        return stored;
    }

    private static <T> T copy(DataExternalizer<T> externalizer, T value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            externalizer.save(new DataOutputStream(bytes), value);
            return externalizer.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static FileContent content(VirtualFile file, Project project, PsiFile psi) {
        return new FileContent() {
            public VirtualFile getFile() { return file; }

            public String getFileName() { return file.getName(); }

            public Project getProject() { return project; }

            public CharSequence getContentAsText() { return psi.getText(); }

            public PsiFile getPsiFile() { return psi; }
        };
    }
}
