/*
 * Exposes one name-to-class pair from a YAML key's value as a ResolveTarget: the name is shown,
 * the class name is the value, and the key's text and key-value element supply the label and
 * navigation target.
 */
package com.s7.mybatis.spring.values;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.s7.mybatis.xml.reference.ResolveTarget;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.yaml.psi.YAMLKeyValue;

/** A name to class pair listed in the value of a YAML key. */
class KeyPathReference implements ResolveTarget {
    private final YAMLKeyValue keyValue;
    private final String name;
    private final String className;

    KeyPathReference(YAMLKeyValue keyValue, String name, String className) {
        this.keyValue = keyValue;
        this.name = name;
        this.className = className;
    }

    @Override
    public String getLabel() {
        return keyValue.getKeyText();
    }

    @Override
    public @Nullable String getDisplayText(@Nullable PsiClass context) {
        // The context class is ignored here and in getNavigationTarget, so every caller gets the
        // same answer.
        return name;
    }

    @Override
    public @Nullable PsiElement getNavigationTarget(@Nullable PsiClass context) {
        return keyValue;
    }

    @Override
    public @Nullable String getValue() {
        return className;
    }
}
