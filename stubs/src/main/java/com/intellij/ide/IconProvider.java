// Stand-in for the IDE's API: supplies icons for PSI elements, registered under "com.intellij.iconProvider".
package com.intellij.ide;

import com.intellij.psi.PsiElement;

import javax.swing.Icon;

public abstract class IconProvider {
    public abstract Icon getIcon(PsiElement element, int flags);
}
