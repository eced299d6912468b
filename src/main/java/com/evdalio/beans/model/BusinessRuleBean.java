/*
 * Shows one class constraint to view code. The constraint is identified by its serialized unique
 * ID and is read from the project model's constraint manager the first time it is needed.
 * setConstraint fills both the cached constraint and the ID, while setID resolves the concept
 * through the superclass and throws ConceptNotFoundException when nothing is found. getValues and
 * getTypeDescription branch on the constraint's concrete type. A lookup table becomes a header row
 * of property names followed by one row per record, and other kinds become their values or formula
 * text. Breadcrumbs start from the constrained property path if there is one, otherwise from the
 * owning class.
 */
package com.evdalio.beans.model;

import com.evdalio.UConcept;
import com.evdalio.beans.UConceptBean;
import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.ConversionConstraint;
import com.evdalio.ontology.model.constraints.EnumeratedValueConstraint;
import com.evdalio.ontology.model.constraints.LookupTableConstraint;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.ontology.model.constraints.OMClassPropertyConstraint;
import com.evdalio.ontology.model.constraints.TypeRestrictionConstraint;
import com.evdalio.ontology.model.constraints.UniqueConstraint;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Bean exposing a class constraint (business rule) to the views.
 */

public class BusinessRuleBean extends UConceptBean {
    private static final Logger LOGGER = ULog.getLogger(BusinessRuleBean.class);
    
	/**
	 * The serialized ID, used to reload the constraint whenever fConstraint is null.
	 */
	private String fUniqueId;
	/**
	 * The cached constraint; null means it has not been loaded yet.
	 */
	private OMClassConstraint fConstraint = null;
	
	private static final String LOOKUP_TABLE = "Lookup Table";
	private static final String ENUM_VALUES = "Enumerated Values";
    private static final String CONV_RULE = "Conversion Rule";
	private static final String UNIQUE = "Unique";
    private static final String TYPE_RESTRICTION = "Type Restriction";

    private static final String BUSINESS_RULE_STRINGIFYING_PATTERN = "{0} in {1}";
    private static final String NO_NAME = "No Name";
	
	private void ensureBRLoaded() {
		// A null lookup result leaves the field null, so the next call looks it up again; an ID
		// that names another kind of concept fails at the cast.
		if (fConstraint == null) {
			UniqueID constraintId = UniqueID.deserialize(fUniqueId);
			fConstraint = (OMClassConstraint)PersistenceUtil.getProjectModel()
                .getOntology().getConstraintManager().getByID(constraintId);
		}
	}
	
	public UConcept getConcept() {
		ensureBRLoaded();
		return fConstraint;
	}

	public OMNameSpace getFolder() {
		ensureBRLoaded();
		return fConstraint.getFolder();
	}

	public List getProperties() {
		ensureBRLoaded();
		return PropertyBean.createPropertyBeansFromPropertyPaths(fConstraint.getProperties());
	}
	
	public List getValues()
	{
		ensureBRLoaded();
		// Worked example: two properties code and label with three records give four rows, [code,
		// label] first and then one row of values per record.
		if (fConstraint instanceof LookupTableConstraint) {
			LookupTableConstraint con = (LookupTableConstraint)fConstraint;

			int numValues;
			int numProperties = 0;
			Collection lineCollection = null;
			List fullCollection = null;
			PropertyPath property;
			ArrayList propCollection = null;
            String propName;
			String value = "";
			
			fullCollection = new ArrayList();
			// getProperties must return an ArrayList here, or the cast throws ClassCastException.
			propCollection = (ArrayList)con.getProperties();
			numValues = con.getNumberOfValues();
			numProperties = propCollection.size();
			
			// For the header line (property names)...
			lineCollection = new ArrayList();
			for(int ii = 0; ii < numProperties; ii++)
			{
				property = (PropertyPath)propCollection.get(ii);
				propName = property.getName();
				lineCollection.add(propName);
			}
			fullCollection.add(lineCollection);	
			
			// For each new line (record)...
			for(int ii = 0; ii < numValues; ii ++) {
				lineCollection = new ArrayList();
				
				//... and for each property, get its value.
				for(int i = 0; i < numProperties; i ++) 
				{
					property = (PropertyPath)propCollection.get(i);
					try {
						value = (String) con.getValueAt(property, ii);
					} catch (Exception e) {
						System.out.println("Project: exception thrown in creating property path." + e);
                        LOGGER.error(e);
						value = "";
					}
					
					lineCollection.add(value);
				}
				fullCollection.add(lineCollection);
			}
			return fullCollection;
		} 
		else if (fConstraint instanceof EnumeratedValueConstraint) {
			EnumeratedValueConstraint con = (EnumeratedValueConstraint)fConstraint;
			return con.getEnumeratedValues();
		
		} else if (fConstraint instanceof ConversionConstraint) {
			ConversionConstraint con = (ConversionConstraint)fConstraint;
			ArrayList fullCollection = new ArrayList();
			// A conversion rule is shown as a single-element list holding its formula text.
			fullCollection.add(con.getStringRepresentationOfFormula());
			return fullCollection;
		} 
        else if (fConstraint instanceof TypeRestrictionConstraint) {
            TypeRestrictionConstraint con = (TypeRestrictionConstraint)fConstraint;
            ArrayList fullCollection = new ArrayList();
            fullCollection.add(con.getStringRepresentationOfFormula());
            return fullCollection;
        } else {
			// for unknown values
			return Collections.EMPTY_LIST;
		}
		
	}

	public String getTypeDescription()
	{
		ensureBRLoaded();
		// The checks run in order and the first match wins, so a type that extends more than one
		// of these classes gets the earlier label.
		if (fConstraint instanceof LookupTableConstraint) {
			return LOOKUP_TABLE;
		} 
		else if (fConstraint instanceof EnumeratedValueConstraint) {
			return ENUM_VALUES;
		} 
		else if (fConstraint instanceof ConversionConstraint) {
			return CONV_RULE;
		} 
		else if (fConstraint instanceof UniqueConstraint) {
			return UNIQUE;
		
		} 
		else if (fConstraint instanceof TypeRestrictionConstraint) {
			return TYPE_RESTRICTION;
		} else {
			// for any new constraint
			return "";
		}
	}
	
	public OMClassConstraint getConstraint() {
		ensureBRLoaded();
		return fConstraint;
	}

	public void setConstraint(OMClassConstraint constraint) {
        // The superclass's concept and metalevel are set from the constraint, and the ID is taken
        // from it, so ensureBRLoaded never needs to query the constraint manager for this bean.
        fMDO = constraint;
        setMetalevel(constraint.getMetaLevel());
        
        fConstraint = constraint;
        fUniqueId = fConstraint.getID().serialize();
    }

	public String getShortDescription() {
		ensureBRLoaded();
		// The description is HTML-escaped so views can write it out directly.
		return StringUtil.escapeHtmlCharacters(fConstraint.getDescription());
	}

	public String getID() {
		return fUniqueId;
	}

	public void setID(String uniqueId) throws ConceptNotFoundException {
		// fUniqueId is assigned before the null check, so it keeps the new ID even when
		// ConceptNotFoundException is thrown.
		super.setID(uniqueId);
		fUniqueId = uniqueId;
        fConstraint = (OMClassConstraint)getMDO();
        if (fConstraint == null) {
            throw new ConceptNotFoundException();
        }
	}

	public String getName() {
		ensureBRLoaded();
		String name = fConstraint.getName();
		if (name == null)
			return NO_NAME;
		else
			return name;
	}

    public String getStringContent() {
		ensureBRLoaded();		
		return fConstraint.getStringRepresentationOfFormula();
    }

	public ClassBean getContainerClass() {
		ensureBRLoaded();
		ClassBean classBean = new ClassBean();
		classBean.setMDO(fConstraint.getOwner());
		return classBean;
	}

    public String getIconPath() {
		ensureBRLoaded();
        return fConstraint.getTerminology().getIconKey();
    }

    public String getTypeDisplayName() {
		ensureBRLoaded();
        return fConstraint.getTerminology().getTitleLabel();
    }

	public List getCrumbConcepts(boolean addSelf) {
		ensureBRLoaded();
        List list;
		// A constraint on a single property takes its trail from that property path; any other
		// constraint takes it from its owning class.
		if (fConstraint instanceof OMClassPropertyConstraint) {
			PropertyPath property = ((OMClassPropertyConstraint)fConstraint).getProperty();
			PropertyBean propBean = new PropertyBean();
			propBean.setPropertyPath(property);
			list = propBean.getCrumbConcepts(true);
		} else {
			ClassBean classBean = new ClassBean(fConstraint.getOwner());
			list = classBean.getCrumbConcepts(true);
		}
		if (addSelf)
			list.add(this);
        return list;
	}
}
