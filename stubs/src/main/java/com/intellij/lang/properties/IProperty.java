// Stand-in for the IDE's API: a key/value entry of a .properties file.
package com.intellij.lang.properties;

import com.intellij.psi.PsiElement;

public interface IProperty {
    String getName();

    String getKey();

    String getValue();

    PsiElement getPsiElement();
}
