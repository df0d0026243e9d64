/*
 * A DOM converter that turns an attribute's path text into the list of matching files, and that
 * creates navigable references for the same text. Both paths build a FileFilterReferenceSet with
 * the single configured file type and filter. fromString collects the resolved files, while
 * createReferences returns references in which rejected targets resolve to nothing. Converting
 * back to text is not supported.
 */
package com.s7.mybatis.xml.converter;

import com.intellij.openapi.fileTypes.FileType;
import com.intellij.openapi.fileTypes.LanguageFileType;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiReference;
import com.intellij.psi.xml.XmlElement;
import com.intellij.util.xml.ConvertContext;
import com.intellij.util.xml.Converter;
import com.intellij.util.xml.CustomReferenceConverter;
import com.intellij.util.xml.GenericDomValue;

import java.util.Collection;
import java.util.Collections;
import java.util.function.Function;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FileListConverter extends Converter<Collection<PsiFile>> implements CustomReferenceConverter<Collection<PsiFile>> {
    /**
     * The only file type allowed; it is wrapped in a one-element array for each reference set.
     */
    private final LanguageFileType fileType;
    /**
     * Predicate applied to each candidate file after the type check.
     */
    private final Function<PsiFile, Boolean> fileFilter;

    public FileListConverter(final LanguageFileType fileType) {
        // The default filter accepts every file, so only the file type limits the results.
        this(fileType, psiFile -> true);
    }

    public FileListConverter(LanguageFileType fileType, Function<PsiFile, Boolean> fileFilter) {
        this.fileType = fileType;
        this.fileFilter = fileFilter;
    }

    @Override
    @NotNull
    public Collection<PsiFile> fromString(@Nullable String s, ConvertContext context) {

        // The reference set needs the underlying XML element. Without one, an empty list is
        // returned, because no reference set can be built.
        final XmlElement xmlElement = context.getInvocationElement().getXmlElement();
        return s == null || xmlElement == null ?
                Collections.emptyList() :
                new FileFilterReferenceSet(s, xmlElement, new FileType[]{fileType}, fileFilter).findMatchingFiles();
    }

    @Override
    @Nullable
    public String toString(Collection<PsiFile> files, ConvertContext context) {
        // Always null, so values cannot be written back from a file collection.
        return null;
    }

    @Override
    @NotNull
    public PsiReference[] createReferences(GenericDomValue<Collection<PsiFile>> genericDomValue,
                                           PsiElement element,
                                           ConvertContext context) {
        // A value with no text yields no references instead of an empty reference set.
        final String value = genericDomValue.getStringValue();
        return value == null ? PsiReference.EMPTY_ARRAY :
                new FileFilterReferenceSet(value, element, new FileType[]{fileType}, fileFilter).wrapReferences();
    }
}
