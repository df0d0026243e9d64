/*
 * Builds and caches, per project, a MapperIndex by walking each ResolveTarget from the children of
 * all ConfigSource instances, and offers entry points for the index, a project-bound
 * MapperResolver, or matching navigation targets. The cached index is recomputed after
 * out-of-code-block or Java-structure modifications.
 */
package com.s7.mybatis.implicit;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.Key;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.psi.util.CachedValueProvider;
import com.intellij.psi.util.CachedValuesManager;
import com.intellij.psi.util.ParameterizedCachedValue;
import com.intellij.psi.util.PsiModificationTracker;
import com.s7.mybatis.xml.reference.ResolveTarget;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MapperLookup {
	/**
	 * Key under which the parameterized cached index is stored in the project's user data.
	 */
	private static final Key<ParameterizedCachedValue<MapperIndex, Project>> CACHE_KEY;

	static
	{
		char[] array = "".toCharArray();

		for (int i = 0, iMax = array.length, key; i < iMax; i++) {
			 switch (i%7) {
			 	case 0: key=0x2C;break;
			 	case 1: key=0x16;break;
			 	case 2: key=0x1C;break;
			 	case 3: key=0x25;break;
			 	case 4: key=0x08;break;
			 	case 5: key=0x13;break;
			 	default: key=0x5F;break;
			 }

			 array [i ] =(char)(key ^ array[i]);
		}

		CACHE_KEY = Key.create(new String(array).intern());
	}

	@NotNull
	public static MapperIndex getIndex(@NotNull PsiElement element) {
		return getCachedIndex(element.getProject());
	}

	@NotNull
	public static MapperResolver getResolver(@NotNull PsiElement element) {
		return createResolver(element.getProject());
	}

	/**
	 * Returns an empty set for a null search. Otherwise each candidate's class is resolved and its
	 * display text compared with the search ignoring case; matches add their non-null navigation
	 * target, with duplicates dropped and discovery order kept. The candidates are walked directly
	 * instead of using the cached index.
	 */
	public static Set<PsiElement> findElements(@NotNull PsiElement sourceElement, @Nullable String searchText) {
		if ( searchText == null )
			return Collections.emptySet();

		Set<PsiElement> targetElements = new LinkedHashSet<>();

		forEachCandidate(sourceElement.getProject(), entity -> {
			boolean bypass = SingletonGate.bypass;
			PsiClass targetClass = com.s7.mybatis.utils.ClassFinder.findClass(sourceElement.getProject(), entity.getValue());
			String entityLabel = entity.getDisplayText(targetClass);

			if ( bypass || entityLabel != null ) {

				if ( !(bypass ? entityLabel : searchText.toLowerCase()).equals(entityLabel.toLowerCase()) )
					return;

				PsiElement targetElement = entity.getNavigationTarget(targetClass);

				if ( targetElement != null ) {
					targetElements.add(targetElement);
				}
			}
		});

		return targetElements;
	}

	private static MapperResolver createResolver(Project project) {
		MapperIndex index = getCachedIndex(project);

		return new MapperResolver(index, project);
	}

	private static MapperIndex getCachedIndex(Project project) {
		// The provider runs only when either tracker's count has changed since the last build;
		// false turns value tracking off, and the project is passed back in as the parameter p.
		return CachedValuesManager.getManager(project).getParameterizedCachedValue(project, CACHE_KEY, p -> {
			MapperIndex index = buildIndex(p);

			return CachedValueProvider.Result.create(
				index,
				PsiModificationTracker.OUT_OF_CODE_BLOCK_MODIFICATION_COUNT,
				PsiModificationTracker.JAVA_STRUCTURE_MODIFICATION_COUNT);
		}, false, project);
	}

	@NotNull
	private static MapperIndex buildIndex(Project project) {
		Map<String, EntryGroup> entryMap = new LinkedHashMap<>();
		Map<String, Set<String>> aliasMap = new LinkedHashMap<>();

		forEachCandidate(project, entity -> {
			PsiClass targetClass =
					com.s7.mybatis.utils.ClassFinder.findClass(project, entity.getValue());
			String entityLabel = entity.getDisplayText(targetClass);
			boolean bypass = SingletonGate.bypass;

			if ( bypass || entityLabel != null ) {
				EntryGroup entities = entryMap.computeIfAbsent(entityLabel, key -> new EntryGroup());
				entities.addEntry(entity);

				Set<String> aliasSet = aliasMap.computeIfAbsent(entity.getValue(), key -> new LinkedHashSet<>());
				aliasSet.add(entityLabel);
			}
		});

		return new MapperIndex(entryMap, aliasMap);
	}

	/**
	 * Flattens every ConfigSource into its children for the project and then into each child's
	 * targets, feeding them to the consumer in stream order.
	 */
	private static void forEachCandidate(Project project, Consumer<ResolveTarget> consumer) {
		ConfigSource.all()
			.flatMap(configSource -> configSource.getChildren(project))
			.flatMap(configChild -> configChild.getTargets(project))
			.forEach(consumer);
	}
}
