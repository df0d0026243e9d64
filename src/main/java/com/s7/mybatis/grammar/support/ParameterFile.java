/*
 * Root PSI file of the parameter language, created by ParameterParserDefinition.createFile; it
 * reports ParameterFileType as its type.
 */
package com.s7.mybatis.grammar.support;

import com.intellij.extapi.psi.PsiFileBase;
import com.intellij.openapi.fileTypes.FileType;
import com.intellij.psi.FileViewProvider;
import com.mybatis.syntax.ParameterLanguage;

import org.jetbrains.annotations.NotNull;

/** The PSI file of the parameter language. */
public class ParameterFile extends PsiFileBase {
    public ParameterFile(@NotNull FileViewProvider viewProvider) {
        super(viewProvider, ParameterLanguage.LANGUAGE);
    }

    @NotNull
    @Override
    public FileType getFileType() {
        // The shared instance, matching the language passed to the superclass.
        return ParameterFileType.INSTANCE;
    }
}
