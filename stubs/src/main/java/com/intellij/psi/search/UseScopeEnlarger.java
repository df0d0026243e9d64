// Stand-in for the IDE's API: widens the scope in which an element's usages are searched.
package com.intellij.psi.search;

import com.intellij.openapi.extensions.ExtensionPointName;
import com.intellij.psi.PsiElement;

public abstract class UseScopeEnlarger {
    public static final ExtensionPointName<UseScopeEnlarger> EP_NAME = ExtensionPointName.create("com.intellij.useScopeEnlarger");

    public abstract SearchScope getAdditionalUseScope(PsiElement element);
}
