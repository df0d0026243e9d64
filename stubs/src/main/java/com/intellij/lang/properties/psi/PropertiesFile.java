// Stand-in for the IDE's API: a .properties file.
package com.intellij.lang.properties.psi;

import com.intellij.lang.properties.IProperty;

import java.util.List;

public interface PropertiesFile {
    List<IProperty> getProperties();

    List<IProperty> findPropertiesByKey(String key);
}
