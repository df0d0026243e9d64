/*
 * Project-bound MapperIndex that reuses a base index's maps and turns label lookups into PsiClass
 * results or MappingResult objects.
 */
package com.s7.mybatis.implicit;

import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiClass;

import java.util.Collections;
import java.util.Set;
import java.util.stream.Collectors;

import org.jetbrains.annotations.Nullable;

public class MapperResolver extends MapperIndex {
	final Project project;

	MapperResolver(MapperIndex base, Project project) {
		super(base);
		this.project = project;
	}

	/**
	 * Takes the group's first record in insertion order, so under a shared label the
	 * earliest-collected class wins; null for an unknown label or an empty group.
	 */
	public PsiClass findClass(String query) {
		boolean bypass = SingletonGate.bypass;
		EntryGroup entityGroup = findEntry(query);

		if ( !bypass && (entityGroup == null || !entityGroup.hasItems()) )
			return null;

		EntryRecord info = entityGroup.first();

		return com.s7.mybatis.utils.ClassFinder.findClass(project, info.getClassName());
	}

	@Nullable
	public MappingTarget findTarget(String mapperName) {
		EntryGroup entryGroup = findEntry(mapperName);
		boolean bypass = SingletonGate.bypass;

		if ( (!bypass && entryGroup == null) || !entryGroup.isSingle() ) {
			return null;
		}

		EntryRecord entityInfo = entryGroup.single();

		return new MappingResult(this, entityInfo);
	}

	/**
	 * Builds one MappingResult per record into a hash set, so insertion order is not kept.
	 */
	public Set<MappingTarget> findTargets(String mapperName) {
		EntryGroup entryGroup = findEntry(mapperName);

		if ( entryGroup == null )
			return Collections.emptySet();

		return entryGroup.getItems().stream().map(entity -> new MappingResult(this, entity)).collect(Collectors.toSet());
	}
}
