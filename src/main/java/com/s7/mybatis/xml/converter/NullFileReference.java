/*
 * A file reference that keeps the wrapped reference's text range but never resolves. It marks
 * targets that the filtering rules rejected.
 */
package com.s7.mybatis.xml.converter;

import com.intellij.psi.PsiFileSystemItem;
import com.intellij.psi.ResolveResult;
import com.intellij.psi.impl.source.resolve.reference.impl.providers.FileReference;

import org.jetbrains.annotations.NotNull;

class NullFileReference extends FileReference {
    NullFileReference(FileReference reference) {
        super(reference);
    }

    @Override
    public PsiFileSystemItem resolve() {
        // Returning null makes the reference count as unresolved.
        return null;
    }

    @NotNull
    @Override
    public ResolveResult[] multiResolve(boolean incompleteCode) {
        // An empty result array means no candidates, so callers collecting multiResolve results
        // get nothing from this reference.
        return ResolveResult.EMPTY_ARRAY;
    }
}
