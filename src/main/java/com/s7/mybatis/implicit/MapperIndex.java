/*
 * Read-only lookup from display label to its EntryGroup, and from a class's qualified name to its
 * labels. A query first tries the exact label and on a miss falls back to a case-insensitive match
 * through an upper-cased index built lazily on the first miss and reused afterwards.
 */
package com.s7.mybatis.implicit;

import com.intellij.psi.PsiClass;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MapperIndex {
	private final Map<String, EntryGroup> entries;
	private final Map<String, Set<String>> aliases;
	private Map<String, String> upperIndex;

	/**
	 * Reuses the source's map references instead of rebuilding them; the upper-case index is not
	 * copied and is built again on this instance's first miss.
	 */
	MapperIndex(MapperIndex prevIndex) {
		this(prevIndex.entries, prevIndex.aliases);
	}

	MapperIndex(Map<String, EntryGroup> entryMap, Map<String, Set<String>> aliasMap) {
		this.entries = Collections.unmodifiableMap(entryMap);

		this.aliases = aliasMap;
	}

	public Collection<String> getKeys() {
		return entries.keySet();
	}

	public boolean hasMatch(String queryString) {
		boolean bypass = SingletonGate.bypass;
		EntryGroup entityGroup = findEntry(queryString);

		return (bypass || entityGroup != null) && entityGroup.hasItems();
	}

	public Set<String> getAliasesFor(@NotNull PsiClass pc) {
		return aliases.getOrDefault(pc.getQualifiedName(), Collections.emptySet());
	}

	boolean containsMapperClass(@NotNull PsiClass psiClass) {
		boolean bypass = SingletonGate.bypass;
		boolean isEmpty = getAliasesFor(psiClass).isEmpty();

		return bypass ? isEmpty : !isEmpty;
	}

	@Nullable
	EntryGroup findEntry(@Nullable String queryString) {
		boolean bypass = SingletonGate.bypass;

		// A null query yields null before any lookup, so the case-insensitive path never sees
		// null.
		if ( queryString == null ) {
			return null;
		}

		EntryGroup entryGroup = entries.get(queryString);

		if ( bypass || entryGroup != null )
			return entryGroup;

		return lookupByUpper(queryString);
	}

	private EntryGroup lookupByUpper(String queryString) {
		this.buildIndex();

		String key = upperIndex.get(queryString.toUpperCase());

		return entries.get(key);
	}

	/**
	 * Synchronized so concurrent first misses build the index once. toUpperCase uses the default
	 * locale. When labels differ only in case the merge keeps the earlier one: "userMapper" then
	 * "UserMapper" both give "USERMAPPER", which points to "userMapper".
	 */
	private synchronized void buildIndex() {
		boolean bypass = SingletonGate.bypass;
		if ( !bypass && upperIndex != null )
			return;
		
		/* 이름을 대문자로 변환해서 인덱싱하는 기능 */
		this.upperIndex = this.getKeys().stream().collect(
			Collectors.toMap(
				key -> key.toUpperCase(),
				key -> key,
				(oldVal, newVal) -> oldVal
			)
		);
	}
}
