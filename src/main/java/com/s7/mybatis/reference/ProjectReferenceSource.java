/*
 * Merges the per-file mapper sources of a project into one MapperReferenceSource. getInstance asks
 * the DOM service for the file elements with a Mapper root and wraps each file with
 * MapperIdReference.forFile; each call builds a new instance and scans again. Queries keyed by a
 * namespace go only to the sources that know that name, while the others ask every source and
 * concatenate the answers. restrictTo keeps a filtered list, so later queries skip the other
 * files.
 */
package com.s7.mybatis.reference;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.util.xml.DomService;
import com.s7.mybatis.xml.index.ElementType;
import com.s7.mybatis.xml.mapper.elements.Mapper;

import java.util.Collection;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.jetbrains.annotations.NotNull;

/**
 * The mapper files of a project taken together; queries about a namespace go to the files that
 * declare it.
 */
public class ProjectReferenceSource implements MapperReferenceSource {
    /**
     * Per-file sources in the order DomService returned them; every merged result follows this
     * order.
     */
    private final List<MapperReferenceSource> sources;

    protected ProjectReferenceSource(List<MapperReferenceSource> sources) {
        this.sources = sources;
    }

    @NotNull
    public static ProjectReferenceSource getInstance(Project project) {
        // allScope takes in library files as well as project files.
        return new ProjectReferenceSource(DomService.getInstance()
                .getFileElements(Mapper.class, project, GlobalSearchScope.allScope(project)).stream()
                .map(fileElement -> MapperIdReference.forFile(fileElement.getFile()))
                .collect(Collectors.toList()));
    }

    @NotNull
    public static MapperReferenceSource forElement(PsiElement element) {
        return getInstance(element.getProject());
    }

    /**
     * True when some mapper file in the project knows the qualified name; each call scans all
     * mapper files anew.
     */
    public static boolean isMapper(PsiElement element, String qualifiedName) {
        return getInstance(element.getProject()).isKnownName(qualifiedName);
    }

    /** Only the mapper files whose namespace is the given one. */
    ProjectReferenceSource restrictTo(String namespace) {
        return new ProjectReferenceSource(named(namespace).collect(Collectors.toList()));
    }

    private Stream<MapperReferenceSource> named(String namespace) {
        // Shared filter behind isKnownName, restrictTo and the namespace-keyed queries; a source
        // passes when its own isKnownName accepts the namespace.
        return sources.stream().filter(source -> source.isKnownName(namespace));
    }

    private <T> List<T> all(Stream<MapperReferenceSource> from, Function<MapperReferenceSource, Collection<T>> f) {
        // Concatenates each source's collection in stream order; duplicates stay, so two files
        // declaring one namespace can give two entries.
        return from.flatMap(source -> f.apply(source).stream()).collect(Collectors.toList());
    }

    @Override
    public boolean isApplicable(@NotNull QueryContext context) {
        return sources.stream().anyMatch(source -> source.isApplicable(context));
    }

    @NotNull
    @Override
    public Collection<PsiElement> getFallbackElements(@NotNull QueryContext context) {
        // Fallbacks come from every source, not only from the applicable ones as in getElements.
        return all(sources.stream(), source -> source.getFallbackElements(context));
    }

    @NotNull
    @Override
    public Collection<PsiElement> getElements(@NotNull QueryContext context) {
        // Only sources that apply to the context are asked; with no sources the result is an empty
        // list.
        return all(sources.stream().filter(source -> source.isApplicable(context)), source -> source.getElements(context));
    }

    @NotNull
    @Override
    public Collection<VirtualFile> getSourceFiles() {
        return all(sources.stream(), MapperReferenceSource::getSourceFiles);
    }

    @Override
    public boolean isKnownName(@NotNull String name) {
        // findAny stops at the first source that knows the name.
        return named(name).findAny().isPresent();
    }

    @NotNull
    @Override
    public Collection<PsiClass> getMapperClasses() {
        return all(sources.stream(), MapperReferenceSource::getMapperClasses);
    }

    @NotNull
    @Override
    public Collection<String> getNamespaces() {
        return all(sources.stream(), MapperReferenceSource::getNamespaces);
    }

    @NotNull
    @Override
    public Collection<PsiElement> resolveElements(@NotNull String namespace, @NotNull ElementType kind, @NotNull String id) {
        // Sources that do not declare the namespace are skipped before resolving.
        return all(named(namespace), source -> source.resolveElements(namespace, kind, id));
    }

    @NotNull
    @Override
    public Collection<String> collectValues(@NotNull String namespace, @NotNull ElementType kind) {
        return all(named(namespace), source -> source.collectValues(namespace, kind));
    }

    @Override
    public boolean matchesTag(@NotNull String namespace, @NotNull ElementType kind) {
        // False when no source declares the namespace.
        return named(namespace).anyMatch(source -> source.matchesTag(namespace, kind));
    }
}
