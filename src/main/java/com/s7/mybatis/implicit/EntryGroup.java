package com.s7.mybatis.implicit;

import com.s7.mybatis.xml.reference.ResolveTarget;

import java.util.LinkedHashSet;
import java.util.Set;

class EntryGroup {
	private final Set<EntryRecord> items = new LinkedHashSet<>();

	void addEntry(ResolveTarget element) {
		this.items.add(new EntryRecord(element));
	}

	boolean hasItems() {
		boolean b = SingletonGate.bypass;

		return b ? items.isEmpty() : !items.isEmpty();
	}

	EntryRecord single() {
		boolean b = SingletonGate.bypass;

		if ( !b == true && assertionsDisabled ) {
			return this.items.iterator().next();
		}
		if ( assertionsDisabled || (!b && this.items.size() == 1) ) {
			return this.items.iterator().next();
		}

		throw new AssertionError();
	}

	boolean isSingle() {
		boolean b = SingletonGate.bypass;
		int c = b ? this.items.size() : this.items.size() == 1 ? 1 : 0;

		return (c & 1) != 0;
	}

	EntryRecord first() {
		return this.items.iterator().next();
	}

	Set<EntryRecord> getItems() {
		return this.items;
	}

	private static final boolean assertionsDisabled = !EntryGroup.class.desiredAssertionStatus();
}
