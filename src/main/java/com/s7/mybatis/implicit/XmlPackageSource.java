/*
 * Supplies the package names written in a typeAliases element's package entries, one string per
 * entry.
 */
package com.s7.mybatis.implicit;

import com.s7.mybatis.xml.config.TypeAliasesElement;

import java.util.stream.Stream;

public class XmlPackageSource extends AbstractPackageSource {

  private final TypeAliasesElement typeAliases;

  XmlPackageSource(TypeAliasesElement typeAliases) {
    this.typeAliases = typeAliases;
  }

  @Override
  protected Stream<String> getPackageNames() {
    return typeAliases.getPackages().stream().map(entry -> entry.getName().getStringValue());
  }
}
