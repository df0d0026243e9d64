// Stand-in for the IDE's API (database): a column of a table.
package com.intellij.database.psi;

import com.intellij.psi.PsiElement;

public interface DbColumn extends PsiElement {
    String getName();
}
