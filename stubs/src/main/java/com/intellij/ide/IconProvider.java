// Stand-in for the IDE's API: supplies icons for PSI elements, registered under "com.intellij.iconProvider".
package com.intellij.ide;

import com.intellij.openapi.extensions.ExtensionPointName;
import com.intellij.psi.PsiElement;

import javax.swing.Icon;

public abstract class IconProvider {
    public static final ExtensionPointName<IconProvider> EXTENSION_POINT_NAME = ExtensionPointName.create("com.intellij.iconProvider");

    public abstract Icon getIcon(PsiElement element, int flags);
}
