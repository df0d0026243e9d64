// Stand-in for the IDE's API: the element type of a file's root node.
package com.intellij.psi.tree;

import com.intellij.lang.Language;

public class IFileElementType extends IElementType {
    public IFileElementType(Language language) { super("FILE", language); }
}
