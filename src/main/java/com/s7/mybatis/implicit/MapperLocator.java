/*
 * Finds mapper roots: DEFAULT asks the DOM service for every Mapper file element in the given
 * project and scope and streams their root elements.
 */
package com.s7.mybatis.implicit;

import com.intellij.openapi.project.Project;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.util.xml.DomFileElement;
import com.intellij.util.xml.DomService;
import com.s7.mybatis.xml.mapper.elements.Mapper;

import java.util.stream.Stream;

interface MapperLocator {
	MapperLocator DEFAULT = (project, scope) -> DomService.getInstance().getFileElements(Mapper.class, project, scope)
			.stream().map(DomFileElement::getRootElement);

	Stream<Mapper> findMappers(Project project, GlobalSearchScope scope);
}
