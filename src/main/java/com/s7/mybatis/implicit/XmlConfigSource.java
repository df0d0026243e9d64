/*
 * Reads every MyBatis config DOM file in the project and library scope: findEntries flattens
 * properties into Child entries, and findValues expands type alias sections into target providers.
 */
package com.s7.mybatis.implicit;

import com.intellij.openapi.project.Project;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.util.xml.DomFileElement;
import com.intellij.util.xml.DomService;
import com.s7.mybatis.xml.config.MyBatisConfig;
import com.s7.mybatis.xml.reference.TargetProvider;

import java.util.Objects;
import java.util.stream.Stream;

/** The project's MyBatis config files: their type aliases and their properties. */
public class XmlConfigSource implements ConfigSource {
	@Override
	public Stream<Child> findEntries(Project project) {
		// Configs without a properties section are skipped before flattening.
		return configs(project).filter(c -> c.getProperties() != null).flatMap(ItemFlattener.INSTANCE::apply);
	}

	@Override
	public Stream<TargetProvider> findValues(Project project) {
		// Configs without a typeAliases section are dropped, so NodeExpander only receives
		// sections that exist.
		return configs(project).map(MyBatisConfig::getTypeAliases).filter(Objects::nonNull).flatMap(NodeExpander.INSTANCE::apply);
	}

	private static Stream<MyBatisConfig> configs(Project project) {
		return DomService.getInstance().getFileElements(MyBatisConfig.class, project, GlobalSearchScope.allScope(project))
				.stream().map(DomFileElement::getRootElement);
	}
}
