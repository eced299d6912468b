package com.evdalio.metadata;

import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.project.metadata.search.gui.MDSearchGuiConfig;
import com.evdalio.util.log.ULog;
import com.evdalio.util.resources.CoherenceConstants;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.apache.log4j.Logger;

/**
 * Metadata category, represents a WHERE to search mechanism.
 * It doesn't represent a strict schema management metadata but rather the classes of scope
 * and allows limiting the search scope over a subset of classes.
 * In the meantime, it shouldn't be called "metaclass" since it
 * refers to instances too and not only to schema language elements.
 */
public class MetadataCategory implements Comparable
{
	private static final Logger LOGGER = ULog.getLogger(MetadataCategory.class);
	
	/**
	 * Stays null for categories built from a display name only, such as DEFAULT_CATEGORY and
	 * DUMMY_KEY_FOR_CALCULATING.
	 */
	private OMSimpleClass fMetaClass;
	
	private String fDisplayName;

	/**
	 * Category not bound to a metaclass, representing all concepts.
	 */
	public static MetadataCategory DEFAULT_CATEGORY = new MetadataCategory (MDSearchGuiConfig.ALL_CONCEPTS);
	
	/**
	 * Placeholder category used while results are being calculated.
	 */
	public static MetadataCategory DUMMY_KEY_FOR_CALCULATING = new MetadataCategory ( CoherenceConstants.Common_Calculating );
	
	/**
	 * Creates a category without a metaclass, only with a display name.
	 */
	private MetadataCategory(String displayName)
	{
		this.fDisplayName = displayName;
	}
	
	/**
	 * Constructor from metaclass
	 */
	MetadataCategory (OMSimpleClass metaclass)
	{
		assert( metaclass != null );
		this.fMetaClass = metaclass;
		
		// The display name is read once here, so later changes to the GUI definition are not
		// reflected in this category.
		ClassMDGUIDef classGUIDef = this.fMetaClass.getGuiDef();
		this.fDisplayName = classGUIDef.getDisplayName();
	}
	
	public OMSimpleClass getMetaClass()
	{
		return this.fMetaClass;
	}
	
	public String getDisplayName()
	{
		return this.fDisplayName;
	}
	
	/**
	 * Compares by display name
	 */
	public int compareTo(Object o)
	{
		// An argument that is not a category always yields -1, so this category orders before it;
		// two categories with equal display names compare as equal.
		if ( o instanceof MetadataCategory )
		{
			MetadataCategory metadataCategory = (MetadataCategory) o;
			return this.getDisplayName().compareTo( metadataCategory.getDisplayName() );
		}
		else
			return -1;
	}

	/**
	 * Get all the meta properties in this category. This could be an abstract
	 * super class with the concrete class. Collect the resulting properties from
	 * both sources. A {@link TreeSet} is returned , so the result is sorted.
	 */
	public Set getAllMetaProperties()
	{
		// Properties are kept unique by name: a subclass property whose name is already present is
		// dropped, so the first one added wins.
		Set metaPropList = new TreeSet( new Comparator()
				{
			public int compare(Object o1, Object o2)
			{
				OMFunction f1 = (OMFunction) o1;
				OMFunction f2 = (OMFunction) o2;
				return f1.getName().compareTo(f2.getName());
			}
				} );

		// A category without a metaclass returns an empty set.
		if ( getMetaClass() != null )
		{
			// add every property from the meta class itself
			metaPropList.addAll( getMetaClass().getAllProperties(true) );
			// add every property of all subclasses
			List allSubclasses = this.getMetaClass().getAllSubclasses();
			for (Iterator iterator = allSubclasses.iterator(); iterator.hasNext();)
			{
				OMSimpleClass subcls = (OMSimpleClass) iterator.next();
				metaPropList.addAll(subcls.getDirectProperties(true));
			}
		}
		return metaPropList;
	}
}
