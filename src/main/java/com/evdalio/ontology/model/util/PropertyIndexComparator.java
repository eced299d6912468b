package com.evdalio.ontology.model.util;

import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.util.StringUtil;

import java.util.Comparator;

public class PropertyIndexComparator implements Comparator {

    /**
     * Stateless, so one shared instance serves all callers.
     */
    public static final PropertyIndexComparator    instance = new PropertyIndexComparator();

    public int compare( Object o1, Object o2 ) 
    {
        OMFunction prop1 = (OMFunction) o1;
        OMFunction prop2 = (OMFunction) o2;
        
        //first, compare domain classes
        OMSimpleClass sourceClass1 = prop1.getSourceClass(); 
        OMSimpleClass sourceClass2 = prop2.getSourceClass(); 
        // Source classes are compared by identity. When they differ, a superclass's property sorts
        // first. Unrelated classes sort by their number of superclasses, then by full name, an
        // order that also puts every superclass first.
        if( sourceClass1 != sourceClass2 )
        {
            //superclass properties go first
            if( sourceClass1.isSuperclassOf(sourceClass2) )
            {
                return -1;
            }
            else
            {
                int depth = sourceClass1.getAllSuperclasses().size() - sourceClass2.getAllSuperclasses().size();
                return depth != 0 ? depth : sourceClass1.getFullName().compareTo( sourceClass2.getFullName() );
            }
        }
        else
        {
            //the domain classes are the same.
            int index1 = getIndex( prop1 );  
            int index2 = getIndex( prop2 );
            
            // getIndexStrValue always returns "", so both indices are 0 and properties of the same
            // class compare by name.
            return index1 != index2 ? index1 - index2 : prop1.getName().compareTo( prop2.getName() ); 
        }
    }
    
    //----------------------------------------------------------------------
    
    private static int getIndex( OMFunction prop )
    {
        // An empty or non-numeric index becomes 0 and sorts before positive indices.
        String indexStrValue = getIndexStrValue( prop );
        if( StringUtil.isEmpty( indexStrValue ) )
        {
            return 0;
        }
        
        try
        {
            return Integer.parseInt( indexStrValue );
        }
        catch( NumberFormatException nfe )
        {
            //return non-parseable elements first.
            return 0;
        }
    }

    private static String getIndexStrValue( OMFunction prop )
    {
        return "";
    }


}
