// Stand-in for the IDE's API: base of a language's PSI file, parsed with the language's ParserDefinition.
package com.intellij.extapi.psi;

import com.intellij.lang.ASTNode;
import com.intellij.lang.Language;
import com.intellij.lang.LanguageParserDefinitions;
import com.intellij.lang.ParserDefinition;
import com.intellij.lang.impl.PsiBuilderImpl;
import com.intellij.psi.FileViewProvider;
import com.intellij.psi.PsiElement;

import java.util.Arrays;

public abstract class PsiFileBase extends com.intellij.psi.impl.PsiFileBase {
    private final Language language;
    private ASTNode root;

    protected PsiFileBase(FileViewProvider viewProvider, Language language) {
        super(viewProvider.getProject(), viewProvider.getVirtualFile(), viewProvider.getContents().toString());
        this.language = language;
    }

    @Override public Language getLanguage() { return language; }

    @Override
    public void setText(String text) {
        super.setText(text);
        root = null;
    }

    /** The parsed tree (parsed on first use); null without a registered parser definition. */
    public synchronized ASTNode getNode() {
        // Without a parser definition the tree stays null here; the IDE's PsiFileBase constructor
        // throws for a language lacking one.
        ParserDefinition def = LanguageParserDefinitions.INSTANCE.forLanguage(language);
        if (root == null && def != null) {
            PsiBuilderImpl builder = new PsiBuilderImpl(def.createLexer(getProject()), getText(),
                    node -> node.getElementType() == def.getFileNodeType() ? this : def.createElement(node));
            root = def.createParser(getProject()).parse(def.getFileNodeType(), builder);
        }
        return root;
    }

    @Override
    public PsiElement[] getChildren() {
        ASTNode node = getNode();
        return node == null ? PsiElement.EMPTY_ARRAY : Arrays.stream(node.getChildren(null)).map(ASTNode::getPsi).toArray(PsiElement[]::new);
    }
}
