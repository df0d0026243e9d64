/*
 * Tells the platform how to parse the parameter language: MyBatisLexer tokenizes the text,
 * MyBatisParser builds the tree, the grammar's element factory turns nodes into PSI, and the root
 * becomes a ParameterFile.
 */
package com.s7.mybatis.grammar.support;

import com.intellij.lang.ASTNode;
import com.intellij.lang.ParserDefinition;
import com.intellij.lang.PsiParser;
import com.intellij.lexer.Lexer;
import com.intellij.openapi.project.Project;
import com.intellij.psi.FileViewProvider;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.TokenType;
import com.intellij.psi.tree.IFileElementType;
import com.intellij.psi.tree.TokenSet;
import com.mybatis.syntax.ParameterLanguage;
import com.mybatis.syntax.MyBatisLexer;
import com.s7.mybatis.grammar.psi.MyBatisParser;

import org.jetbrains.annotations.NotNull;

public class ParameterParserDefinition implements ParserDefinition {
    /**
     * One static instance, so every parse tree of the language has the same root type.
     */
    public static final IFileElementType FILE = new IFileElementType(ParameterLanguage.LANGUAGE);

    @NotNull
    @Override
    public Lexer createLexer(Project project) {
        // A new lexer on each request, since each FlexAdapter keeps its own scanning state.
        return new MyBatisLexer();
    }

    @Override
    public PsiParser createParser(Project project) {
        return new MyBatisParser();
    }

    @Override
    public IFileElementType getFileNodeType() {
        return FILE;
    }

    @NotNull
    @Override
    public TokenSet getWhitespaceTokens() {
        // Only platform whitespace is skipped between tokens; no token is treated as a comment or
        // string literal.
        return TokenSet.create(TokenType.WHITE_SPACE);
    }

    @NotNull
    @Override
    public TokenSet getCommentTokens() {
        return TokenSet.EMPTY;
    }

    @NotNull
    @Override
    public TokenSet getStringLiteralElements() {
        return TokenSet.EMPTY;
    }

    @NotNull
    @Override
    public PsiElement createElement(ASTNode node) {
        // Fully qualified because the simple name would mean the support package's own
        // ElementFactory.
        return com.s7.mybatis.grammar.psi.ElementFactory.createElement(node);
    }

    @Override
    public PsiFile createFile(FileViewProvider viewProvider) {
        return new ParameterFile(viewProvider);
    }
}
