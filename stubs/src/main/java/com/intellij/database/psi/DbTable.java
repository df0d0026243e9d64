// Stand-in for the IDE's API (database): a table; its children are its columns.
package com.intellij.database.psi;

import com.intellij.psi.PsiElement;

public interface DbTable extends PsiElement {
    String getName();
}
