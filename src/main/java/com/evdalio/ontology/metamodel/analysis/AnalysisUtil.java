package com.evdalio.ontology.metamodel.analysis;

import com.evdalio.ontology.metamodel.lineage.LineageUtil;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Helpers for analysis flavors, the direct subclasses of the analyzable class.
 */
public class AnalysisUtil
{
	private AnalysisUtil ()
	{
	}
	
	/**
	 * @return whether cls is directly rooted in ClassManager.getAnalyzableClass
	 */
	public static boolean isAnalyzableFlavor(OMSimpleClass cls)
	{
		// If no analyzable class is defined, no class counts as a flavor.
		OMSimpleClass analyzableClass = cls.getClassManager().getAnalyzableClass(); 
		return analyzableClass != null && cls.isDirectSubclassOf(analyzableClass);
	}
	
	public static boolean isTransitiveAnalyzable(OMFunction func)
	{
		return isAnalyzableFlavor(func.getSourceClass()) && func.isTransitive();
	}
	
	public static boolean isNonTransitiveAnalyzable(OMFunction func)
	{
		return isAnalyzableFlavor(func.getSourceClass()) && !func.isTransitive();
	}
	
	/**
	 * Convenience method, since analysis types have just one transitive function.
	 */
	public static OMFunction getTransitiveFunction(OMSimpleClass analyzableClass)
	{
		return getFunction(analyzableClass, true);
	}
	
	/**
	 * Convenience method, since analysis types have just one non-transitive function.
	 */
	public static OMFunction getNonTransitiveFunction(OMSimpleClass analyzableClass)
	{
		return getFunction(analyzableClass, false);
	}
	
	private static OMFunction getFunction(OMSimpleClass analyzableClass, boolean transitive)
	{
		assert analyzableClass.isDirectSubclassOf(analyzableClass.getClassManager().getAnalyzableClass());
		assert analyzableClass.isValid();
		// A flavor is expected to carry one function of each kind; when there are more, the first
		// in iteration order is returned.
		return (OMFunction)CollectionUtil.getFirstMatching(analyzableClass.getDirectProperties(false).iterator(), OMFunction.IS_TRANSITIVE_FILTER, !transitive);
	}
	
	/**
	 * @param metaClass must not be null, should be subclass of analysisClass
	 * @param analysisClass not null, subclass of analyzableClass
	 */
	public static List getPropertiesInAnalysis(OMSimpleClass metaClass, OMSimpleClass analysisClass)
	{
		if (!metaClass.isSubclassOf(analysisClass))
		{
			// The shared empty list is immutable, so callers must not add to the result.
			return Collections.EMPTY_LIST;
		}
		
		OMFunction anaFunc = getNonTransitiveFunction(analysisClass);
		PropertyPath localAnaPP = metaClass.getPropertyPath(anaFunc);
		// CONSIDER no decendents filter in next line?
		Set anaSubs = localAnaPP.getAllSubproperties();   // CONSIDER bulk fetch?
		
		List results = new ArrayList(5);
		for (Iterator iterator = anaSubs.iterator(); iterator.hasNext();)
		{
			PropertyPath subPP = (PropertyPath) iterator.next();
			// Keeps only subproperties that metaClass inherits, dropping paths declared on classes
			// it does not descend from.
			if (metaClass.isSubclassOf(subPP.getSourceClass()))
			{
				results.add(subPP);
			}
		}
		return results;
	}
	
	/**
	 * Return something like "Forward Dependency Analysis"
	 * @param analysisClass must be subclass of analyzableClass
	 * @return something like "Forward Dependency Analysis"
	 */
	public static String getFlavorTitle(OMSimpleClass analysisClass)
	{
		return LineageUtil.getFlavorTitle(analysisClass);
	}
	
	/**
	 * @param analysisFunction the non transitive function of an analysis type
	 * @param pathMaybeInAnalysis a path that may or may not be in the analysis flavor associated with analysisFunction
	 */
	public static PropertyPath getAssignedProperty(OMFunction analysisFunction, PropertyPath pathMaybeInAnalysis)
	{
		OMSimpleClass subClass = pathMaybeInAnalysis.getSourceClass();
		PropertyPath localDirectionPP = subClass.getPropertyPath(analysisFunction);
		Set subproperties = localDirectionPP.getAllSubproperties();
		// Matching ignores the source class, so a path assigned on a superclass of subClass is
		// still found; the first match wins.
		PropertyPath assignedPP = (PropertyPath)CollectionUtil.getFirstMatching(subproperties, pathMaybeInAnalysis, null, PropertyPath.IGNORE_SOURCE_COMPARATOR);
		return assignedPP;
	}
	
	/**
	 * @return Set of OMSimpleClasses that represent flavors, sorted by name
	 */
	public static Set getAllAnalysisFlavorClasses(Ontology metamodel)
	{
		return metamodel.getClassManager().getAnalyzableClass().getSubclassesSortedByName();
	}
	
	/**
	 * Returns a list of simple classes, which are the direct subclasses of IAnalyzable super class, which are super
	 * classes of specified class.
	 */
	public static List getAnalysisFlavors(OMSimpleClass mc) {
		// get the Analyzable class
		OMSimpleClass analyzableClass = mc.getManager().getOntology().getClassManager().getAnalyzableClass();
		// Same immutable empty list as above when mc is outside every analysis.
		if (!mc.isSubclassOf(analyzableClass)) {
			return Collections.EMPTY_LIST;
		}
		// get all super classes
		List flavors = new ArrayList(4);
		for (Iterator iterator = mc.getAllSuperclasses().iterator(); iterator.hasNext();) {
			OMSimpleClass superCls = (OMSimpleClass)iterator.next();
			// Only direct subclasses of the analyzable class count. Deeper superclasses that
			// merely joined an analysis are skipped.
			if (isAnalyzableFlavor(superCls)) {
				flavors.add(superCls);
			}
		}
		return flavors;
	}
}
