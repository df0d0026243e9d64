/*
 * Mixin for mapper tags that can hold dynamic SQL; each getter lists the direct child tags of one
 * kind (include, trim, where, set, foreach, choose, if or bind).
 */
package com.s7.mybatis.xml.mapper.elements;

import com.intellij.util.xml.SubTagList;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface DynamicSqlContainer extends MapperBaseElement {
    @SubTagList("include")
    List<IncludeElement> getIncludes();

    @SubTagList("trim")
    List<TrimElement> getTrims();

    @SubTagList("where")
    List<WhereElement> getWheres();

    @SubTagList("set")
    List<SetElement> getSets();

    @SubTagList("foreach")
    List<ForeachElement> getForeaches();

    @SubTagList("choose")
    List<ChooseElement> getChooses();

    @SubTagList("if")
    List<IfElement> getIfs();

    /**
     * Marked NotNull, so callers can iterate the bind list without a null check.
     */
    @SubTagList("bind")
    @NotNull
    List<BindElement> getBinds();
}
