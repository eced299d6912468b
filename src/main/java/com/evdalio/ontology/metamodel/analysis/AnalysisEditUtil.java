/*
 * Creates analysis flavor metaclasses under the analyzable class, and moves property paths into
 * and out of a flavor. A new flavor gets two functions that target the flavor itself. One of them
 * is flagged transitive, and the two are tied by a subproperty constraint. A path belongs to a
 * flavor when it is a subproperty of the flavor's non-transitive function as seen from the path's
 * source class. addToAnalysis creates that constraint and the direct inheritance it needs, and
 * removeFromAnalysis deletes the constraint and drops the inheritance once nothing of the source
 * class remains in the flavor.
 */
package com.evdalio.ontology.metamodel.analysis;

import com.evdalio.ontology.metamodel.MetaModelApi;
import com.evdalio.ontology.metamodel.ModelApiLookup;
import com.evdalio.ontology.metamodel.lineage.BadClassForLineageException;
import com.evdalio.ontology.model.AddFunction;
import com.evdalio.ontology.model.AddInheritance;
import com.evdalio.ontology.model.AddSimpleClass;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.RemoveInheritance;
import com.evdalio.ontology.model.SetTarget;
import com.evdalio.ontology.model.constraints.AddSubPropertyConstraint;
import com.evdalio.ontology.model.constraints.RemoveConstraint;
import com.evdalio.ontology.model.constraints.SubPropertyConstraint;
import com.evdalio.ontology.model.util.ConstraintUtil;
import com.evdalio.ontology.project.ProjectModelImpl;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ComparatorUtil;

import java.util.List;
import java.util.Set;

public class AnalysisEditUtil {
	/**
	 * @return the new flavor class
	 */
	public static OMSimpleClass addAnalysisType(String title, String className, String nonTransitivePropName, String transitivePropName) throws ExtendedException {
		ProjectModelImpl pm = PersistenceUtil.getProjectModel();
		Ontology metamodel = pm.getMetaModel();
		MetaModelApi m2Api = ModelApiLookup.getMetaModelApi();
		// The new class becomes a direct subclass of this class, which AnalysisUtil later asserts
		// when it looks up a flavor's functions.
		OMSimpleClass analyzableClass = metamodel.getClassManager().getAnalyzableClass();
		OMNameSpace analysisFolder = m2Api.get_metamodel_analysis();
		// add the new class
		OMSimpleClass newAnalysisMetaCls = (OMSimpleClass)new AddSimpleClass(analysisFolder, className, null).execute();
		// Every model edit below runs as an executed command on the class created here.
		newAnalysisMetaCls.setAccessibility(OMSimpleClass.MetaclassAccessibility.SEARCHABLE);
		// inherit from analyzableClass
		new AddInheritance(newAnalysisMetaCls, analyzableClass).execute();
		// className names the class in the analysis namespace, while title only becomes its
		// display name.
		newAnalysisMetaCls.setAbstract(true);
		newAnalysisMetaCls.setFirstClass(false);
		newAnalysisMetaCls.setDisplayName(title);
		// add the nontransitive function
		OMFunction nonTransitiveFunc = (OMFunction)new AddFunction(newAnalysisMetaCls, nonTransitivePropName).execute();
		// The target is the new class itself, so this function links instances of the same flavor
		// to each other.
		new SetTarget(nonTransitiveFunc, newAnalysisMetaCls, Integer.MAX_VALUE, 0, false, false).execute();
		// add the transitive function
		OMFunction transitiveFunc = (OMFunction)new AddFunction(newAnalysisMetaCls, transitivePropName).execute();
		new SetTarget(transitiveFunc, newAnalysisMetaCls, Integer.MAX_VALUE, 0, false, false).execute();
		// AnalysisUtil tells the two functions apart by this flag, taking the first direct
		// property with or without it.
		transitiveFunc.setTransitiveByMDFlag();
		// transitive function is a sub property of non-transitive function
		AddSubPropertyConstraint.constructAndAdd(nonTransitiveFunc.getPropertyPath(), transitiveFunc.getPropertyPath(), null);
		
		return newAnalysisMetaCls;
	}
	
	/**
	 * Strict test to determine whether an existing meta class could be used for an analysis.
	 */
	public static boolean isAcceptedForAnalysis(OMSimpleClass metaClass, OMSimpleClass analysisClass) {
		// no datum!
		OMSimpleClass datumCls = metaClass.getOntology().getApiThisMetaLevel().get_fundamental_Datum();
		// A class that is already a superclass of analysisClass is refused because addToAnalysis
		// would make it a direct subclass of analysisClass, which would make the hierarchy
		// circular.
		return !metaClass.isSubclassOf(datumCls) && !metaClass.isSuperclassOf(analysisClass);
	}
	
	public static void ensureDirectSubclassOfAnalysisClass(OMSimpleClass localClass, OMSimpleClass analysisClass) throws ExtendedException {
		// Only a direct link counts, so a class that inherits analysisClass through another class
		// still gets its own direct inheritance added.
		if (!localClass.isDirectSubclassOf(analysisClass)) {
			new AddInheritance(localClass, analysisClass).execute();
		}
	}
	
	public static void addToAnalysis(PropertyPath selectedPropertyPath, OMSimpleClass analysisClass) throws ExtendedException {
		OMSimpleClass sourceClass = selectedPropertyPath.getSourceClass();
		OMSimpleClass targetClass = selectedPropertyPath.getSimpleTargetOf();
		// Both ends of the path must pass, and the error carries the flavor title for the message.
		if (!isAcceptedForAnalysis(sourceClass, analysisClass) || !isAcceptedForAnalysis(targetClass, analysisClass)) {
			throw new BadClassForLineageException(AnalysisUtil.getFlavorTitle(analysisClass));
		}
		OMFunction anaFunc = AnalysisUtil.getNonTransitiveFunction(analysisClass);
		// The duplicate check only applies when the source already inherits the analysis function;
		// otherwise it has no local path for that function yet.
		if (sourceClass.isSubclassOf(analysisClass)) {
			PropertyPath localAnaPP = sourceClass.getPropertyPath(anaFunc);
			if (selectedPropertyPath.isDirectSubpropertyOf(localAnaPP)) {
				throw new ConstraintUtil.DuplicateSubpropertyException();
			}
		}
		// have to make sure both classes to be directly rooted in analysisClass
		ensureDirectSubclassOfAnalysisClass(sourceClass, analysisClass);
		ensureDirectSubclassOfAnalysisClass(targetClass, analysisClass);
		// The local path is fetched again after the inheritance edits, because sourceClass may
		// only now have become a subclass of analysisClass.
		PropertyPath localAnaPP = sourceClass.getPropertyPath(anaFunc);
		// The selected path becomes a subproperty of the source's local copy of the analysis
		// function, which is what getPropertiesInAnalysis later finds.
		AddSubPropertyConstraint.constructAndAdd(selectedPropertyPath, localAnaPP, null);
	}
	
	public static void removeFromAnalysis(PropertyPath selectedPropertyPath, OMSimpleClass analysisClass) throws ExtendedException {
		OMSimpleClass sourceClass = selectedPropertyPath.getSourceClass();
		OMFunction anaFunc = AnalysisUtil.getNonTransitiveFunction(analysisClass);
		// The assigned path is matched ignoring its source, so the constraint may sit on a
		// superclass of sourceClass rather than on sourceClass itself.
		PropertyPath assignedPP = AnalysisUtil.getAssignedProperty(anaFunc, selectedPropertyPath);
        // A null here means the path is not in the analysis, so only the inheritance cleanup below
        // runs.
        OMSimpleClass assigningClass = assignedPP == null ? null : assignedPP.getSourceClass();
        if (assigningClass != null) {
        	assert sourceClass.isSubclassOf(assigningClass);      // TODO assuming no ontology changes could change this
        	// This is the superproperty that addToAnalysis used when it added the constraint on
        	// the assigning class.
        	PropertyPath localAnaPP = assigningClass.getPropertyPath(anaFunc);
        	Set subPropConstraints = assignedPP.getAllSubPropertyConstraints(true);
        	// The constraint is picked by the identity of its superproperty, not by equality.
        	SubPropertyConstraint subPPConstraint = (SubPropertyConstraint)CollectionUtil.getFirstMatching(subPropConstraints, localAnaPP, SubPropertyConstraint.SUPERPROPERTY_GETTER, ComparatorUtil.IDENTITY_COMPARATOR);
        	assert subPPConstraint != null;
        	new RemoveConstraint(subPPConstraint).execute();
        }
        
        // if no longer rooted in the analysis type whose property is being removed, remove the superclass
		List propertiesInLineage = AnalysisUtil.getPropertiesInAnalysis(sourceClass, analysisClass);
		// Only a direct inheritance is removed, and only when no path of sourceClass or its
		// superclasses is still a subproperty of the analysis function.
		if (propertiesInLineage.isEmpty() && sourceClass.isDirectSubclassOf(analysisClass)) {
			new RemoveInheritance(sourceClass, analysisClass).execute();
		}
	}
}
