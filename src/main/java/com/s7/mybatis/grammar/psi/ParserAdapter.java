/*
 * Parser callback for the generated-parser utilities. It runs MyBatisParser's not-predicate rule
 * one nesting level deeper than the level it is given.
 */
package com.s7.mybatis.grammar.psi;

import com.intellij.lang.PsiBuilder;
import com.intellij.lang.parser.GeneratedParserUtilBase;

/**
 * wrap for parser
 */
final class ParserAdapter implements GeneratedParserUtilBase.Parser {
    @Override
    public boolean parse(PsiBuilder builder, int level) {
        return MyBatisParser.parseNotPredicate(builder, level+1);
    }
}
