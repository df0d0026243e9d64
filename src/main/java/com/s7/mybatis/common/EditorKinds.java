package com.s7.mybatis.common;

/**
 * The kind of editor a check is meant for.
 */
public enum EditorKinds {
    XML, SQL
}
