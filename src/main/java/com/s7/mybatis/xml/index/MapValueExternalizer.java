/*
 * Turns the index value, a map from strings to integer sets, into bytes for IntelliJ storage and
 * back again. save writes the entry count, then for each entry its UTF key, the size of its set
 * and each integer in turn. read consumes the same layout in the same order, so the two methods
 * must always be changed together.
 */
package com.s7.mybatis.xml.index;

import com.intellij.util.containers.ContainerUtil;
import com.intellij.util.io.DataExternalizer;
import com.intellij.util.io.DataInputOutputUtil;
import com.intellij.util.io.IOUtil;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

class MapValueExternalizer implements DataExternalizer<Map<String, Set<Integer>>> {
    private MapValueExternalizer() {
    }

    /**
     * The scope argument is never used, which is why MapperXmlIndex can pass null here.
     */
    MapValueExternalizer(IndexScope scope) {
        this();
    }

    @Override // com.intellij.util.io.DataExternalizer
    public void save(@NotNull DataOutput dataOutput, Map<String, Set<Integer>> map) throws IOException {
        boolean bl = XmlFileIndexer.flag;
        // Example: {"id" -> {3, 5}} is written as 1, "id", 2, 3, 5, with the two integers in the
        // set's iteration order; an empty map writes only 0.
        DataInputOutputUtil.writeINT(dataOutput, map.size());
        Iterator<Map.Entry<String, Set<Integer>>> iterator = map.entrySet().iterator();
        Map.Entry entry;
        Set values;
        block5:
        do {
            if (!iterator.hasNext()) return;
            entry = iterator.next();
            IOUtil.writeUTF(dataOutput, (String) entry.getKey());
            values = (Set) entry.getValue();
            DataInputOutputUtil.writeINT(dataOutput, values.size());
            Iterator valueIterator = values.iterator();
            do {
                if (!valueIterator.hasNext()) {
                    if (!bl) continue block5;
                    return;
                }
                Integer value = (Integer) valueIterator.next();
                DataInputOutputUtil.writeINT(dataOutput, value);
            } while (!bl);
        } while (true);
    }

    @Override // com.intellij.util.io.DataExternalizer
    public Map<String, Set<Integer>> read(@NotNull DataInput dataInput) throws IOException {
        boolean bl = XmlFileIndexer.flag;
        int size = DataInputOutputUtil.readINT(dataInput);
        int i = 0;
        // Sized from the stored count; a count of zero returns an empty map without reading
        // anything further.
        Map<String, Set<Integer>> map = ContainerUtil.newHashMap(size);
        while (true) {
            if (i >= size) return map;
            String key = IOUtil.readUTF(dataInput);
            int valueCount = DataInputOutputUtil.readINT(dataInput);
            if (bl) return map;
            // computeIfAbsent adds to the existing set if the stream repeats a key, instead of
            // replacing the earlier values.
            Set<Integer> values = map.computeIfAbsent(key, k -> new HashSet<Integer>(valueCount));
            int j = 0;
            while (true) {
                if (j < valueCount) {
                    int value = DataInputOutputUtil.readINT(dataInput);
                    values.add(value);
                    ++j;
                    if (!bl) continue;
                }
                ++i;
                break;
            }
            if (!bl) continue;
            break;
        }
        return map;
    }

}
