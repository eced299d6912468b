/*
 * Adapts projects written by older builds while they are read. One shared instance holds the file
 * version parsed by setOmlFileVersion. That version decides whether
 * checkForInverseEquivalenceConstraints collects duplicate equivalence constraints during reading,
 * and whether onEndProjReading deletes them before resetting the version to not set. Other helpers
 * rename versioned names that clash in a namespace, report the UPA load flag and set class mapping
 * types from metamodel descriptor properties. Because the state lives in one instance, a read must
 * set the version first and end with onEndProjReading.
 */
package com.evdalio.ontology.project.converter;

import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.OMFunctionInterface;
import com.evdalio.ontology.metamodel.MetaMetaModelApi;
import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.constraints.EquivalentConstraint;
import com.evdalio.ontology.model.constraints.RemoveConstraint;
import com.evdalio.ontology.model.util.Names;
import com.evdalio.ontology.project.io.BuildVersionVerifier;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ComparatorUtil;
import com.evdalio.util.collections.ElementPresenter;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Backwards compatibility handling for projects written by older builds.
 * 
 */
public class BackwardsCompatibility {
    private static final Logger LOGGER = ULog.getLogger(BackwardsCompatibility.class);
    
    /**
     * Marks a version string that could not be parsed; onEndProjReading leaves this value in
     * place.
     */
    private static double UNKNOWN_VERSION = Double.MAX_VALUE;
    /**
     * Marks that no file has set a version; as the smallest positive double it is below 542, so
     * inverse constraint handling is active in this state.
     */
    private static double VERSION_NOT_SET = Double.MIN_VALUE;
    
    /** build number supported by the application */
    public static final int SUPPORTED_BUILD_BY_COH = 398;
    
    /** first build number with unified equivalence constraints */
    private static final int UNIFIED_EQUIVALENCE_CONSTRAINT_VER = 542;
    
    /**
     * Version assumed when the file reports "N/A"; it is the number that "2.6.00018" would parse
     * to.
     */
    private static final int ASSUMED_VERSION_FOR_N_A = 2600018;
    private static final String N_A_STRING = "N/A";

	private static BackwardsCompatibility fInstance = null;
    
    private double fOmlFileVersion;
    
    /**
     * Holds two-element arrays {toRemove, toKeep} gathered during reading until onEndProjReading
     * deletes them.
     */
    private List fDuplicatedEquivalentConstraints = new ArrayList(10);

    
    private BackwardsCompatibility() { 
        // Passes the string form of VERSION_NOT_SET through the normal parser, which reads it back
        // as the same double.
        setOmlFileVersion(VERSION_NOT_SET + ""); // not set yet
    }
    
    public static synchronized BackwardsCompatibility getInstance() {
        if (fInstance == null) {
            fInstance = new BackwardsCompatibility();
        }
        return fInstance;
    }
    
    public void setOmlFileVersion(String omlVersion) {
        // Starts as unknown, so a parse failure leaves UNKNOWN_VERSION in place.
        fOmlFileVersion = UNKNOWN_VERSION;
        if (omlVersion.equals(N_A_STRING)) {
            fOmlFileVersion = ASSUMED_VERSION_FOR_N_A;
            return;
        }
        assert assertValidFileVersion(omlVersion);
        
        /* split build number if it has format
         * 2.6.00016-22-jun-2005 
         * 2.6.00016-22-jun-2005-patch
         * 2.6.0.00016-22-jun-2005 
         */
        if (   omlVersion.indexOf('-') != -1 
            && ! omlVersion.equalsIgnoreCase(MAX_DOUBLE_STRING)
            && ! omlVersion.equalsIgnoreCase(MIN_DOUBLE_STRING)) {
            // Keeps only the text before the first dash, e.g. "2.6.00016-22-jun-2005" becomes
            // "2.6.00016"; the string forms of the double limits are excluded because their
            // exponent contains a dash.
            omlVersion = omlVersion.substring(0, omlVersion.indexOf('-'));
        }
        try {
            int offset = 0;
               
            int firstDotIdx = omlVersion.indexOf(".");
            int lastDotIdx = omlVersion.lastIndexOf(".");
            // With two or more dots every dot is removed, so "2.6.00016" becomes 2600016; a single
            // dot is kept and parsed as a decimal point.
            if (firstDotIdx != lastDotIdx) {
        		/* 2.6.00016 -> 2600016
        		 * 3.0.1.00003 -> 30100003 
        		 */
                omlVersion = StringUtil.replaceAllOccurences(omlVersion, ".", "");
                assert omlVersion.indexOf(".") == -1;
            }
                
            fOmlFileVersion = Double.parseDouble(omlVersion);
            fOmlFileVersion += offset;
        } catch (NumberFormatException e) {
            // A non-numeric version is logged and the version stays unknown.
            LOGGER.warn("Could not interpret the build number: " + omlVersion, e);
        }
    }
    
    /**
     * Always returns true so it can sit inside an assert; with assertions enabled it fails for a
     * string containing a dash that is neither an exponent form nor a valid application build
     * number.
     */
    private static boolean assertValidFileVersion(String omlVersion) {
        if (   omlVersion.indexOf("-") != -1
            && omlVersion.indexOf("E-") == -1 // with exponent and negative sign, -XXX will appear
            && ! BuildVersionVerifier.validAppBuildNumber(omlVersion)) {
            assert false : omlVersion;
        };
        return true;
    }
    
    
    public String convertFormula(String expression) {
        if (fOmlFileVersion == UNKNOWN_VERSION) {
            return expression;
        }
        
        return expression;
    }
    
	
	/**
	 * If the version allows inverse constraints, deletes the collected duplicates and empties the
	 * list; then resets the version to not set unless it is unknown, which is kept.
	 */
	public void onEndProjReading(Ontology ont) throws ExtendedException {
        if (canHaveInverseEquivalentConstraints()) {
		    removeInverseEquivalenceConstraints();
		    fDuplicatedEquivalentConstraints.clear();
        }
        if (fOmlFileVersion == UNKNOWN_VERSION) {
            return;
        }
        setOmlFileVersion(VERSION_NOT_SET + ""); // not set in new proj
	}

    /**
     * Records a pair when another constraint of the same owner holds the same properties; system
     * concepts, and files at or above build 542, are ignored. If the other constraint's name ends
     * with "Inverse" it is the one removed, otherwise ec is removed and the other kept.
     */
    public void checkForInverseEquivalenceConstraints(EquivalentConstraint ec) throws ExtendedException {
        if (!canHaveInverseEquivalentConstraints() || ec.isSystemConcept()) {
            return;
        }
        
        final Iterator equivConstraints = ec.getOwner().getConstraints(2);
        final EquivalentConstraint otherEc = (EquivalentConstraint)CollectionUtil.getMatching(equivConstraints, ec, fInverseEquivalenceMatcher);
        if (otherEc != null) {
            final EquivalentConstraint toRemove; 
            final EquivalentConstraint toKeep;
            if (otherEc.getName().endsWith("Inverse")) {
                toRemove = otherEc;
                toKeep = ec;
            } else {
                toRemove = ec;
                toKeep = otherEc;
            }
            final EquivalentConstraint[] pair = {toRemove, toKeep};
            fDuplicatedEquivalentConstraints.add(pair);
        }
    }
    
    private static Comparator fInverseEquivalenceMatcher = new ComparatorUtil.MatchComparator() {
        public boolean doMatch(Object o1, Object o2) {
            if (o1 instanceof EquivalentConstraint && o2 instanceof EquivalentConstraint) {
                final EquivalentConstraint ec1 = (EquivalentConstraint)o1;
                final EquivalentConstraint ec2 = (EquivalentConstraint)o2;
                // Same-instance matches are excluded so a constraint never matches itself.
                return     ec1 != ec2  
                        && ec1.containsSameProperties(ec2.getProperties(), null);
            }
            return false;
        }
    };

    
    private void removeInverseEquivalenceConstraints() throws ExtendedException {
        if (!canHaveInverseEquivalentConstraints()) {
            return;
        }
        final Level loggingLevel = Level.INFO;
        
        final List report = new ArrayList(10);
        for (Iterator iter = fDuplicatedEquivalentConstraints.iterator(); iter.hasNext();) {
            final EquivalentConstraint[] pair = (EquivalentConstraint[])iter.next();
            final EquivalentConstraint toRemove = pair[0];
            final EquivalentConstraint toKeep = pair[1];
            
            // Pairs whose kept constraint is a system concept are skipped entirely, so their
            // duplicate is not removed either.
            if (toKeep.isSystemConcept()) {
                continue;
            }
            
            // delete duplicate constraint
            new RemoveConstraint(toRemove).execute();
            
            // Deletions whose kept constraint lies in a folder whose full name starts with
            // "fundamental" are left out of the report unless debug logging is on.
            if (LOGGER.isEnabledFor(loggingLevel)) { 
                if (  !toKeep.getFolder().getFullName().startsWith("fundamental") 
                    || LOGGER.isDebugEnabled()
                    ) {
                    report.add(new EquivalentConstraint[] {toRemove, toKeep});
                }
            }
        }
        
        if (LOGGER.isEnabledFor(loggingLevel) && !report.isEmpty()) {
            String info = 
                CollectionUtil.asString(report,
                                        fDeletionOfDuplicateEquivalencePresenter,
                                        "\nWhile unifying equivalence constraints, the following duplicates have been deleted:\n\t",
                                        "",
                                        "\n\t");
            LOGGER.log(loggingLevel, info); 
        }
        
    }
    
    /**
     * Formats a pair as name(first == second), duplicates name(first == second), in class "owner".
     */
    private static final ElementPresenter fDeletionOfDuplicateEquivalencePresenter = new ElementPresenter() {
        public String present(Object obj) {
            if (obj instanceof EquivalentConstraint[]) {
                final EquivalentConstraint[] pair = (EquivalentConstraint[])obj;
                return   ""
                       + toString(pair[0])
                       + ", duplicates "
                       + toString(pair[1])
                       + ", in class \"" + pair[1].getOwner().getLocalName() 
                       + "\""
                       ;
            }
            return "";
        }
        private String toString(EquivalentConstraint ec) {
            return ec.getName()
                   + "(" + ec.getFirstProperty().getLocalName() 
                   + " == " + ec.getSecondProperty().getLocalName()
                   + ")";
        }
    };
    
    
    /**
     * True for files older than build 542, for unknown versions and for the not-set state.
     */
    private boolean canHaveInverseEquivalentConstraints() {
        return   fOmlFileVersion < UNIFIED_EQUIVALENCE_CONSTRAINT_VER
              || fOmlFileVersion == UNKNOWN_VERSION;
    }

    /**
     * If a versioned name is taken in the namespace, tries successive version numbers above the
     * name's own until one is unused; e.g. a name at version 3 whose version 4 is also taken
     * becomes version 5. Unversioned or free names come back unchanged.
     */
    public String tolerateDuplicateNameIfDeletedByIncrementingVersion(String name, OMNameSpace ns) {
        if (   Names.isVersioned(name) 
            && ns.isNameInUse(name, ns.getMetaClass())
            ) {
            final String nameBase = Names.removeAllVersionSuffixes(name);
            int version = Names.extractVersionNumber(name);
            version++;
            String otherName;
            while (ns.isNameInUse(otherName = Names.composeVersionName(nameBase, version), ns.getMetaClass())) {
                version++;
            }
            assert otherName != null;
            assert Names.extractVersionNumber(otherName) > Names.extractVersionNumber(name); 
            name = otherName;
        }
        return name;
    }

    /**
     * Reports the UPA load flag that WorkSpace.readFromUpa sets for the length of its run.
     */
    public boolean isReadingPreFgpProject() {
    	return PersistenceUtil.getProjectContext().isUPALoadSession();
    }

	/**
	 * Acts only on metamodel-level objects. The inferredFrom property sets the
	 * subclass-by-attribute-value mapping and returns false, and the viewQL property sets the view
	 * mapping and returns true. Every other case returns true without changes.
	 */
	public boolean inferFromDescriptor(MDObject mdo, OMFunctionInterface metaFunc, List values) {
		// handle the added metamodel conformance
		if (mdo.getMetaLevel() == Ontology.METAMODEL) {
			final OMFunction metaprop = (OMFunction) metaFunc;
			final int metaLevelOfProp = metaprop.getMetaLevel();
			if (metaprop == MetaMetaModelApi.get_metamodel_information_model_Class_inferredFrom(metaLevelOfProp)) {
				((OMSimpleClass) mdo).setMappingType(ClassMappingType.SUBCLASS_BY_ATTR_VALUE);
				return false;
			} else if (metaprop == MetaMetaModelApi.get_metamodel_information_model_Class_viewQL(metaLevelOfProp)) {
				((OMSimpleClass) mdo).setMappingType(ClassMappingType.VIEW);
				return true;
			}
		}
		return true;
	}
    
    /**
     * Used by setOmlFileVersion to leave the string forms of the double limits uncut.
     */
    private static final String MIN_DOUBLE_STRING = Double.toString(Double.MIN_VALUE);
    private static final String MAX_DOUBLE_STRING = Double.toString(Double.MIN_VALUE);
}
