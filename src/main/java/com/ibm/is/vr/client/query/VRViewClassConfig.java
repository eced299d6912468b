package com.ibm.is.vr.client.query;

import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.query.impl.ParseMode;
import com.ibm.is.vr.vrql.VRQLTree;
import com.ibm.is.vr.vrql.gen.ParseException;

import java.util.Iterator;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.UniqueEList;
import org.eclipse.emf.ecore.EClass;

/**
 * Configuration information for a view class.
 */
public class  VRViewClassConfig
{
    
    private String fName;
    private String fVRQL;
    private String fParameters;
    private EClass fRootEClass;
    private String fDescription;
    private String fDisplayName;
    /**
     * Live list returned by getVisibleFeatureConfigs. UniqueEList refuses an element already
     * present, so each feature config appears once; 20 is only the initial capacity.
     */
    private EList fVisibleFeatureConfigs = new UniqueEList(20);
    
    /**
     * Package-private; clients obtain configs through VRViews. The VRQL is parsed up front, so a
     * query that does not parse fails construction with VRBadVrqlException.
     */
    VRViewClassConfig(String name, EClass rootEClass, String vrql, String displayName)
    { 
        fName = name;
        fRootEClass = rootEClass;
        fVRQL = vrql;
        fDisplayName = displayName;
        checkVRQL(vrql);
    }
    
    public String getName()
    {
        return fName;
    }
    
    public void setName(String name)
    {
        fName = name;
    }
    
    public EClass getRootEClass()
    {
        return fRootEClass;
    }
    
    public String getVRQL()
    {
        return fVRQL;
    }
    
    public void setVRQL(String vrql)
    {
        // The field is assigned before the check, so after a VRBadVrqlException this config still
        // holds the rejected VRQL.
        fVRQL = vrql;
        checkVRQL(vrql);
    }
    
    public String getDescription()
    {
        return fDescription;
    }
    
    public void setDescription(String description)
    {
        fDescription = description;
    }
    
    /**
     * @return a string suitable for display to users. 
     */
    public String getDisplayName()
    {
        return fDisplayName;
    }
    
    public void setDisplayName(String displayName)
    {
        fDisplayName = displayName;
    }
    
    private void checkVRQL(String vrql)
    {
        // Parses only to validate; the tree is discarded. ParseException is checked, so it is
        // rethrown wrapped in an exception that needs no throws clause.
        try
        {
            VRQLTree.createFromVRQL(vrql, ParseMode.VRQL);
        }
        catch (ParseException e)
        {
            throw new VRBadVrqlException(vrql, e);
        }
    }

    /**
     * Returns a modifiable list of all the visible features
     * for a view class.
     * The list contains {@link VRViewFeatureConfig} elements.
     * @return the list. Modifiable.
     */
    public EList getVisibleFeatureConfigs()
    {
        return fVisibleFeatureConfigs;
    }

    /**
     * Pretty printing
     * @see Object#toString()
     */
    public String toString()
    {
        return "VRViewClassConfig, name=" + fName + ", rootClass=" + fRootEClass + ", vrql=\n\t" + fVRQL;
    }
    /**
     * This is a debug method: it prints more out.
     * @return a string 
     */
    public String toStringDump()
    {
        StringBuffer buf = new StringBuffer();
        buf.append("name=" + getName() + "\n");
        buf.append("displayName=" + getDisplayName() + "\n");
        buf.append("root class=" + getRootEClass() + "\n");
        buf.append("vrql=" + getVRQL() + "\n");
        buf.append("description=" + getDescription() + "\n");
        buf.append("feature configs:\n");
        // Each entry is cast to VRViewPathConfig and its feature to VRPath; any other element
        // makes the dump throw ClassCastException.
        Iterator iter = getVisibleFeatureConfigs().iterator();
        
        while (iter.hasNext())
        {
            VRViewPathConfig pathConfig = (VRViewPathConfig)iter.next();
            buf.append("\tdisplayName=" + pathConfig.getDisplayName()
            + " feature:" + ((VRPath)pathConfig.getEStructuralFeature()).getReadableExchangeForm()
            + " spanning:" + pathConfig.getSpanningEFeatureName()
            + "\n");
        }
        
        return buf.toString();
    }

    /**
     * Returns parameters that are substituted for certain VRQL expressions.
     * @return parameters. Can be null.
     */
    public String getParameters()
    {
        return fParameters;
    }
    
    /**
     * Sets parameters that are substituted for certain VRQL expressions.
     * @param parameters the parameters. Can be null.
     */
    public void setParameters(String parameters)
    {
        fParameters = parameters;
    }

}
