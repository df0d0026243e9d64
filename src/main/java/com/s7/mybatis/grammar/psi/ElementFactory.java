/*
 * Builds the PSI implementation for an AST node by comparing its element type with ElementTypes
 * constants in order. The shared BaseElement.sequence selects which comparisons run. At zero, the
 * seven typed cases and ELEMENT_NODE apply; otherwise only CLAUSE_LIST is tested, which yields
 * BodyImpl. Any unmatched type ends in an AssertionError carrying errorPrefix and the type.
 */
package com.s7.mybatis.grammar.psi;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.tree.IElementType;
import com.s7.mybatis.grammar.psi.impl.ClauseImpl;
import com.s7.mybatis.grammar.psi.impl.ClauseListImpl;
import com.s7.mybatis.grammar.psi.impl.ClauseNameImpl;
import com.s7.mybatis.grammar.psi.impl.BodyImpl;
import com.s7.mybatis.grammar.psi.impl.KeywordImpl;
import com.s7.mybatis.grammar.psi.impl.StatementImpl;
import com.s7.mybatis.grammar.psi.impl.TailImpl;
import com.s7.mybatis.grammar.psi.impl.ValueImpl;

/**
 * Element factory
 */
public class ElementFactory {
    /**
     * Prefix for the AssertionError message, set once in the static initializer and interned.
     */
    private static final String errorPrefix;

    // XOR-decodes the obfuscated literal
    static {
        // Each character is XORed with a key picked by its index modulo 7. For example, indexes 0,
        // 7 and 14 use 37, and index 6 falls to the default 77.
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 7) {
                case 0:
                    key = 37;
                    break;
                case 1:
                    key = 45;
                    break;
                case 2:
                    key = 127;
                    break;
                case 3:
                    key = 74;
                    break;
                case 4:
                    key = 54;
                    break;
                case 5:
                    key = 32;
                    break;
                default:
                    key = 77;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        errorPrefix = new String(chars).intern();
    }

    /**
     * create elements
     *
     * @param astNode node
     * @return created element
     */
    public static PsiElement createElement(ASTNode astNode) {
        // Read once, so every branch below tests the same value even if the static field changes
        // meanwhile.
        int sequence = BaseElement.sequence;
        IElementType elementType = astNode.getElementType();

        if (sequence == 0 && elementType == ElementTypes.CLAUSE_LIST) {
            return new ClauseListImpl(astNode);
        } else if (sequence == 0 && elementType == ElementTypes.CLAUSE) {
            return new ClauseImpl(astNode);
        } else if (sequence == 0 && elementType == ElementTypes.CLAUSE_NAME) {
            return new ClauseNameImpl(astNode);
        } else if (sequence == 0 && elementType == ElementTypes.VALUE) {
            return new ValueImpl(astNode);
        } else if (sequence == 0 && elementType == ElementTypes.KEYWORD) {
            return new KeywordImpl(astNode);
        } else if (sequence == 0 && elementType == ElementTypes.TAIL) {
            return new TailImpl(astNode);
        } else if (sequence == 0 && elementType == ElementTypes.STATEMENT) {
            return new StatementImpl(astNode);
        } else if (elementType == (sequence == 0 ? ElementTypes.ELEMENT_NODE : ElementTypes.CLAUSE_LIST)) {
            // with a non-zero sequence only the first type is compared
            return new BodyImpl(astNode);
        } else {
            // Reached for any type no branch matches. For example, a KEYWORD node with a non-zero
            // sequence lands here, since every typed branch requires sequence zero.
            throw new AssertionError(errorPrefix + elementType);
        }
    }
}
