// Stand-in for the IDE's API (YAML): a key with its value in a mapping.
package org.jetbrains.yaml.psi;

public interface YAMLKeyValue extends YAMLPsiElement {
    String getKeyText();

    YAMLValue getValue();

    String getValueText();
}
