package com.s7.mybatis.sql;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Notes, at the finest log level, that the named step ran.
 */
public class SqlTracer {
    private static final Logger LOG = Logger.getLogger(SqlTracer.class.getName());
    private final String name;

    public SqlTracer(String name) {
        this.name = name;
    }

    public void trace() {
        LOG.log(Level.FINEST, name);
    }
}
