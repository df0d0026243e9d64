package com.s7.mybatis.spring.values;

import com.intellij.psi.PsiElement;
import com.s7.mybatis.implicit.Child;

import org.jetbrains.yaml.psi.YAMLKeyValue;

import java.util.function.Supplier;

/** A scalar key of a Spring Boot application YAML file, named by its full key path. */
class YamlEntry implements Child {
    private final YAMLKeyValue keyValue;
    private final Supplier<String> keyPath;

    YamlEntry(YAMLKeyValue keyValue, Supplier<String> keyPath) {
        this.keyValue = keyValue;
        this.keyPath = keyPath;
    }

    @Override
    public String getName() {
        return keyPath.get();
    }

    @Override
    public String getValue() {
        return keyValue.getValueText();
    }

    @Override
    public PsiElement getPsiElement() {
        return keyValue;
    }
}
