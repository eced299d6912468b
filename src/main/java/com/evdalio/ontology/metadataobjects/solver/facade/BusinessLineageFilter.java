/*
 * Narrows a collection of MD objects to those flagged for business lineage in two steps. A first
 * pass keeps only objects whose meta class is included in business lineage at all. The rest are
 * grouped by which inclusion property applies to their class, a database-specific one for
 * subclasses of its source class and a general one otherwise. Each group is then navigated along
 * its property, and only objects whose value is Boolean.TRUE are kept, so the result is ordered
 * group by group rather than in input order.
 */
package com.evdalio.ontology.metadataobjects.solver.facade;

import com.evdalio.ontology.genapi.wb.OMWB_ASCLModel;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.analysis.MDAnalyzer;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.util.Filter;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.MultiListHashMap;
import com.evdalio.util.collections.MultiListMap;
import com.evdalio.util.collections.MultiMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class BusinessLineageFilter implements LineageFilter {
  public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006  All Rights Reserved.";

  private static BusinessLineageFilter fInstance = new BusinessLineageFilter();

  private BusinessLineageFilter() {
  }

  public static BusinessLineageFilter getInstance() {
    return fInstance;
  }

  public List getAccepted(Collection mdos) {
    // Class-level screen: objects whose meta class is not included in business lineage are dropped
    // before any property navigation.
    mdos = CollectionUtil.getAllMatching(mdos.iterator(), new Filter() {
      public boolean accepts(Object o) {
        BaseMDObject mdo = (BaseMDObject) o;
        return mdo.getMetaClass().isIncludedInBusinessLineage();
      }
    });

    MultiListMap prop2MdosMap = partitionMdosByAppropriateProp(mdos);
    // The value passed is only an initial capacity; the list grows as needed.
    List acceptedMdos = new ArrayList(mdos.size() / 2);
    for (Iterator iterator = prop2MdosMap.keySet().iterator(); iterator.hasNext();) {
      OMFunction isInBLProp = (OMFunction) iterator.next();
      List partialMdos = prop2MdosMap.getValueList(isInBLProp);
      addToAcceptedMdos(partialMdos, isInBLProp, acceptedMdos);
    }
    return acceptedMdos;
  }

  private MultiListMap partitionMdosByAppropriateProp(Collection mdos) {
    OMWB_ASCLModel omAscl = OMWB_ASCLModel.INSTANCE;
    OMFunction generalInclusionProp = omAscl.getMainObject_isIncludedInBusinessLineage();
    // Only one specific property is checked, the database-level flag; every other class falls back
    // to the general property.
    List specificInclusionProps = CollectionUtil.asList(new OMFunction[]{omAscl.getDatabase_isDBIncludedInBusinessLineage()});
    MultiListMap prop2MdosMap = new MultiListHashMap(specificInclusionProps.size() + 1);
    // Groups objects into lists keyed by the property the mapper picks for each one's meta class.
    CollectionUtil.classify(mdos, prop2MdosMap, makeFittingInclusionPropGetter(specificInclusionProps, generalInclusionProp), null);
    return prop2MdosMap;
  }

  private ElementMapper makeFittingInclusionPropGetter(final List specificInclusionProps, final OMFunction generalInclusionProp) {
    ElementMapper fittingInclusionPropGetter = new ElementMapper() {
      public Object map(Object o) {
        BaseMDObject mdo = (BaseMDObject) o;
        OMSimpleClass cls = mdo.getMetaClass();
        return getFittingInclusionProp(cls, specificInclusionProps, generalInclusionProp);
      }
    };
    return fittingInclusionPropGetter;
  }


  /**
   * Specific properties are tried in list order and the first whose source class is a superclass
   * of cls wins; if none matches, the general property is returned.
   */
  private Object getFittingInclusionProp(OMSimpleClass cls, List specificInclusionProps, OMFunction generalInclusionProp) {
    for (int i = 0; i < specificInclusionProps.size(); i++) {
      OMFunction prop = (OMFunction) specificInclusionProps.get(i);
      if (cls.isSubclassOf(prop.getSourceClass())) return prop;
    }

    return generalInclusionProp;
  }

  private void addToAcceptedMdos(List partialMdos, OMFunction inBLProp, List acceptedMdos) {
    // Reads the inclusion flag for each object in the group by navigating the property's path,
    // giving a map from object to its values.
    MultiMap mdo2BooleanMap = MDAnalyzer.navigateM2PP(partialMdos, inBLProp.getPropertyPath(), false, false, false);
    MultiListHashMap boolean2MdosMap = new MultiListHashMap(2, partialMdos.size());
    // Inverts the map so objects are listed under the Boolean value they hold; objects holding
    // FALSE or no value never appear under TRUE.
    CollectionUtil.mirror(mdo2BooleanMap, boolean2MdosMap);
    List includedPartialMdos = boolean2MdosMap.getValueList(Boolean.TRUE);
    // The TRUE list can be missing when no object in the group is included, so the null check
    // avoids adding nothing as an error.
    if (includedPartialMdos != null) {
      acceptedMdos.addAll(includedPartialMdos);
    }
  }
}
