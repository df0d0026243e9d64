// Stand-in for the IDE's API: a set of element types.
package com.intellij.psi.tree;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class TokenSet {
    public static final TokenSet EMPTY = new TokenSet();
    private final Set<IElementType> types;

    private TokenSet(IElementType... types) { this.types = new HashSet<>(Arrays.asList(types)); }

    public static TokenSet create(IElementType... types) { return new TokenSet(types); }

    public boolean contains(IElementType type) { return types.contains(type); }
}
