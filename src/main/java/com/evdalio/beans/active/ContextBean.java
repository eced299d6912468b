package com.evdalio.beans.active;

import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.solver.facade.MDAnalysisPath;
import com.evdalio.util.StringUtil;

/**
 * Encapsulates the concept of a context.
 * In particular, gives easy access to path given a context and completely hides the rest detail about the context sequence.
 */
public class ContextBean {

    /** The path of the context. */
    protected MDAnalysisPath fContext;

    /**
     * Constructor without a context path.
     */
    public ContextBean() {}
    
    /**
     * Constructor
     * @param contextPath The context path, can be null.
     */
    public ContextBean(MDAnalysisPath contextPath) {
        setContextPath(contextPath);
    }
    
    /**
     * Sets the context path
     * @param context  context path
     */
    public void setContextPath(MDAnalysisPath context) {
        fContext = context;
    }

    /**
     * Gets the context path
     * @return The context path
     */
    public MDAnalysisPath getContextPath() {
        return fContext;
    }

    /**
     * Retrieves the context as a string we can present the user with. 
     * If the path is empty then this returns the empty string (not null).
     *
     * @return The string representation of the context path. 
     */
    public String getAsString() {
        String context = "";
        // A null path returns the empty string, never null.
        if( fContext != null ) {
            for( int i =0; i < fContext.size(); i ++) {
                BaseMDObject target  = (BaseMDObject)fContext.getTarget(i);
                // Each step is followed by " : ", so steps A and B build "A : B : ".
                context += target.getRepresentation() + " : ";
            }
            // Trim first so the last character is the colon of the final separator, not a space.
            context = StringUtil.removeLastChar(context.trim());
        }
        return context;
    }
    
    

    /**
     * Returns a BaseMDObject step along the path of this context bean.
     *  
     * @param i Which path step.
     * @return The step.BaseMDObject 
     */
    public BaseMDObject getStep(int i) {
        if( fContext != null) {
            // Valid steps run from 0 to getSize() - 1; with no path every index returns null.
            return (BaseMDObject) fContext.getTarget(i);
        }
        return null;
    }

    /**
     * Size of the steps along the path.
     * @return The size of the path 
     */
    public int getSize() {
        // A null path counts as 0 steps, matching the empty string from getAsString.
        if( fContext != null)
            return fContext.size();
        else
            return 0;
    }
    
    
}
