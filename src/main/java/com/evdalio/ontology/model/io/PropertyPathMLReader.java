/*
 * A SAX sub-mapper that rebuilds a PropertyPath from XML in two phases. While parsing, tag
 * trackers store only raw id and name strings in a PropPathRec. The source class element creates
 * the record, each component element adds a StepRec, and a restricted target element fills in the
 * cast of the last step. Afterwards getMappedObject resolves those strings against the ontology
 * given to setOntology and builds the path step by step. Resolution failures go to the owning
 * reader's handlePPReadingError. reset clears the record between paths.
 */
package com.evdalio.ontology.model.io;

import com.ibm.is.vr.client.impl.UniqueIdDeserializationException;
import com.evdalio.beans.model.ConceptNotFoundException;
import com.evdalio.id.UniqueCustomAttrID;
import com.evdalio.id.UniqueID;
import com.evdalio.ontology.metadataobjects.analysis.MDHeuristics;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.PropertyPathStep;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;
import com.evdalio.xml.sax.SAXSubMapper;
import com.evdalio.xml.sax.TagTracker;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.xml.sax.Attributes;

public class PropertyPathMLReader extends SAXSubMapper implements OntoMLTags {
    
    /**
     * Created by the source class tracker and then changed by the component and restricted target
     * trackers. The source class element must therefore come before the first component.
     */
    private PropPathRec fPropPathRec;

    /**
     * Copied into each PropPathRec when it is created, so setOntology must be called before the
     * source class element is parsed.
     */
    private Ontology fOntology;

    private static final Logger LOGGER = ULog.getLogger(PropertyPathMLReader.class);
	private AbstractSAXOntolReader fOntologyReader;
    
    public PropertyPathMLReader(AbstractSAXOntolReader ontolReader) { 
    	fOntologyReader = ontolReader;
    }
    
	public AbstractSAXOntolReader getOntologyReader() {
		return fOntologyReader;
	}

    public void setOntology(Ontology ont) {
        fOntology = ont;
    }
    
    public PropPathRec getPropPathRec() {
        return fPropPathRec;
    }

    /**
     * Returns null when no source class has been read since the last reset.
     */
    public PropertyPath getPropertyPath() throws ConceptNotFoundException { 
        return fPropPathRec == null ? null : fPropPathRec.makePP();
    }
    
    public void onNewDocument() {
    }
    
    /**
     * Clears only the record. The ontology and the owning reader are kept.
     */
    public void reset() { 
        fPropPathRec = null; 
    }
    
    /**
     * Builds the tracker tree root → property → {propertySource, component → restrictedTarget}.
     * The property tracker itself does nothing when the element starts.
     */
    public void createTagTrackerSubNetwork(TagTracker root) {
        TagTracker propertyTT = new TagTracker();
        TagTracker sourceClassRefTracker = new TagTracker() {
            public void onStart(String namespaceURI, String localName,
                    String qName, Attributes attr) {
                String srcClsName = attr.getValue(LABEL);
                // Ids are read from the literal "uid" attribute, the same literal that
                // PropertyPathXMLWriter writes for steps.
                String srcClsIDStr = attr.getValue("uid");
                fPropPathRec = new PropPathRec(fOntology, srcClsIDStr, srcClsName);                
            }
        };
        TagTracker componentTT = new TagTracker() {
			public void onStart(String namespaceURI, String localName,
                    String qName, Attributes attr) {
                String directPropID = attr.getValue("uid");
                String directPropName = attr.getValue(LABEL);
                String idx = attr.getValue(INDEX);
                // A missing index becomes the Integer.MIN_VALUE sentinel for "no index", which is
                // the value the writer checks. For example, index="2" gives 2, and a non-numeric
                // value throws NumberFormatException.
                int index = idx != null ? Integer.parseInt(idx) : Integer.MIN_VALUE;
                fPropPathRec.addStep(directPropID, directPropName, index);
            }
        };
        TagTracker restrictedTargetTT = new TagTracker() {
            public void onStart(String namespaceURI, String localName,
                    String qName, Attributes attr) {
                String name = attr.getValue(LABEL);
                String idStr = attr.getValue("uid");
                // Changes the most recently added step, so this element must be nested inside its
                // own component element.
                fPropPathRec.castCurrentStep(idStr, name);
            }
        };
        
        root.track(PROPERTY_PATH, propertyTT);
        propertyTT.track(PROPERTY_PATH_SOURCE_CLASS, sourceClassRefTracker);        
        propertyTT.track(COMPONENT, componentTT);
        componentTT.track(PROPERTY_PATH_RESTRICTED_TARGET, restrictedTargetTT);
    }
    
    public Object getMappedObject() {
    	try {
			return getPropertyPath();
		} catch (ConceptNotFoundException e) {
			this.getOntologyReader().handlePPReadingError(e, "reading property path");
			// Runs only if the handler returns. With assertions enabled this throws an
			// AssertionError; otherwise null is returned.
			assert false : e;
			return null;
		}
    }
    
    /**
     * A non-static inner class that holds unresolved strings until makePP looks them up in the
     * ontology.
     */
    public class PropPathRec {
        
        private Ontology fOntology;
        private String fSrcClassIDStr;
        private String fSrcClassName;
        private List fStepRecs;
        
        PropPathRec(Ontology ontology, String srcClassIDStr, 
        		    String srcClsName) {
            fOntology = ontology;
            fSrcClassIDStr = srcClassIDStr;
            fSrcClassName = srcClsName;
            fStepRecs = new ArrayList(2);
        }
        
        void castCurrentStep(String castedTrgClsIDStr, String castedTrgClsName) {
            StepRec currentStep = (StepRec) CollectionUtil.getLast(fStepRecs);
            currentStep.fCastedTargetClassIDStr = castedTrgClsIDStr;
            currentStep.fCastedTargetClassName = castedTrgClsName;
        }

        /**
         * Resolves the source class and starts from its empty path. Each step's property is then
         * resolved against the class the path currently ends at, and the step is appended. For
         * example, in Person.address.city, "address" is looked up with Person and "city" with the
         * target of address.
         */
        PropertyPath makePP() throws ConceptNotFoundException {
        	OMSimpleClass srcCls = (OMSimpleClass) getConceptOrThrowException(
        			fSrcClassIDStr, CLASS, fSrcClassName, null);
        	PropertyPath pp = srcCls.getEmptyPropertyPath();
            for (int i = 0; i < fStepRecs.size(); i++) {
                StepRec stepRec = (StepRec) fStepRecs.get(i);
                // Recomputed from the path built so far, so each step depends on the steps
                // resolved before it.
                OMSimpleClass srcClass = getSourceClassOfNextStep(pp);
                // Only the property lookup passes a source class. That class is needed for the
                // name fallback when reading views.
                OMFunction prop = (OMFunction) getConceptOrThrowException(
                		stepRec.fDirectPropIDStr, PROPERTY, stepRec.fDirectPropName, 
                		srcClass);
                final String castedTargetClassIDStr = stepRec.fCastedTargetClassIDStr;
                OMSimpleClass castedTargetCls = castedTargetClassIDStr == null ? null : 
                	(OMSimpleClass) getConceptOrThrowException(
                			castedTargetClassIDStr, CLASS, 
                			stepRec.fCastedTargetClassName, null);
                PropertyPathStep step = new PropertyPathStep(prop, srcClass, castedTargetCls, 
                		stepRec.fIndex, false, true);
                // pathByAdding returns a path that is assigned back, so the loop always extends
                // the latest path.
                pp = pp.pathByAdding(step, true);
            }
            
            return pp;
        }
        
        /** @param conceptType the role that the concept of the step plays (class or property)
         * @param srcClass matters only for property, to improve 
         * 		matching in views
         * @return concept matching the spec. from {@link #makePP()}
         * @throws ConceptNotFoundException */
        private OMConcept getConceptOrThrowException(String idStr,
                String conceptType, String conceptName, OMSimpleClass srcClass) 
                														throws ConceptNotFoundException {
            // The id string must be present, so a step or class element without a uid fails here
            // when assertions are enabled.
            assert idStr != null;
            UniqueID uid = null;
            // A malformed id leaves uid null, and it is then handled exactly like an id that was
            // not found.
            try {
                uid = UniqueID.deserialize(idStr);
            } catch (UniqueIdDeserializationException e) { 
                // handled further...
            }
            OMConcept concept = uid == null ? null : fOntology.getByID(uid);
            // Falls back to a name lookup on srcClass only when all of these hold: views are being
            // read, the id was not found, this is a property lookup, the id is a custom attribute
            // id and the heuristic is enabled. A null uid fails the instanceof test.
            if (fOntologyReader.isReadingViews() && concept == null && srcClass != null && 
            		uid instanceof UniqueCustomAttrID &&
            		MDHeuristics.isMatchViewCustomAttributePropertiesByName()) {
            	concept = srcClass.getPropertyDirectOrInherited(conceptName);
            }
            if (concept == null) { 
            	
            	// The reading activity is left null, and the context names the whole path through
            	// getNameRepr.
            	ReaderErrorItem errorItem = new ReaderErrorItem(null, 
            			"property path: " + getNameRepr(), conceptType, idStr, conceptName);
            	if (fOntologyReader.isReadingViews())
            		// we don't want to give errors in the log when views can't be matched...
            		throw new ConceptNotFoundException(errorItem) {
                        protected boolean shouldLogOnCreation() {
                        	return false;
                        }
                    };
                else
                	throw new ConceptNotFoundException(errorItem);
            }
            return concept;
        }

        private OMSimpleClass getSourceClassOfNextStep(PropertyPath pp) {
            // An empty path gives the source class. Otherwise this is the simple target of the
            // path so far.
            OMSimpleClass srcClass = pp.size() == 0 ? pp.getSourceClass() : 
                pp.getSimpleTargetOf();
            return srcClass;
        }
        
        public void addStep(String propIDStr, String directPropName, int index) {
            fStepRecs.add(new StepRec(propIDStr, directPropName, index));
        }
        
        public String getNameRepr() {
        	return CollectionUtil.asString(fStepRecs, null,
        			fSrcClassName + ".", "", ".");
        }

        public String toString() {
            return getNameRepr();
        }
        
    }
    
    /**
     * Raw strings for one step. The two cast fields stay null unless castCurrentStep fills them in
     * later.
     */
    private static class StepRec {
        
        private String fDirectPropIDStr;
        private String fCastedTargetClassIDStr;
        private String fDirectPropName;
        private String fCastedTargetClassName;
        /**
         * Integer.MIN_VALUE means the step has no index.
         */
        private int fIndex;

        public StepRec(String directPropIDStr, String directPropName, int index) {
            fDirectPropIDStr = directPropIDStr;
            fIndex = index;
            fDirectPropName = directPropName;
        }
        
        public String toString() {
            return getNameRepr();
        }

        /**
         * For example, name "address" with index 2 and cast "HomeAddress" gives
         * "address[2](restricted to HomeAddress)". Without an index or cast the result is just
         * "address".
         */
        public String getNameRepr() {
            StringBuffer buf = new StringBuffer(20);
            buf.append(fDirectPropName);
            if (fIndex != Integer.MIN_VALUE)
                buf.append("[" + fIndex + "]");
            if (fCastedTargetClassName != null)
                buf.append("(restricted to " + fCastedTargetClassName + ")");
            return buf.toString();
        }
    }
}
