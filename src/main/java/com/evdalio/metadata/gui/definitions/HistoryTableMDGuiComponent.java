/*
 * Defines a GUI component that shows a property's values as an embedded object table. Its settings
 * (fixed size, row count and an optional embedded class name) are not kept in fields. They are
 * stored as metadata values through the inherited single-value getters and setters, so every
 * accessor reads or writes the underlying metadata object. internalCreateMDComp turns these
 * settings into an EmbeddedObjectTableComp, persistFields writes them as XML attributes, and
 * getEmbeddedClassGuidef resolves which class's GUI definition the table shows.
 */
package com.evdalio.metadata.gui.definitions;

import com.evdalio.metadata.gui.MDComponents.EmbeddedObjectTableComp;
import com.evdalio.metadata.gui.MDComponents.MDComponent;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.OMInfFunctionLookup;
import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.usage.OMUsageObjectVisitor;
import com.evdalio.util.StringUtil;
import com.evdalio.xml.sax.SAXWriter;

import org.xml.sax.helpers.AttributesImpl;

public class HistoryTableMDGuiComponent extends GuiComponent implements EmbeddingComponent 
{
	public HistoryTableMDGuiComponent(boolean fixedTableSize, int rows, OMFunction prop, String embeddedClassName)
	{
		// At the metametamodel level no meta class is passed (null); otherwise the object-table
		// class from the API one meta level up becomes the meta class.
		this((prop.getMetaLevel() == Ontology.METAMETAMODEL ? null : prop.getOntology().getInfinityApiOneMetaLevelUp().get_metamodel_information_model_gui_ObjectTable()), fixedTableSize, rows, embeddedClassName);
	}
	
	public HistoryTableMDGuiComponent(OMSimpleClass metaClass, boolean fixedTableSize, int rows, String embeddedClassName)
	{
		super(metaClass);
		init(rows, fixedTableSize);
		setEmbeddedClassName(embeddedClassName);
	}
	
	private void init(int rows, boolean fixedTableSize)
	{
		setRows(rows);
		setFixedTableSize(fixedTableSize);
	}
	
	public String getType()
	{
		return ("embeddedObjectTable");
	}

	public boolean isFixedTableSize()
	{
		return getSingleBooleanValue(getOMInfMetaFunction(OMInfFunctionLookup.OBJECTTABLE_FIXEDSIZE_INF_PROP_NAME));
	}
	
	/**
	 * This component supports 'rows' setting.
	 */
	public boolean supportsRows()
	{
		return true;
	}
	
	public int getRows() 
	{
		// The stored value is returned as an int, and both constructors store a rows value through
		// init, so a fresh instance always has one.
		return getSingleIntValue(getOMInfMetaFunction(OMInfFunctionLookup.OBJECTTABLE_ROWS_INF_PROP_NAME));
	}

	public GuiComponent makeCopy()
	{
		// The copy receives the current values through the constructor, which writes them into its
		// own metadata, so later changes to either object do not reach the other.
		return new HistoryTableMDGuiComponent(getMetaClass(), isFixedTableSize(), getRows(), getEmbeddedClassName());
	}
	
	public MDComponent internalCreateMDComp(OMFunction metaProp, boolean editable, OMSimpleClass sourceMetaclass, MDObject sourceMDObject)
	{
		boolean mdValueEditable = PropertyMDGUIDef.isMDValueEditable(metaProp);
		boolean fixedTableSize = isFixedTableSize();
		// The table is editable only when the caller allows editing and the property's metadata
		// value is editable; for example, editable true with a non-editable value gives a
		// read-only table.
		boolean componentEditable = mdValueEditable && editable;
		EmbeddedObjectTableComp embeddedObjectTableComp = new EmbeddedObjectTableComp(metaProp, fixedTableSize, componentEditable, sourceMDObject, getRows());
		embeddedObjectTableComp.setEnabled(mdValueEditable && editable);
		return embeddedObjectTableComp;
	}
	
	public void persistFields(AttributesImpl attr)
	{
		// The fixed-size flag is written under the attribute name fixedSingleLine, and values are
		// turned into text by concatenation, so rows 5 becomes "5".
		SAXWriter.addAttr(attr, "fixedSingleLine", "" + isFixedTableSize());
		SAXWriter.addAttr(attr, "rows", "" + getRows());
		
		String embeddedClassName = getEmbeddedClassName();
		// The className attribute is left out when no embedded class is set, which matches
		// getEmbeddedClassGuidef falling back to the property's target class.
		if (!StringUtil.isEmpty(embeddedClassName))
			SAXWriter.addAttr(attr, "className", embeddedClassName);
	}

	public void setFixedTableSize(boolean fixedTableSize) 
	{
		setSingleMDValue(Boolean.valueOf(fixedTableSize), getOMInfMetaFunction(OMInfFunctionLookup.OBJECTTABLE_FIXEDSIZE_INF_PROP_NAME));
	}

	public void setRows(int rows) 
	{
		setSingleMDValue(new Integer(rows), getOMInfMetaFunction(OMInfFunctionLookup.OBJECTTABLE_ROWS_INF_PROP_NAME));
	}

	/**
	 * Returns the gui definition of the class for which the object table has to be shown. If there is not any class
	 * name specified, the gui definition of the target of the object table's parent property is returned.
	 */
	public ClassMDGUIDef getEmbeddedClassGuidef()
	{
		String embeddedClassName = getEmbeddedClassName();
		// The composer is cast to PropertyMDGUIDef, so this component must be composed by a
		// property GUI definition, otherwise a ClassCastException is thrown.
		PropertyMDGUIDef propGuidef = (PropertyMDGUIDef) getComposer();
		OMFunction prop = propGuidef.getPropertyToDisplay();
		OMSimpleClass propTargetClass = prop.getSimpleTargetOf();
		OMSimpleClass usedGuiDefHolder;
		// With no class name the property's target class supplies the GUI definition; with a name
		// the class is looked up in the ontology, and a missing class raises a RuntimeException
		// naming both the class and the composer.
		if (StringUtil.isEmpty(embeddedClassName))
		{
			usedGuiDefHolder = propTargetClass;
		}
		else
		{
			usedGuiDefHolder = getOntology().getClassManager().getSimpleClass(embeddedClassName);
			if (usedGuiDefHolder == null)
				throw new RuntimeException ("Embedded class component's pointer to class is broken: \n\tClass name: " + embeddedClassName + "\n\tEmbedding property gui def: " + this.getComposer());
		}
		
		// When assertions are enabled, the chosen class must be the target class itself or a
		// subclass of it mapped as a GUI definition holder.
		assert usedGuiDefHolder == propTargetClass ||
            (usedGuiDefHolder.isSubclassOf(propTargetClass) && 
			 usedGuiDefHolder.getMappingType() == ClassMappingType.GUIDEF_HOLDER) :
			 "Guidef holder mismatch.\n\tProperty: " + prop.toStringWithTarget() + "\n\tGuidef Holder: " + usedGuiDefHolder.toLongString();
		
		return (usedGuiDefHolder.getGuiDef());
	}
	
	public String getEmbeddedClassName()
	{
		return (getSingleStringValue(getOMInfMetaFunction(OMInfFunctionLookup.OBJECTTABLE_CLASS_NAME_INF_PROP_NAME)));
	}

	public void setEmbeddedClassName(String className)
	{
		setSingleMDValue(className, getOMInfMetaFunction(OMInfFunctionLookup.OBJECTTABLE_CLASS_NAME_INF_PROP_NAME));
	}
	
	public Object accept(OMUsageObjectVisitor visitor, Object data)
	{
		return (visitor.visit(this, data));
	}
}
