/*
 * Exposes a fixed list of type alias elements as resolve targets, wrapping each one in
 * `XmlTargetAdapter`. Aliases with a null name are left out.
 */
package com.s7.mybatis.xml.reference;

import com.intellij.openapi.project.Project;
import com.s7.mybatis.xml.config.TypeAliasElement;

import java.util.List;
import java.util.stream.Stream;

public class ListTargetProvider implements TargetProvider {

    public ListTargetProvider(List<TypeAliasElement> elements) {
        sources = elements;
    }

    @Override
    public Stream<ResolveTarget> getTargets(Project project) {

        return sources.stream()
                .filter( a-> a.getAliasName()!=null )
                .map( XmlTargetAdapter::new );
    }

    private final List<TypeAliasElement> sources;
}
