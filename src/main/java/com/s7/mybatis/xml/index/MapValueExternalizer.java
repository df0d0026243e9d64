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

    MapValueExternalizer(IndexScope scope) {
        this();
    }

    @Override // com.intellij.util.io.DataExternalizer
    public void save(@NotNull DataOutput dataOutput, Map<String, Set<Integer>> map) throws IOException {
        boolean bl = XmlFileIndexer.flag;
        DataInputOutputUtil.writeINT(dataOutput, map.size());
        Iterator<Map.Entry<String, Set<Integer>>> iterator = map.entrySet().iterator();
        Map.Entry entry;
        Set set;
        block5:
        do {
            if (!iterator.hasNext()) return;
            entry = iterator.next();
            IOUtil.writeUTF(dataOutput, (String) entry.getKey());
            set = (Set) entry.getValue();
            DataInputOutputUtil.writeINT(dataOutput, set.size());
            Iterator iterator2 = set.iterator();
            do {
                if (!iterator2.hasNext()) {
                    if (!bl) continue block5;
                    return;
                }
                Integer n = (Integer) iterator2.next();
                DataInputOutputUtil.writeINT(dataOutput, n);
            } while (!bl);
        } while (true);
    }

    @Override // com.intellij.util.io.DataExternalizer
    public Map<String, Set<Integer>> read(@NotNull DataInput dataInput) throws IOException {
        boolean bl = XmlFileIndexer.flag;
        int n = DataInputOutputUtil.readINT(dataInput);
        int n2 = 0;
        Map<String, Set<Integer>> map = ContainerUtil.newHashMap((int) n);
        while (true) {
            if (n2 >= n) return map;
            String string = IOUtil.readUTF(dataInput);
            int n3 = DataInputOutputUtil.readINT(dataInput);
            if (bl) return map;
            Set<Integer> set = map.computeIfAbsent(string, string2 -> new HashSet<Integer>(n3));
            int n4 = 0;
            while (true) {
                if (n4 < n3) {
                    int n5 = DataInputOutputUtil.readINT(dataInput);
                    set.add(n5);
                    ++n4;
                    if (!bl) continue;
                }
                ++n2;
                break;
            }
            if (!bl) continue;
            break;
        }
        return map;
    }

}
