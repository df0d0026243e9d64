/*
 * Declares the token and composite element types that the parser and highlighter share, then gives
 * most of them extra names.
 */
package com.s7.mybatis.grammar.psi;

import com.intellij.psi.tree.IElementType;

/** Token and element types; lexer and highlighter names are aliases of the parser's tokens. */
public interface ElementTypes {
    /**
     * Nine distinct token types; every later token name refers to one of these objects.
     */
    IElementType BLOCK_START = new TokenElementType("BLOCK_START");
    IElementType BLOCK_END = new TokenElementType("BLOCK_END");
    IElementType END_TOKEN = new TokenElementType("END_TOKEN");
    IElementType LIST_ITEM_START = new TokenElementType("LIST_ITEM_START");
    IElementType NAME_TOKEN = new TokenElementType("NAME_TOKEN");
    IElementType GROUP_START = new TokenElementType("GROUP_START");
    IElementType KEYWORD_TOKEN = new TokenElementType("KEYWORD_TOKEN");
    IElementType CLAUSE_DELIMITER = new TokenElementType("CLAUSE_DELIMITER");
    IElementType SEPARATOR_TOKEN = new TokenElementType("SEPARATOR_TOKEN");

    /**
     * Each alias line binds its names to the same object, so TAG_START, LBRACE and BLOCK_START are
     * one type; an identity check against any alias matches every token of that type, and the
     * highlighter cannot color the aliased names differently.
     */
    IElementType TAG_START = BLOCK_START, LBRACE = BLOCK_START;
    IElementType SYMBOL = BLOCK_END, RBRACE = BLOCK_END;
    IElementType FIELD = END_TOKEN;
    IElementType COMMENT_START = LIST_ITEM_START, SEMICOLON = LIST_ITEM_START;
    IElementType EXIT = NAME_TOKEN, ESCAPE_SEQUENCE = NAME_TOKEN;
    IElementType SQL_START = GROUP_START, COMMA = GROUP_START;
    IElementType TEXT = KEYWORD_TOKEN, ATTRIBUTE = KEYWORD_TOKEN;
    IElementType VALUE_START = CLAUSE_DELIMITER, OPERATOR = CLAUSE_DELIMITER;
    IElementType CLOSE = SEPARATOR_TOKEN, STRING_LITERAL = SEPARATOR_TOKEN;

    IElementType STATEMENT = new CompositeElementType("STATEMENT");
    IElementType CLAUSE_LIST = new CompositeElementType("CLAUSE_LIST");
    IElementType CLAUSE = new CompositeElementType("CLAUSE");
    IElementType CLAUSE_NAME = new CompositeElementType("CLAUSE_NAME");
    IElementType VALUE = new CompositeElementType("VALUE");
    IElementType TAIL = new CompositeElementType("TAIL");
    IElementType KEYWORD = new CompositeElementType("KEYWORD");
    IElementType ELEMENT_NODE = new CompositeElementType("ELEMENT_NODE");

    /**
     * Composite aliases work the same way: a node typed STATEMENT also counts as SECTION. CLAUSE
     * and CLAUSE_NAME are the only composite types without an alias.
     */
    IElementType SECTION = STATEMENT, REPEATED_LIST = CLAUSE_LIST, SEPARATOR = VALUE, LIST_ITEM = TAIL, NAME = KEYWORD, END = ELEMENT_NODE;
}
