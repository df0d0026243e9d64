package com.s7.mybatis.implicit;

import com.s7.mybatis.xml.config.ConfigRootElement;

import java.util.stream.Stream;

public class XmlClassNameSource extends AbstractClassNameSource {

  private final ConfigRootElement mapperDefinition;

  XmlClassNameSource(ConfigRootElement mapperDefinition) {
    this.mapperDefinition = mapperDefinition;
  }

  @Override
  protected Stream<String> getClassNames() {
    // Yields one unsplit string per entry's value attribute; getTargets does the splitting.
    return mapperDefinition.getPackages().stream().map(entry -> entry.getName().getStringValue());
  }
}
