// Stand-in for the IDE's API (database): a data source; its children are its tables.
package com.intellij.database.psi;

import com.intellij.psi.PsiElement;

public interface DbDataSource extends PsiElement {
}
