/*
 * Reference set for a type name inside a fragment context, parsed from the range's start offset
 * using the given scope provider and the owner's context. Its names resolve against ResultMap
 * elements.
 */
package com.s7.mybatis.sql;

import com.intellij.openapi.util.TextRange;

import com.s7.mybatis.xml.converters.ReferenceScopeProvider;
import com.s7.mybatis.xml.index.ElementType;
import com.s7.mybatis.xml.mapper.converters.MapperClassReferenceSet;

class ResultMapReference extends MapperClassReferenceSet {
  final FragmentContext owner;

  ResultMapReference(FragmentContext owner, ReferenceScopeProvider scopeProvider, String typeName, TextRange range) {
    super(typeName, owner.element, range.getStartOffset(), scopeProvider, owner.context);
    this.owner = owner;
  }

  @Override
  protected ElementType getResolveContext() {
    return ElementType.ResultMap;
  }
}
