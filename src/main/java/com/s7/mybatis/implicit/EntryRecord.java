/*
 * Immutable copy of one resolve target: its value (later used as a class name), its label, its
 * converter, and a weight that is Double.MAX_VALUE for every record.
 */
package com.s7.mybatis.implicit;

import com.s7.mybatis.xml.reference.NameMapper;
import com.s7.mybatis.xml.reference.ResolveTarget;

class EntryRecord {
	private final String className;
	private final String key;
	private final NameMapper nameMapper;
	private final double weight;

	EntryRecord(ResolveTarget entity) {
		this.className = entity.getValue();
		this.key = entity.getLabel();

		this.nameMapper = entity.getConverter();
		this.weight = entity instanceof PrimaryTarget ? Double.MAX_VALUE : Double.MAX_VALUE;
	}

	String getClassName() {
		return this.className;
	}

	String getKey() {
		return this.key;
	}

	double getWeight() {
		return this.weight;
	}

	NameMapper getNameMapper() {
		return this.nameMapper;
	}
}
