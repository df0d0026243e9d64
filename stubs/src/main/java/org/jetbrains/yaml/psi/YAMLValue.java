// Stand-in for the IDE's API (YAML): a value node.
package org.jetbrains.yaml.psi;

public interface YAMLValue extends YAMLPsiElement {
}
