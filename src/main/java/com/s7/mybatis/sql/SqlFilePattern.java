/*
 * Concrete pattern type that fixes the self type of FilePatternBase.
 */
package com.s7.mybatis.sql;

class SqlFilePattern extends FilePatternBase<SqlFilePattern> {
}
