package com.s7.mybatis.grammar.support;

import com.intellij.extapi.psi.PsiFileBase;
import com.intellij.openapi.fileTypes.FileType;
import com.intellij.psi.FileViewProvider;
import com.mybatis.syntax.LexerState;

import org.jetbrains.annotations.NotNull;

/** The PSI file of the parameter language. */
public class MapperXmlFile extends PsiFileBase {
    public MapperXmlFile(@NotNull FileViewProvider viewProvider) {
        super(viewProvider, LexerState.LANGUAGE);
    }

    @NotNull
    @Override
    public FileType getFileType() {
        return ParameterFileType.INSTANCE;
    }
}
