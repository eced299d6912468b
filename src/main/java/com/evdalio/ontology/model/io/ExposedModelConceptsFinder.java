/*
 * Finds the properties the metamodel shows to users and records where each one was found.
 * getExposedConversionProps first collects the visible section properties of GUI definitions for
 * instance classes and union superclasses in exposed namespaces, and adds representation and
 * sort-by properties. It then walks the concepts each formula uses to find the conversion
 * properties. While it walks, it fills two location multimaps held in instance fields.
 * toLocationsString and toWikiLocationsString only read those maps, so they report something only
 * after getExposedConversionProps has run on the same instance.
 */
package com.evdalio.ontology.model.io;

import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.SectionMDGUIDef;
import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.util.junit.ProjectTestCase;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.TreeStringBuffer;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementPresenter;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.collections.MultiSetHashMap;
import com.evdalio.util.junit.UTestCase;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ExposedModelConceptsFinder {

    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 " //$NON-NLS-1$
        + "Property of Acme \u00a9 Copyright Acme Corp. 2006  " //$NON-NLS-1$
        + "All Rights Reserved."; //$NON-NLS-1$

    /**
     * Values are either descriptive strings such as "guidef of ..." or "repr of ...", or the
     * OMFunction whose formula uses the key property; toLocationsString follows the OMFunction
     * values upward as a chain of parents.
     */
    private MultiMap/*<OMFunction|, Object[location]>*/ fProp2LocationsMap = 
        new MultiSetHashMap(32, 8);
    
    /**
     * Same keys as the plain map, but the string values use display names for wiki output; the
     * parent OMFunction values are added the same way.
     */
    private MultiMap/*<OMFunction|, Object[Wiki markup location]>*/ fProp2WikiLocationsMap = 
        new MultiSetHashMap(32, 8);
    
	/**
	 * When no test case is running, namespaces whose physical package name is in
	 * ISOLATED_TEST_MODELS count as hidden; in every other case the result depends only on
	 * isWrappingEObject.
	 */
	private boolean isExposed(OMNameSpace folder) {
        // isolated test models are hidden when no test case is running
        if (UTestCase.getCurrentTestCase() == null) {
            if (CollectionUtil.contains(ProjectTestCase.ISOLATED_TEST_MODELS, 
                    folder.getPhysicalEPackage().getName())) {
                return false;
            }
        }
		return folder.isWrappingEObject();
	}
    
    /**
     * Exposure is checked only for the GUI-definition branch; the representation branch runs for
     * every instance class whatever its namespace. Only the representation property gets location
     * entries; the sort-by property joins the set without any.
     */
    private Set getExposedProps(boolean includeReprProps) {
        Set exposedProps = new HashSet(512);
        Collection simpleClasses = getM2().getClassManager().getSimpleClasses();
        for (Iterator iterator = simpleClasses.iterator(); iterator.hasNext();) {
            OMSimpleClass cls = (OMSimpleClass) iterator.next();
            // Union superclasses count here, but the representation branch below accepts only
            // instance class types.
            if (cls.getMappingType().isInstanceClassType() || cls.getMappingType() == ClassMappingType.UNION_SUPERCLASS) {
                if (isExposed(cls.getNameSpace())) {//Graphical Def!
                    List allGuiDefs = cls.getAllGuiDefs();
                    for (Iterator itGuidefs = allGuiDefs.iterator(); itGuidefs.hasNext();) {
                        ClassMDGUIDef guidef = (ClassMDGUIDef) itGuidefs.next();
                        OMSimpleClass guidefCls = guidef.getGraphicallyDefinedClass();
                        for (Iterator itSections = guidef.getAllSectionDefs().iterator(); itSections.hasNext();) {
                            SectionMDGUIDef section = (SectionMDGUIDef)itSections.next();
                            for (Iterator itProps = section.getVisibleProperties().iterator(); itProps.hasNext();) {
                                OMFunction prop = (OMFunction) itProps.next();
                                exposedProps.add(prop);
                                // The location names the graphically defined class of the GUI
                                // definition, which is not necessarily cls.
                                fProp2LocationsMap.add(prop, "guidef of " + toClassNameWithDispName(guidefCls));
                                fProp2WikiLocationsMap.add(prop, getLocationInDisplayedTerms(guidefCls, section, prop, guidef));
                            }
                        }
                    }
                }
            }
            if (includeReprProps) {//side case only if repr props are also needed!
                if (cls.getMappingType().isInstanceClassType()) {
                    OMFunction reprProp = cls.getRepresentationProperty();
                    if (reprProp != null) {
                        exposedProps.add(reprProp);
                        fProp2LocationsMap.add(reprProp, "repr of " + toClassNameWithDispName(cls));
                        fProp2WikiLocationsMap.add(reprProp, "Representation for instances of class '" + getDisplayNameFromResourceOnly(cls, cls.getFullName() + " (no display name)") + "'");
                    }
                    OMFunction sortByProperty = cls.getSortByProperty();
                    // Skipped when it is the same object as the representation property, which was
                    // already added above.
                    if (sortByProperty != null && sortByProperty != reprProp){
                        exposedProps.add(sortByProperty);
                    }
                }
            }
        }
        return exposedProps;
    }


    /**
     * The property's display name is resolved against the graphically defined instance class, or
     * against guidefCls when there is none, giving for example "Class 'Order', section 'General',
     * property 'Amount'".
     */
    private String getLocationInDisplayedTerms(OMSimpleClass guidefCls, SectionMDGUIDef section, OMFunction prop, ClassMDGUIDef guidef) {
        OMSimpleClass graphicallyDefinedInstanceClass = guidef.getGraphicallyDefinedInstanceClass();
        if (graphicallyDefinedInstanceClass == null) {
            graphicallyDefinedInstanceClass = guidefCls;
        }
        return "Class '" + getDisplayNameFromResourceOnly(guidefCls, "no display name") + "', section '" + section.getName() 
            + "', property '" + prop.getMDDisplayName(graphicallyDefinedInstanceClass) + "'";
    }

    private Ontology getM2() {
        return PersistenceUtil.getProjectModel().getMetaModel();
    }

    /**
     * For a class with full name "a.B" and no stored display name, this gives "a.B (no display
     * name)".
     */
    private String toClassNameWithDispName(OMSimpleClass guidefCls) {
        String dispName = getDisplayNameFromResourceOnly(guidefCls, "no display name");
        return guidefCls.getFullName() + " (" +dispName+ ")";
    }


    /**
     * Reads only the display name that is actually stored, with no fallback to the class name;
     * returns defaultIfNone when that is null.
     */
    private String getDisplayNameFromResourceOnly(OMSimpleClass guidefCls, String defaultIfNone) {
        String dispName = guidefCls.getDisplayNameNoFallbackOnName();
        if (dispName == null) {
            dispName = defaultIfNone;
        }
        return dispName;
    }

    /**
     * Plain form: "Locations: " followed by each location on its own tab-indented line.
     */
    public String toLocationsString(OMFunction prop) {
        return toLocationsString(prop, "Locations: \n\t", "", "\n\t", fProp2LocationsMap);
    }

    /**
     * Wiki form: the locations one per line, wrapped in verbatim tags.
     */
    public String toWikiLocationsString(OMFunction prop) {
        return toLocationsString(prop, "<verbatim>\n", "\n</verbatim>", "\n", fProp2WikiLocationsMap);
    }
    
    /**
     * A String location is returned as it is. An OMFunction location means the property was found
     * in that parent's formula, so the presenter climbs the parents by following each one's first
     * recorded location while it is an OMFunction. It stops at the first non-function and appends
     * the whole location collection found there.
     */
    private String toLocationsString(OMFunction prop, String prefix, String suffix, final String separator, 
            final MultiMap prop2LocationsMap) {
        return CollectionUtil.asString(prop2LocationsMap.getValues(prop), 
            new ElementPresenter() {
                
                public String present(Object obj) {
                    if (obj instanceof String) {
                        String s = (String)obj;
                        return s;
                    }
                    if (obj instanceof OMFunction) {
                        OMFunction parentProp = (OMFunction)obj;
                        TreeStringBuffer buf = 
                            new TreeStringBuffer(100);
                        while (parentProp != null) {
                            // The identity check picks plain mode, which lists each parent's full
                            // name with growing indentation; wiki mode prints only the final
                            // locations.
                            if (prop2LocationsMap == fProp2LocationsMap) {
                                buf.append(parentProp.getFullName());
                                buf.indent();
                            }
                            Collection locations = CollectionUtil.emptyIfNull(prop2LocationsMap.getValues(parentProp));
                            // Only the first location of each parent is followed, so the iteration
                            // order of the multimap's value collection decides which path is
                            // shown.
                            Object firstLocation = locations.isEmpty() ? null : locations.iterator().next();
                            if (firstLocation instanceof OMFunction) {
                                parentProp = (OMFunction) firstLocation;
                            }
                            else {
                                parentProp = null;
                                buf.append("" + locations);
                            }
                        }
                        return buf.toString();
                    }
                    // Only String and OMFunction values are ever stored; anything else fails the
                    // assertion, or falls back to its string form when assertions are off.
                    assert false : StringUtil.toStringWithClassName(obj);
                    return ""+obj;
                }
        
            }, prefix, suffix, separator);
    }
    
    /**
     * Uses the exposed properties including representation properties as roots, then gathers
     * recursively from each; this call is what fills both location maps.
     */
    public Set getExposedConversionProps() {
        Set convProps = new HashSet(128);
        Set exposedProps = getExposedProps(true);
        for (Iterator iterator = exposedProps.iterator(); iterator.hasNext();) {
            OMFunction prop = (OMFunction)iterator.next();
            gatherConversionProps(prop, convProps);
        }
        return convProps;
    }

    /**
     * Adds prop when it is a conversion property, then recurses into each used concept. A
     * PropertyPath contributes its last property, and concepts of any other type are ignored. Each
     * used property gets prop recorded as a location, which is how a property reached only through
     * formulas can be traced back to an exposed root.
     */
    private void gatherConversionProps(OMFunction prop, Set convPropsInOut) {
        if (prop.isConversionProp()) {
            convPropsInOut.add(prop);
        }
        List usedConcepts = prop.getMappingType().getUsedConcepts(prop);
        for (Iterator itUsedConcepts = usedConcepts.iterator(); itUsedConcepts.hasNext();) {
            Object usedConcept = itUsedConcepts.next();
            OMFunction usedProp = null;
            if (usedConcept instanceof OMFunction) {
                usedProp = (OMFunction)usedConcept;
            }
            else if (usedConcept instanceof PropertyPath) {
                PropertyPath pp = (PropertyPath)usedConcept;
                usedProp = pp.getLast();
            }
            if (usedProp != null) {
                fProp2LocationsMap.add(usedProp, prop);
                fProp2WikiLocationsMap.add(usedProp, prop);
                gatherConversionProps(usedProp, convPropsInOut);
            }
        }        
    }

}
