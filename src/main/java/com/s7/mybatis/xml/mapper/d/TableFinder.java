/*
 * Finds the database table whose name is closest to a Java class name. Tables from every data
 * source in the project are streamed in order. Each table is scored by optimal string alignment
 * distance against the class name, and the lowest score is kept. Each source's tables are gathered
 * into a list by a TableCollector visitor. The private constructor leaves INSTANCE as the only
 * instance.
 */
package com.s7.mybatis.xml.mapper.d;

import com.intellij.database.psi.DbDataSource;
import com.intellij.database.psi.DbPsiFacade;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;

import info.debatty.java.stringsimilarity.OptimalStringAlignment;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

class TableFinder {

    static final TableFinder INSTANCE = new TableFinder();

    private TableFinder() {
    }

    Optional<TableInfo> findSimilarTable(Project project, @Nullable PsiClass psiClass) {
        // Without a class or a class name there is nothing to compare, so no table is suggested.
        if (psiClass == null || psiClass.getName() == null) {
            return Optional.empty();
        }

        final OptimalStringAlignment optimalStringAlignment = new OptimalStringAlignment();

        // The distance is case-sensitive, so class User scores 1 against user and 2 against users.
        // On equal scores min keeps the earlier table, and with no tables at all the result is
        // empty.
        return streamTables(project)
                .map((table) -> new ScoredTable(table, optimalStringAlignment.distance(psiClass.getName(), table.getTableName())))
                .min(Comparator.comparingDouble(ScoredTable::distanceOf))
                .map(ScoredTable::tableOf);
    }

    /**
     * flatMap runs each source's collection lazily while min consumes the stream.
     */
    private Stream<TableInfo> streamTables(Project project) {
        return getDataSources(project).stream()
                .flatMap((source) -> {
                    final ArrayList<TableInfo> tables = new ArrayList<>();
                    collectTables(source, tables);

                    return tables.stream();
                });
    }

    /**
     * Only the container's direct children are visited; the visitor receives this finder together
     * with the list to fill.
     */
    private void collectTables(PsiElement container, ArrayList<TableInfo> tables) {
        container.acceptChildren(new TableCollector(this, tables));
    }

    @NotNull
    private List<DbDataSource> getDataSources(Project project) {
        return DbPsiFacade.getInstance(project).getDataSources();
    }
}
