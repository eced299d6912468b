/*
 * Records, for each value element, the converters it came from, keeping a list per element so one
 * element can have several origins. The backing multimap is created lazily on the first addition,
 * so before any addition the read methods fall back to empty results and getItemToConvertersMap
 * returns null. Readers can ask for the converters of one element or for the distinct converters
 * of all elements.
 */
package com.evdalio.ontology.metadataobjects.solver.converter;

import com.evdalio.ontology.model.constraints.Converter;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.MultiListHashMap;
import com.evdalio.util.collections.MultiMap;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class MultiConverterTable implements Converter {
  private MultiListHashMap fItem2OriginInstanceLinksMap;

  public void addValueElementOrigin(Collection valueElems, Converter converter) {
    if (CollectionUtil.isEmpty(valueElems)) return;

    // The map is sized only on first use; later calls reuse it whatever size they pass.
    ensureMapCreated(valueElems.size());
    for (Iterator iterator = valueElems.iterator(); iterator.hasNext();) {
      Object elem = iterator.next();
      addItemOrigin(elem, converter);
    }

  }

  private void addItemOrigin(Object elem, Converter converter) {
    fItem2OriginInstanceLinksMap.add(elem, converter);
  }

  private void ensureMapCreated(int expectedItemCount) {
    if (fItem2OriginInstanceLinksMap == null) {
      // Initial capacity is 1.3 times the expected count, cast down: 10 elements give 13, and the
      // single-item overload's 11 gives 14.
      fItem2OriginInstanceLinksMap = new MultiListHashMap((int) (expectedItemCount * 1.3), 2);
    }
  }

  public Set getAllConverters() {
    // A null map means nothing was added, so an empty set is returned.
    if (fItem2OriginInstanceLinksMap == null) return new LinkedHashSet();
    Collection allValuesWithRepetitions = fItem2OriginInstanceLinksMap.getAllValues();
    // A LinkedHashSet drops converters that appear for several elements while keeping the order in
    // which the map yields them.
    Set result = new LinkedHashSet(allValuesWithRepetitions.size());
    result.addAll(allValuesWithRepetitions);
    return result;
  }

  public Object accept(ConverterVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }

  public void addValueElementOrigin(Object item, Converter converter) {
    ensureMapCreated(11);
    addItemOrigin(item, converter);
  }

  public MultiMap getItemToConvertersMap() {
    return fItem2OriginInstanceLinksMap;
  }

  public List getConverters(Object item) {
    return fItem2OriginInstanceLinksMap == null ? Collections.EMPTY_LIST : fItem2OriginInstanceLinksMap.getValueList(item);
  }
}
