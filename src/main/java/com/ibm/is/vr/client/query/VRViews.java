package com.ibm.is.vr.client.query;

import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.impl.AnnotationUtil;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.model.VRPath;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * A utility class for manipulating view classes.
 */
public class VRViews {
	
	/**
	 * Matches names with at least two dots; the single group captures everything after the second
	 * dot, including any further dots.
	 */
	private static final Pattern SPANNING_FEATURE_EXPRESSION = Pattern.compile("^[^.]*\\.[^.]*\\.(.*)$");
	
	/**
	 * Static utility; the private constructor prevents instances.
	 */
	private VRViews()
	{
		super();
	}

	/**
	 * Creates a new config.
	 * @param name name of the new view class
	 * @param rootEClass the root class (Repository object)
	 * @param vrql the query
	 * @param displayName a name suitable for display to users.
	 * @return a new view class config.
	 */
	public static VRViewClassConfig createNewConfig(String name, EClass rootEClass, String vrql, String displayName)
	{
		return new VRViewClassConfig(name, rootEClass, vrql, displayName);		
	}
	
	/**
	 * Creates a new config.
	 * @param name name of the new view class
	 * @param rootEClass the root class (Repository object)
	 * @param vrql the query
	 * @return a new view class config.
	 */
	public static VRViewClassConfig createNewConfig(String name, EClass rootEClass, String vrql)
	{
		// The display name is left null.
		return new VRViewClassConfig(name, rootEClass, vrql, null);		
	}

	/**
	 * Creates a config from an existing view class.
	 *  
	 * @param viewClass the view class. Must be a view class of this repository.
	 * @return new config
	 */
	public static VRViewClassConfig createConfigFrom(EClass viewClass)
	{
		// Checked first so a non-view class fails with VRViewClassException; the constructor then
		// reparses the stored VRQL and can throw VRBadVrqlException.
		checkViewClass(viewClass);		
		return new VRViewClassConfig(viewClass.getName(), getBaseClassOfView(viewClass), getVRQL(viewClass), VRFactories.getFactory().getDisplayName(viewClass));		
	}
	
	
	/**
	 * Returns if an EClass corresponds
	 * to a view class.
	 * @param eClass the EClass to test. Can be a non-view class.
	 * @return true if a view class.
	 */
	public static boolean isViewClass(EClass eClass)
	{
		return InternalModelUtil.isViewClass(eClass);
	}

	
	/**
	 * Returns the EClass that the view class is based on,
	 * i.e. its first supertype.
	 * @param viewClass the view class.
	 * @return the base. null if the view class has no supertype.
	 */
	public static EClass getBaseClassOfView(EClass viewClass)
	{
		checkViewClass(viewClass);
		
		EList eSuperTypes = viewClass.getESuperTypes();
		
		// Only the first supertype counts as the base; an empty list yields null rather than an
		// exception.
		return eSuperTypes.isEmpty() ? null : (EClass)eSuperTypes.get(0);
	}
	
	/**
	 * Returns the VRQL that the view class is created from.
	 * @param viewClass the view class.
	 * @return the VRQL.
	 */
	public static String getVRQL(EClass viewClass)
	{
		return InternalModelUtil.getViewClassVRQL(viewClass);
	}
	
	/**
	 * A method for internal use, not usually needed for clients.
	 * @param viewClass the class
	 */
	public static void checkViewClass(EClass viewClass)
	{
		if (! isViewClass(viewClass)) throw new VRViewClassException("Not a view class: " + viewClass); 
	}

	/**
	 * Utility method to get all view classes available in this 
	 * repository.
	 * @return contains {@link EClass}. See {@link #isViewClass(EClass)}.
	 */
	public static List getAllViewClasses()
	{
		return VRFactories.getFactory().getAllViewClasses();
	}
	
	/**
	 * Returns that description of a view for use in displaying
	 * a tooltip
	 * @param viewClass the view class
	 * @return description.
	 */
	public static String getDescription(EClass viewClass)
	{
		return AnnotationUtil.getDetail(viewClass, "description");
	}

    /**
     * Returns a name that is usable as
     * an EStructuralFeature name from the readable exchange
     * form of a {@link VRPath}.
     * @param path the path. Must be part of a view.
     * @return an EFeature name.
     */
    public static String createUniqueSpanningFeatureName(VRPath path)
    {
        return createUniqueSpanningFeatureName(path.getReadableExchangeForm());
    }

    /**
     * @param pathInReadableExchangeForm the readable exchange form for a view path.
     * @return a name that is usable as
     * an EStructuralFeature name. See {@link #createUniqueSpanningFeatureName(VRPath)}
     * for commentary.
     */
    public static String createUniqueSpanningFeatureName(String pathInReadableExchangeForm)
    {
        // Example: "a.b.c(d).e" keeps "c(d).e", which becomes "c_d__e". With fewer than two dots
        // the whole input is kept, so "(x)" becomes "_x_" and then "x_". An input of only
        // separators yields an empty string.
        String spanningName = pathInReadableExchangeForm;
        
        /* If the name has at least two '.' separators, only the part after the
         * second one is kept. Separators '.', '(' and ')' are transformed to _.
         */
        Matcher matcher = SPANNING_FEATURE_EXPRESSION.matcher(spanningName);
        
        if (matcher.matches())
        {
            // groupCount() is 1 here, so this is the part after the second dot.
            spanningName = matcher.group(matcher.groupCount());
        }

        spanningName = spanningName.replace('.', '_').replace('(', '_').replace(')', '_');
        
        // Strip leading underscores.
        
        while (spanningName.startsWith("_"))
        {
            spanningName = spanningName.substring(1);
        }        
        
        // Only leading underscores are removed; inner and trailing ones remain.
        return spanningName;
    }
    
    /**
     * Returns parameters that were defined for this view class.
     * @param viewClass
     * @return Can be null.
     */
    public static String getParameters(EClass viewClass)
    {
        return InternalModelUtil.getViewClassParameters(viewClass);
    }

}
