/*
 * Pairs a table with its name distance from a class name. The static accessors let TableFinder
 * pass them as method references while the getters stay private.
 */
package com.s7.mybatis.xml.mapper.d;

class ScoredTable {
    private final TableInfo table;
    private final double distance;

    ScoredTable(TableInfo table, double distance) {
        this.table = table;
        this.distance = distance;
    }

    private TableInfo getTable() {
        return table;
    }

    private double getDistance() {
        return distance;
    }

    static TableInfo tableOf(ScoredTable tableScore) {
        return tableScore.getTable();
    }

    static double distanceOf(ScoredTable tableScore) {
        return tableScore.getDistance();
    }
}
