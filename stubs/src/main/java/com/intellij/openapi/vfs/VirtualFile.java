// Stand-in for the IDE's API: a file or folder, wrapping a path on disk.
package com.intellij.openapi.vfs;

import com.intellij.openapi.util.UserDataHolderBase;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

public class VirtualFile extends UserDataHolderBase {
    public static final VirtualFile[] EMPTY_ARRAY = new VirtualFile[0];
    private final Path path;

    public VirtualFile(Path path) { this.path = path.toAbsolutePath().normalize(); }

    public Path toNioPath() { return path; }

    public String getName() { return path.getFileName() == null ? "" : path.getFileName().toString(); }

    public String getExtension() {
        String n = getName();
        int i = n.lastIndexOf('.');
        return i < 0 ? null : n.substring(i + 1);
    }

    public String getPath() { return path.toString().replace('\\', '/'); }

    public boolean isDirectory() { return Files.isDirectory(path); }

    public boolean isValid() { return Files.exists(path); }

    public VirtualFile[] getChildren() {
        if (!isDirectory()) return EMPTY_ARRAY;
        try (Stream<Path> s = Files.list(path)) {
            return s.sorted().map(VirtualFile::new).toArray(VirtualFile[]::new);
        } catch (IOException e) {
            return EMPTY_ARRAY;
        }
    }

    public VirtualFile findFileByRelativePath(String rel) {
        Path p = path.resolve(rel.startsWith("/") ? rel.substring(1) : rel);
        return Files.exists(p) ? new VirtualFile(p) : null;
    }

    public byte[] contentsToByteArray() throws IOException { return Files.readAllBytes(path); }

    /**
     * Always decodes as UTF-8 and gives an empty string on a read error, where the IDE's
     * VfsUtilCore.loadText uses the file's charset and throws IOException.
     */
    public String loadText() {
        try {
            return new String(contentsToByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    @Override
    public boolean equals(Object o) { return o instanceof VirtualFile f && f.path.equals(path); }

    @Override
    public int hashCode() { return path.hashCode(); }

    @Override
    public String toString() { return getPath(); }
}
