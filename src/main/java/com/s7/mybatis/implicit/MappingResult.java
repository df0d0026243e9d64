/*
 * Adapts an EntryRecord to MappingTarget: name and weight come from the record, and the class is
 * looked up by the record's class name in the resolver's project.
 */
package com.s7.mybatis.implicit;

import com.intellij.psi.PsiClass;
import com.s7.mybatis.utils.ClassFinder;

class MappingResult implements MappingTarget {
	private final MapperResolver resolver;
	private final EntryRecord record;

	MappingResult(MapperResolver resolver, EntryRecord record) {
		this.resolver = resolver;
		this.record = record;
	}

	@Override
	public PsiClass getPsiClass() {
		return ClassFinder.findClass(resolver.project, record.getClassName());
	}

	@Override
	public String getName() {
		return record.getKey();
	}

	@Override
	public double getWeight() {
		return record.getWeight();
	}

	@Override
	public String mapName(String name) {
		// Looks the class up anew on each call before the record's name mapper transforms the
		// name.
		return record.getNameMapper().transform(getPsiClass(), name);
	}
}
