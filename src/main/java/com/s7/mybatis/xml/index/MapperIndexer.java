/*
 * Builds one XML file's index entries. It walks the file with MapperIndexVisitor, which fills a
 * map from ElementType to string-keyed integer sets and may set a shared Ref.
 */
package com.s7.mybatis.xml.index;

import com.intellij.openapi.util.Ref;
import com.intellij.psi.xml.XmlFile;
import com.intellij.util.containers.ContainerUtil;
import com.s7.mybatis.implicit.DebugFlags;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("rawtypes")
class MapperIndexer extends XmlFileIndexer<ElementType, Map<String, Set<Integer>>> {


	@SuppressWarnings("unchecked")
	@NotNull
	@Override
	public Map<ElementType, Map<String, Set<Integer>>> indexFile(@NotNull final XmlFile file) {
		boolean bl = XmlFileIndexer.flag;
		final Ref<Boolean> found = Ref.create();
		final Map<ElementType, Map<String, Set<Integer>>> data = ContainerUtil.newHashMap();
		file.accept(new MapperIndexVisitor(this, found, data));
		// A Ref the visitor never set yields an empty map, so unmarked files add no entries; with
		// the flag off, an empty data map is also replaced.
		Map<ElementType, Map<String, Set<Integer>>> result = (found.isNull() || (!bl && data.isEmpty())) ? Collections.<ElementType, Map<String, Set<Integer>>>emptyMap() : data;
		if (bl) DebugFlags.enabled = !DebugFlags.enabled;
		return result;
	}
}
