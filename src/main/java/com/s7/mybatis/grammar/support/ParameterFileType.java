/*
 * Registers the parameter language as a file type: one shared instance that gives the platform its
 * name, description, mbp extension and icon.
 */
package com.s7.mybatis.grammar.support;

import com.intellij.openapi.fileTypes.LanguageFileType;
import com.mybatis.syntax.ParameterLanguage;
import com.s7.mybatis.utils.Icons;

import javax.swing.Icon;

import org.jetbrains.annotations.NotNull;

public class ParameterFileType extends LanguageFileType {
    public static final ParameterFileType INSTANCE = new ParameterFileType();

    private ParameterFileType() {
        super(ParameterLanguage.LANGUAGE);
    }

    @NotNull
    @Override
    public String getName() {
        // Same string as the language id in ParameterLanguage.
        return "MyBatisParameter";
    }

    @NotNull
    @Override
    public String getDescription() {
        return "MyBatis statement parameter";
    }

    @NotNull
    @Override
    public String getDefaultExtension() {
        // ElementFactory uses this extension for the throwaway files it parses.
        return "mbp";
    }

    @Override
    public Icon getIcon() {
        return Icons.MYBATIS;
    }
}
