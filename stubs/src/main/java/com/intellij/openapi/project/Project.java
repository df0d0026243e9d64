// Stand-in for the IDE's API: a project, here a folder on disk.
package com.intellij.openapi.project;

import com.intellij.openapi.util.UserDataHolderBase;
import com.intellij.openapi.vfs.VirtualFile;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.stream.Stream;

public class Project extends UserDataHolderBase {
    private static final Set<String> SKIPPED = Set.of("target", "build", "out", "node_modules");
    private final Path root;
    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    public Project(Path root) { this.root = root.toAbsolutePath().normalize(); }

    public String getBasePath() { return root.toString().replace('\\', '/'); }

    public VirtualFile getBaseDir() { return new VirtualFile(root); }

    /** One instance per project of a host service, made by {@code factory} on first use. */
    @SuppressWarnings("unchecked")
    public <T> T getService(Class<T> type, Function<Project, T> factory) {
        return (T) services.computeIfAbsent(type, k -> factory.apply(this));
    }

    /** All files of the project, skipping hidden and build folders. */
    public List<VirtualFile> getAllFiles() {
        try (Stream<Path> s = Files.walk(root)) {
            return s.filter(p -> Files.isRegularFile(p) && !skipped(root.relativize(p)))
                    .sorted().map(VirtualFile::new).toList();
        } catch (IOException e) {
            return List.of();
        }
    }

    private static boolean skipped(Path rel) {
        for (Path part : rel) if (part.toString().startsWith(".") || SKIPPED.contains(part.toString())) return true;
        return false;
    }

    @Override
    public String toString() { return "Project " + getBasePath(); }
}
