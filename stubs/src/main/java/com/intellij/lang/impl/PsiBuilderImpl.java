// Stand-in for the IDE's API: a PsiBuilder over a lexer's tokens that builds an ASTNode tree from the done markers.
package com.intellij.lang.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.lang.PsiBuilder;
import com.intellij.lexer.Lexer;
import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiElement;
import com.intellij.psi.TokenType;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.tree.TokenSet;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;

public class PsiBuilderImpl implements PsiBuilder {
    private final CharSequence text;
    private final Function<ASTNode, PsiElement> psiFactory;
    private final List<IElementType> types = new ArrayList<>();
    private final List<int[]> ranges = new ArrayList<>();
    private final List<M> markers = new ArrayList<>();
    private int current;

    /** Tokenizes the text (white space skipped); composite nodes get their PSI from the factory. */
    public PsiBuilderImpl(Lexer lexer, CharSequence text, Function<ASTNode, PsiElement> psiFactory) {
        this.text = text;
        this.psiFactory = psiFactory;
        lexer.start(text);
        for (IElementType t; (t = lexer.getTokenType()) != null; lexer.advance()) {
            // White-space tokens are dropped outright, so they never appear in the tree, and
            // comment tokens reach the parser as ordinary tokens; IntelliJ's builder hides both
            // from the parser but keeps them in the tree as leaves.
            if (t == TokenType.WHITE_SPACE) continue;
            types.add(t);
            ranges.add(new int[]{lexer.getTokenStart(), lexer.getTokenEnd()});
        }
    }

    @Override public IElementType getTokenType() { return eof() ? null : types.get(current); }
    @Override public String getTokenText() { return eof() ? null : text.subSequence(ranges.get(current)[0], ranges.get(current)[1]).toString(); }
    @Override public int getCurrentOffset() { return offset(current); }
    @Override public int rawTokenIndex() { return current; }
    @Override public void advanceLexer() { if (!eof()) current++; }
    @Override public boolean eof() { return current >= types.size(); }

    @Override
    public Marker mark() {
        M m = new M(current);
        markers.add(m);
        return m;
    }

    @Override
    public void error(String message) { mark().error(message); }

    private int offset(int token) { return token < types.size() ? ranges.get(token)[0] : text.length(); }

    @Override
    public ASTNode getTreeBuilt() {
        List<M> done = new ArrayList<>();
        // Markers that were never done or dropped are ignored here, whereas IntelliJ fails the
        // build as an unbalanced tree.
        for (M m : markers) if (m.type != null) done.add(m);
        done.sort(Comparator.<M>comparingInt(m -> m.start).thenComparing(m -> -m.end));
        M root = done.size() > 0 && done.get(0).start == 0 && done.get(0).end == types.size() ? done.remove(0) : new M(0);
        if (root.type == null) root.end = types.size();
        return build(root, done, new int[1], null);
    }

    private Node build(M m, List<M> sorted, int[] pos, Node parent) {
        int endOffset = m.end > m.start ? ranges.get(m.end - 1)[1] : offset(m.start);
        Node n = new Node(m.type, new TextRange(offset(m.start), endOffset), parent, false);
        int tok = m.start;
        while (pos[0] < sorted.size() && sorted.get(pos[0]).start >= tok && sorted.get(pos[0]).end <= m.end) {
            M c = sorted.get(pos[0]++);
            while (tok < c.start) n.children.add(leaf(tok++, n));
            n.children.add(build(c, sorted, pos, n));
            tok = c.end;
        }
        while (tok < m.end) n.children.add(leaf(tok++, n));
        return n;
    }

    private Node leaf(int token, Node parent) {
        return new Node(types.get(token), new TextRange(ranges.get(token)[0], ranges.get(token)[1]), parent, true);
    }

    private class M implements Marker {
        final int start;
        int end;
        IElementType type;

        M(int start) { this.start = start; }

        @Override public void done(IElementType type) { this.type = type; end = current; }
        @Override public void drop() { markers.remove(this); }
        /**
         * The message is discarded here; IntelliJ keeps it as the error element's description.
         */
        @Override public void error(String message) { done(TokenType.ERROR_ELEMENT); }

        @Override
        public void rollbackTo() {
            current = start;
            int i = markers.indexOf(this);
            if (i >= 0) markers.subList(i, markers.size()).clear();
        }
    }

    private class Node implements ASTNode {
        final IElementType type;
        final TextRange range;
        final Node parent;
        final boolean leaf;
        final List<Node> children = new ArrayList<>();
        PsiElement psi;

        Node(IElementType type, TextRange range, Node parent, boolean leaf) {
            this.type = type;
            this.range = range;
            this.parent = parent;
            this.leaf = leaf;
        }

        @Override public IElementType getElementType() { return type; }
        @Override public String getText() { return range.substring(text.toString()); }
        @Override public TextRange getTextRange() { return range; }
        @Override public ASTNode getTreeParent() { return parent; }

        @Override
        public ASTNode[] getChildren(TokenSet filter) {
            return children.stream().filter(c -> filter == null || filter.contains(c.type)).toArray(ASTNode[]::new);
        }

        @Override
        public PsiElement getPsi() {
            // Leaves and error nodes get a plain wrapper element here, where IntelliJ gives leaf
            // PSI and a PsiErrorElement.
            if (psi == null) psi = leaf || type == TokenType.ERROR_ELEMENT || psiFactory == null ? new ASTWrapperPsiElement(this) : psiFactory.apply(this);
            return psi;
        }

        @Override public String toString() { return String.valueOf(type); }
    }
}
