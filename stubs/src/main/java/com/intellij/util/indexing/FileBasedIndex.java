// Stand-in for the IDE's API: file-based indexes, computed on demand by running a registered extension's indexer over the project's files.
package com.intellij.util.indexing;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiManager;
import com.intellij.util.io.DataExternalizer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class FileBasedIndex {
    private static final FileBasedIndex INSTANCE = new FileBasedIndex();

    public static FileBasedIndex getInstance() { return INSTANCE; }

    public interface InputFilter {
        boolean acceptInput(VirtualFile file);
    }

    /** The file's index data, stored and read back through the extension's key and value externalizers, as the IDE does. */
    @SuppressWarnings("unchecked")
    public <K, V> Map<K, V> getFileData(ID<K, V> indexId, VirtualFile file, Project project) {
        // This finds the extension, runs its indexer over the single file and returns the result.
        // The IDE instead reads the file's entry from an index it has already built and stored.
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
            // This FileContent answers only getPsiFile. The IDE's also supplies the file itself,
            // its project, and its bytes and text.
            public PsiFile getPsiFile() { return psi; }
        };
    }
}
