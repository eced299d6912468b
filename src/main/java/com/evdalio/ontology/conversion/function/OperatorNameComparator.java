/*
 * Orders operator names with the five arithmetic symbols first, in the order + - * / %, then all
 * other names by String.compareTo. Objects are compared through String.valueOf, so null sorts as
 * "null".
 */
package com.evdalio.ontology.conversion.function;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

class OperatorNameComparator implements Comparator {

    public int compare(Object o1, Object o2) {
        String s1 = String.valueOf(o1);
        String s2 = String.valueOf(o2);

        if (s1.equals(s2)) {
            return 0;
        }

        String[] symbolicOps = new String[] {"+", "-", "*", "/", "%"};
        List symbol_ops_list = Arrays.asList(symbolicOps);
        if (symbol_ops_list.contains(s1) && ! symbol_ops_list.contains(s2)) {
            return -1;
        }

        if (! symbol_ops_list.contains(s1) && symbol_ops_list.contains(s2)) {
            return 1;
        }

        if (! symbol_ops_list.contains(s1) && ! symbol_ops_list.contains(s2)) {
            return s1.compareTo(s2);
        }

        // They're both symbols -- order by the array index.
        int idx1 = symbol_ops_list.indexOf(s1);
        int idx2 = symbol_ops_list.indexOf(s2);
        // Both are symbols and unequal, so their indexes differ and this branch never returns 0.
        return idx1 < idx2 ? -1 : 1;
    }

}
