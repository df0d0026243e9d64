/*
 * Builds file references from an attribute string, starting just after its opening quote. Results
 * are limited to files of the allowed types that also pass a caller-supplied filter. The same
 * acceptance rules are used in three places: completion, collecting resolved files, and wrapping
 * references. Wrapping swaps rejected targets for references that resolve to nothing. The static
 * LookupStringConverter.mode switch changes the rules: when it is nonzero, the filter is skipped,
 * and each call to findMatchingFiles flips the global debug flag.
 */
package com.s7.mybatis.xml.converter;

import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.fileTypes.FileType;
import com.intellij.openapi.util.Condition;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiFileSystemItem;
import com.intellij.psi.ResolveResult;
import com.intellij.psi.impl.source.resolve.reference.impl.providers.FileReference;
import com.intellij.psi.impl.source.resolve.reference.impl.providers.FileReferenceSet;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.jetbrains.annotations.NotNull;

import com.s7.mybatis.implicit.DebugFlags;
import com.s7.mybatis.implicit.SingletonGate;

class FileFilterReferenceSet extends FileReferenceSet {
    /**
     * Extra predicate a file must pass, on top of the file-type match, while mode is zero.
     */
    private final Function<PsiFile, Boolean> fileFilter;

    FileFilterReferenceSet(String text, PsiElement element, FileType[] fileTypes, Function<PsiFile, Boolean> fileFilter) {
        // Offset 1 starts the references past the attribute value's opening quote. The two true
        // flags make matching case-sensitive and disallow a trailing slash.
        super(text, element, 1, null, true, true, fileTypes);
        this.fileFilter = fileFilter;
    }

    @Override
    protected boolean isSoft() {
        // References are soft only in unit-test mode. In normal IDE use they stay hard, so
        // unresolved paths can be reported.
        return ApplicationManager.getApplication().isUnitTestMode();
    }

    @Override
    protected Condition<PsiFileSystemItem> getReferenceCompletionFilter() {
        // Completion offers only items that isAcceptedItem allows: directories, and files of a
        // suitable type that pass the filter.
        return fileSystemItem -> isAcceptedItem(fileSystemItem);
    }

    /**
     * mode is read once before resolving, so the toggle below uses the value seen at the start of
     * the call.
     */
    List<PsiFile> findMatchingFiles() {
        final int mode = LookupStringConverter.mode;
        // Each path segment is multi-resolved. Directory results are dropped by the PsiFile
        // filter, and only files that pass isAcceptedFile are kept.
        final List<PsiFile> files = Stream.of(getAllReferences())
                .flatMap(fileReference -> Stream.of(fileReference.multiResolve(false)))
                .map(ResolveResult::getElement)
                .filter(PsiFile.class::isInstance)
                .map(PsiFile.class::cast)
                .filter(this::isAcceptedFile)
                .collect(Collectors.toList());
        if (mode != 0) {
            // While mode is nonzero, every call inverts the global debug flag, so two calls in a
            // row restore it.
            DebugFlags.active = !DebugFlags.active;
        }
        return files;
    }

    FileReference[] wrapReferences() {
        // One wrapped reference is produced per reference, in the same order.
        return Stream.of(getAllReferences()).map(this::wrapReference).toArray(FileReference[]::new);
    }

    @Override
    @NotNull
    public FileReference[] getAllReferences() {
        // SingletonGate receives an empty-array fallback and the base implementation as a
        // supplier, and its result replaces the base result everywhere in this class.
        return SingletonGate.getInstance().resolve(FileReference.EMPTY, super::getAllReferences);
    }

    private FileReference wrapReference(FileReference reference) {
        // A rejected or unresolved target is replaced by a NullFileReference, which keeps the text
        // range but resolves to nothing.
        return isAcceptedItem(reference.resolve()) ? reference : new NullFileReference(reference);
    }

    private boolean isAcceptedItem(PsiFileSystemItem item) {
        if (LookupStringConverter.mode != 0) {
            // Null is rejected, and non-file items pass. Files are checked by type only, because
            // isAcceptedFile skips the filter while mode is nonzero.
            return item != null && (!(item instanceof PsiFile) || isAcceptedFile((PsiFile) item));
        }
        // Directories and other non-file items are always accepted
        if (item != null && !(item instanceof PsiFile)) {
            return true;
        }
        // Casting null to PsiFile is legal, and isAcceptedFile returns false for it, so null is
        // rejected on this path too.
        return isAcceptedFile((PsiFile) item);
    }

    private boolean isAcceptedFile(PsiFile file) {
        return file != null && Stream.of(getSuitableFileTypes())
                .anyMatch(fileType -> {
                    // File types are compared by identity against each suitable type; one match is
                    // enough.
                    final boolean sameType = fileType == file.getFileType();
                    if (LookupStringConverter.mode != 0) {
                        return sameType;
                    }
                    // Both the type match and the filter are required. For example, a file of the
                    // right type whose filter result is false is rejected.
                    return sameType && fileFilter.apply(file);
                });
    }
}
