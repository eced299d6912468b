/*
 * Reads command parameters one at a time from an iterator and returns each as a requested type.
 * Every typed reader goes through nextType, which throws if the iterator is empty or the element
 * has the wrong type, and returns a per-type default for a null element. nextString accepts any
 * element and renders it as text. GetRow takes one row from an outer iterator and returns an
 * iterator over that row's columns, for reading with the typed readers.
 */
package com.ibm.datastage.util;

import com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;
import com.ibm.datastage.exception.EndOfIteratorException;
import com.ibm.datastage.exception.InvalidIteratorObjectException;
import com.ibm.datastage.g11n.Messages;
import com.ibm.datastage.repository.ReposObjectDetails;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * The IteratorHelper class contains a set of methods to make parsing command
 * parameters easier to deal with.
 */
public class IteratorHelper
{
    private Logger logger_ = Logger.getLogger(this.getClass().getName());

    /**
     * Dates render as four-digit year, month and day separated by slashes, then 24-hour time.
     */
    private SimpleDateFormat dateFormatter_ = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    public String nextString(Iterator iter)
        throws EndOfIteratorException, InvalidIteratorObjectException
    {
        // Object.class lets any element pass the type check, and a null element comes back as the
        // empty string.
        Object value = nextType(iter, Object.class, "");

        if (value instanceof String)
        {
            // Only String elements are unescaped; every other branch formats its value directly.
            return StringEscapeHelper.unescape((String)value);
        }
        else if (value instanceof Date)
        {
            return dateFormatter_.format((Date)value);
        }
        else if (value instanceof XMetaRepositoryObject)
        {
            XMetaRepositoryObject xmetaObject = (XMetaRepositoryObject)value;

            // An object whose EClass is named Job and whose repository id is 42 renders as
            // Job(42).
            return xmetaObject.eClass().getName() + "(" + 
                xmetaObject.get_xmeta_repos_object_id() + ")";
        }
        else
        {
            // Numbers, Booleans and other values fall through to String.valueOf.
            return String.valueOf(value);
        }
    }
    public Long nextLong(Iterator iter)
        throws EndOfIteratorException, InvalidIteratorObjectException
    {
        // A null element yields 0 rather than null, and the cast cannot fail because nextType has
        // already checked the type.
        return (Long)nextType(iter, Long.class, new Long(0));
    }

    public int nextInt(Iterator iter)
        throws EndOfIteratorException, InvalidIteratorObjectException
    {
        Integer value = (Integer) nextType(iter, Integer.class, new Integer(0));
        
        return value.intValue();        
    }

    public boolean nextBoolean(Iterator iter)
        throws EndOfIteratorException, InvalidIteratorObjectException
    {
        // A null element reads as false.
        Boolean value = (Boolean) nextType(iter, Boolean.class, Boolean.FALSE);
        
        return value.booleanValue();        
    }
    
    public EClass nextEClass(Iterator iter)
        throws EndOfIteratorException, InvalidIteratorObjectException
    {
        // For this and the other model-type readers the default is null, so a null element is
        // returned as null without error.
        return (EClass) nextType(iter, EClass.class, null);
    }
    
    public EStructuralFeature nextEStructuralFeature(Iterator iter)
        throws EndOfIteratorException, InvalidIteratorObjectException
    {
        return (EStructuralFeature) nextType(iter, EStructuralFeature.class, null);
    }
    
    public EList nextEList(Iterator iter)
        throws EndOfIteratorException, InvalidIteratorObjectException
    {
        return (EList) nextType(iter, EList.class, null);
    }

    public EObject nextEObject(Iterator iter)
        throws EndOfIteratorException, InvalidIteratorObjectException
    {
        return (EObject) nextType(iter, EObject.class, null);
    }

    public ReposObjectDetails nextReposObjectDetails(Iterator iter)
        throws EndOfIteratorException, InvalidIteratorObjectException
    {
        return (ReposObjectDetails) nextType(iter, ReposObjectDetails.class, null);
    }

    /**
     * Returns the next object of the iterator, checked against the expected type.
     * 
     * @param iter  The iterator to parse
     * @param type  The type of object to get from the Iterator (should be subclass of Object)
     * @param nullValue   The default value to use if next() returned null
     * @return  The typed object
     * @throws InvalidIteratorObjectException   The iterator did not contain the expected type
     * @throws EndOfIteratorException   The iterator was at the end
     */
    private Object nextType(Iterator iter, Class type, Object nullValue)
        throws InvalidIteratorObjectException, EndOfIteratorException
    {
        if (!iter.hasNext())
        {
            // Checking hasNext first reports exhaustion as EndOfIteratorException, not the
            // NoSuchElementException that next() would throw.
            String msg = Messages.getString("IteratorHelper_NOTHING_LEFT_IN_ITERATOR");
            logger_.error(msg);
            throw new EndOfIteratorException(msg);
        }
        Object result = iter.next();
        if (result == null)
        {
            // A null element skips the type check entirely.
            return nullValue;
        }
        
        // isInstance accepts subclasses but performs no numeric widening, so an Integer element
        // read by nextLong throws here.
        if (!type.isInstance(result))
        {
            String msg = MessageFormat.format(Messages.getString("IteratorHelper_UNEXPECTED_TYPE_FOUND"), new Object[] {type.getName(), result.getClass().getName()});
            logger_.error(msg);
            throw new InvalidIteratorObjectException(msg);
        }
        
        return result;
    }

	public Iterator GetRow(Iterator rowIterator) throws EndOfIteratorException{
		    Iterator colIterator=null;
		    
			if (rowIterator.hasNext()){
				Object obj = rowIterator.next();
				
				// Any array of references matches, but a primitive array such as int[] falls to
				// the single-object branch.
				if(obj instanceof java.lang.Object[]){
				   colIterator = Arrays.asList((Object[])obj).iterator();
				}
				else if( obj instanceof ArrayList){
				   // Only ArrayList is expanded; other List implementations are wrapped as one
				   // column.
				   colIterator = ((ArrayList)obj).iterator();
				}
				else{
					// Convert a single object into an array and
					// return an iterator on that.
				    Object[] objarr = {obj};
				    // A null row also arrives here and becomes a single null column.
				    colIterator = Arrays.asList(objarr).iterator();
				}
				
				return colIterator;
			}
			else
				throw new EndOfIteratorException(Messages.getString("IteratorHelper_END_OF_ITERATOR_REACHED"));
	}			
}
