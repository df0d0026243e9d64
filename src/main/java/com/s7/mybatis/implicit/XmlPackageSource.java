package com.s7.mybatis.implicit;

import com.s7.mybatis.xml.config.TypeAliasesElement;

import java.util.stream.Stream;

public class XmlPackageSource extends AbstractPackageSource {

  private final TypeAliasesElement mapperDefinition;

  XmlPackageSource(TypeAliasesElement mapperDefinition) {
    this.mapperDefinition = mapperDefinition;
  }

  @Override
  protected Stream<String> getClassNames() {
    // Yields one unsplit string per entry's value attribute; getTargets does the splitting.
    return mapperDefinition.getPackages().stream().map(entry -> entry.getName().getStringValue());
  }
}
