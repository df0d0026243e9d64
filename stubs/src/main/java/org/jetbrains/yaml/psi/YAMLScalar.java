// Stand-in for the IDE's API (YAML): a scalar value.
package org.jetbrains.yaml.psi;

public interface YAMLScalar extends YAMLValue {
    String getTextValue();
}
