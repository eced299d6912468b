/*
 * Turns profiling results for one asset, identified by rid, into read-only display properties.
 * getAnalysisProperties picks table or column analysis from the asset's EClass, asks the matching
 * provider for its data, and appends one Property per figure in a fixed order. Each row goes
 * through addTextProperty, addNumberProperty or addBooleanProperty, which label it from a resource
 * key and finish in setCommonAttributes. Column compliance is computed locally as the rounded
 * share of valid values.
 */
package com.ibm.is.bg.services.impl;

import com.ibm.bg.services.analysis.AnalysisProviderInt;
import com.ibm.bg.services.analysis.ColumnAnalysisData;
import com.ibm.bg.services.analysis.ColumnAnalysisProvider;
import com.ibm.bg.services.analysis.ColumnValidityCriteria;
import com.ibm.bg.services.analysis.TableAnalysisData;
import com.ibm.bg.services.analysis.TableAnalysisProvider;
import com.ibm.is.bg.services.model.BooleanProperty;
import com.ibm.is.bg.services.model.NumberProperty;
import com.ibm.is.bg.services.model.Property;
import com.ibm.is.bg.services.model.TextProperty;
import com.ibm.is.bg.services.model.TextValue;
import com.ibm.is.bg.services.util.ResourceUtil;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EClass;

public class AnalysisAdapter
{
	/**
	 * Compared with the column's validity type to choose which criteria rows, range bounds or
	 * reference table, are added before the general column figures.
	 */
	private static final String VALIDITY_RANGE_TYPE = "ValidityRange";			
	private static final String VALIDITY_REF_TYPE = "ValidityTable";			



	public List<Property> getAnalysisProperties(
			String rid,
			EClass eClass)
	{
		// Returns null, not an empty list, for any class other than data collection or data field,
		// so callers must tell "not applicable" apart from "no data".
		if(VRBG_ASCLModel.eINSTANCE.getDataCollection().equals(eClass)) {
			return getTableAnalysisProperties(
					rid);
		}		
		else if(VRBG_ASCLModel.eINSTANCE.getDataField().equals(eClass)) {
			return getColumnAnalysisProperties(
					rid);
		}		
		return null;
	}
	
	// retrieve table analysis information
	private List<Property> getTableAnalysisProperties(String rid)
	{
		List<Property> properties = new ArrayList<Property>();
		
		  AnalysisProviderInt provider      = new TableAnalysisProvider(rid) ;
	      TableAnalysisData   data          = (TableAnalysisData) provider.GetAnalysisData();
	      // When the provider has no data the list comes back empty rather than null.
	      if(data != null) {
				// Rows are appended in call order, so the order of these calls is the order the
				// list holds them.
				addNumberProperty(properties,"label.dossier.table.analysis.numfields",data.getFieldCount()); //$NON-NLS-1$
				addNumberProperty(properties,"label.dossier.table.analysis.numrows",data.getRowCount()); //$NON-NLS-1$
				addTextProperty(properties,"label.dossier.table.analysis.inferredpk",data.getInferredPrimaryKeys()); //$NON-NLS-1$
				addTextProperty(properties,"label.dossier.table.analysis.inferredfk",data.getInferredForeignKeys()); //$NON-NLS-1$
				addNumberProperty(properties,"label.dossier.table.analysis.pkdup",data.getPKDuplicateCount()); //$NON-NLS-1$
				addNumberProperty(properties,"label.dossier.table.analysis.fkviolations",data.getAggregatedFKViolationCount()); //$NON-NLS-1$        
				addTextProperty(properties,"label.dossier.analysis.projname",data.getProjectName()); //$NON-NLS-1$    
				addTextProperty(properties,"label.dossier.analysis.reviewdate",data.getReviewDate()); //$NON-NLS-1$    
	      }
		
		return properties;
	}
	
	// retrieve column analysis information
		private List<Property> getColumnAnalysisProperties(String rid)
		{
			List<Property> properties = new ArrayList<Property>();
			
			  ColumnAnalysisProvider provider = new ColumnAnalysisProvider(rid) ;
			  ColumnAnalysisData     data     = provider.GetAnalysisData();
			  
			  if(data != null) {
				ColumnValidityCriteria validityCriteria = data.getValidityCriteria();
				// Criteria rows are added only when the column has validity criteria and its type
				// matches one of the two constants; any other type adds none.
				if(validityCriteria != null) {
					if(validityCriteria.getValidityType().equals(VALIDITY_RANGE_TYPE)) {
				      // A label-only row whose value is a single space, followed by the bounds and
				      // compliance for the range.
				      addTextProperty(properties,"label.dossier.column.analysis.range"," "); //$NON-NLS-1$
				      addTextProperty(properties,"label.dossier.column.analysis.domain.min",validityCriteria.getMinimumValidValue()); //$NON-NLS-1$
				      addTextProperty(properties,"label.dossier.column.analysis.domain.max",validityCriteria.getMaximumValidValue()); //$NON-NLS-1$
				      addTextProperty(properties,"label.dossier.column.analysis.compliance",getCompliancePercent(data)); //$NON-NLS-1$
					}
					else if(validityCriteria.getValidityType().equals(VALIDITY_REF_TYPE)) {
						 // Same pattern as the range branch: a label-only row, then the reference
						 // table and the compliance figure.
						 addTextProperty(properties,"label.dossier.column.analysis.reftable.validation"," "); //$NON-NLS-1$
					     addTextProperty(properties,"label.dossier.column.analysis.reftable",validityCriteria.getValidityTable()); //$NON-NLS-1$
					     addTextProperty(properties,"label.dossier.column.analysis.compliance",getCompliancePercent(data)); //$NON-NLS-1$

					}
				}
			      // From here on the rows are added for every column with data, whether or not
			      // validity criteria were found.
			      addBooleanProperty(properties,"label.dossier.column.analysis.requireunique",data.getUniqueFlag()); //$NON-NLS-1$
			
			      // Each value is unboxed in addNumberProperty, so these getters must return
			      // non-null values.
			      addNumberProperty(properties,"label.dossier.column.analysis.totalrows",data.getNumberValues()); //$NON-NLS-1$
			      addNumberProperty(properties,"label.dossier.column.analysis.numcomplete",data.getNumberCompleteValues()); //$NON-NLS-1$
			      addNumberProperty(properties,"label.dossier.column.analysis.numvalid",data.getNumberValidValues()); //$NON-NLS-1$
			      addNumberProperty(properties,"label.dossier.column.analysis.numempty",data.getNumberEmptyValues()); //$NON-NLS-1$
			      addNumberProperty(properties,"label.dossier.column.analysis.numnull",data.getNumberNullValues()); //$NON-NLS-1$
			      addNumberProperty(properties,"label.dossier.column.analysis.numdistinct",data.getNumberDistinctValues()); //$NON-NLS-1$
			      addNumberProperty(properties,"label.dossier.column.analysis.numpatterns",data.getNumberPatterns()); //$NON-NLS-1$
			      addNumberProperty(properties,"label.dossier.column.analysis.numformats",data.getNumberFormats()); //$NON-NLS-1$
			
			      addTextProperty(properties,"label.dossier.column.analysis.inferreddata",data.getInferredDataType()); //$NON-NLS-1$
			      addTextProperty(properties,"label.dossier.column.analysis.inferredformat",data.getInferredFormat()); //$NON-NLS-1$
			      addNumberProperty(properties,"label.dossier.column.analysis.inherredlen",data.getInferredLength()); //$NON-NLS-1$
			      // Scale and precision are wrapped in Long because addNumberProperty takes a
			      // Long.
			      addNumberProperty(properties, "label.dossier.column.analysis.inferredscale", new Long(data.getInferredScale())); //$NON-NLS-1$
			      addNumberProperty(properties,"label.dossier.column.analysis.inferredprecision",new Long(data.getInferredPrecision())); //$NON-NLS-1$
			      addTextProperty(properties,"label.dossier.column.analysis.min",data.getMinimumValue()); //$NON-NLS-1$
			      addTextProperty(properties,"label.dossier.column.analysis.max",data.getMaximumValue()); //$NON-NLS-1$
			      
				 addTextProperty(properties,"label.dossier.analysis.projname",data.getProjectName()); //$NON-NLS-1$    
			  }
			
			return properties;
		}
	
		
	/**
	 * Id and name are set here and then set again to the same values by setCommonAttributes, which
	 * also fixes editability and bounds.
	 */
	private void addTextProperty(
			List<Property> properties,
			String label,
			String value)
	{
		TextProperty textProperty = new TextProperty();
		TextValue textValue = new TextValue();
		textProperty.setId(label);		
		textProperty.setName(ResourceUtil.getResource(label));
		textValue.setValue(value);
		textProperty.setValue(textValue);
		setCommonAttributes(textProperty,label);
	    properties.add(textProperty);
	}
	
	/*
	 * return values corresponding to  true or false,one and only one is set upon initial load 
	 */
	private void addBooleanProperty(
			List<Property> properties,
			String label,
			boolean value)
	{
		 // The true/false display names reuse the business-term qualifier resource keys, so every
		 // boolean row shows those same two words.
		 BooleanProperty booleanProperty = new BooleanProperty();
		 booleanProperty.setValue(value);
		 booleanProperty.setTrueDisplayName(ResourceUtil.getResource("GlossaryExtensions.BusinessTerm.isQualifier.true")); //$NON-NLS-1$
		 booleanProperty.setFalseDisplayName(ResourceUtil.getResource("GlossaryExtensions.BusinessTerm.isQualifier.false")); //$NON-NLS-1$
		 setCommonAttributes(booleanProperty,label);
		 properties.add(booleanProperty);
	}
	
	private void addNumberProperty(
			List<Property>  properties,
			String label,
			Long value)
	{
		NumberProperty numberProperty = new NumberProperty();
		// The Long is unboxed and widened to a double; a null value cannot pass this line.
		numberProperty.setValue(new Double( value.longValue()));
		setCommonAttributes(numberProperty,label);
		properties.add(numberProperty);
	}
	
	/*
	 * set attributes common to all properties
	 */
	private void setCommonAttributes(
			Property property,
			String label)
	{
		// Every property is marked read-only and single-valued, with a lower bound of 0 and an
		// upper bound of 1.
		property.setId(label);
		property.setName(ResourceUtil.getResource(label));
		property.setEditable(false);
		property.setLowerBound(0);
		property.setUpperBound(1);				
	}
	
	private static String getCompliancePercent(ColumnAnalysisData data)
	{
		    // Float division of valid values by total values, then scaled and rounded: 45 valid of
		    // 60 gives 0.75, 75, "75%"; 2 of 3 gives about 66.67, rounded to "67%".
		    float d = (float) data.getNumberValidValues() / data.getNumberValues();
		    return Integer.toString(Math.round(d * 100))+"%"; //$NON-NLS-1$
		
	}
}
