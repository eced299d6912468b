package com.ibm.bg.importexport.csv.template;

import com.ibm.bg.importexport.csv.util.Tools;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EClass;

/**
 * This class contains info for the 'terms.csv' template file
 */
public class TermRecord extends MainObjectRecord
{
	/**
	 * The copyright statement for the class.
	 */
	public static final String IBM_COPYRIGHT = 
	"Licensed Materials – Property of Example Corp © Copyright Example Corp. 2006" +
	"  All Rights Reserved.";
	
	private static final long serialVersionUID = 4924141218209023991L;
	
	/**
	 * These are the column positions in terms.csv. They are also the array indexes used by
	 * toCSVTemplateFormat and fillFromCSVTemplate, so renumbering them changes the file layout.
	 */
	public static final int NAME 				= 0;
	public static final int CATEGORY			= 1;
	public static final int STEWARD 			= 2;
	public static final int SHORT_DESCRIPTION 	= 3;
	public static final int LONG_DESCRIPTION 	= 4;
	public static final int USAGE 				= 5;
	public static final int EXAMPLE 			= 6;
	public static final int STATUS 				= 7;
	public static final int ABBREVIATION1 		= 8;
	public static final int ABBREVIATION2		= 9;
	public static final int MODIFIER 			= 10;
	public static final int TYPE 				= 11;
	public static final int LABELS 				= 12;

	/**
	 * Custom attribute columns start right after this index, at 13. A new fixed column placed
	 * after LABELS must also move this, or custom attribute values will overwrite it.
	 */
	public static final int LAST_INDEX 			= LABELS;
	
	private String fUsage;
	private String fExample;
	private String fStatus;
	private String fAbbreviation1;
	private String fAbbreviation2;
	private String fType;
	private String fIsModifier;
	
	/**
	 * Constructor. 
	 */
	TermRecord()
	{
	}
	
	/**
	 * Constructor.
	 * 
	 * @param name
	 * @param contextPath
	 * @param stewardId
	 * @param shortDescription
	 * @param longDescription
	 * @param usage
	 */
	TermRecord(String name,
			List contextPath,
			String stewardId,
			String shortDescription,
			String longDescription,
			String usage,
			String example,
			String status,
			String abbreviation1,
			String abbreviation2,
			String type,
			String isModifier,
			int lineNumber)
	{
		// Passes a new empty label list in place of labels.
		this(name, contextPath, stewardId, shortDescription, longDescription, new ArrayList(),
				usage, example, status, abbreviation1, abbreviation2, type, isModifier, lineNumber);
	}
	
	/**
	 * Constructor.
	 * 
	 * @param name
	 * @param contextPath
	 * @param stewardId
	 * @param shortDescription
	 * @param longDescription
	 * @param labels
	 * @param usage
	 */
	TermRecord(String name,
			List contextPath,
			String stewardId,
			String shortDescription,
			String longDescription,
			List<String> labels,
			String usage,
			String example,
			String status,
			String abbreviation1,
			String abbreviation2,
			String type,
			String isModifier,
			int lineNumber)
	{
		super(name, contextPath, stewardId, shortDescription, longDescription, labels, lineNumber);
		fUsage = usage;
		fExample = example;
		fStatus = status;
		fAbbreviation1 = abbreviation1;
		fAbbreviation2 = abbreviation2;
		fType = type;
		fIsModifier = isModifier;
	}

	/**
	 * Fills all the fields with the data from the 'values' array
	 */
	public void fillFields(Object[] values, EClass eClass)
	{
		// The values array has its own order, not the CSV column order: 0 RID, 1 name, 2 short
		// description, 3 long description, 4 steward, 7 usage, 8 example, 9 status, 10 and 11
		// abbreviations, 12 modifier flag, 13 type. Indexes 5 and 6 are not read here.
		fRID = (String)values[0];
		fName = (String)values[1];
		fStewardId = (String)values[4];
		fShortDescription = (String)values[2];
		fLongDescription = (String)values[3];
		fUsage = (String)values[7];
		fExample = (String)values[8];
		// Status and type arrive as Integer enum values and are stored as localized labels. A null
		// value leaves the field as it was.
		Integer statusInt = (Integer)values[9];
		if (statusInt != null)
			fStatus = Tools.getEnumResource(TemplateConstants.TERM_STATUS_MAP, statusInt);
		fAbbreviation1 = (String)values[10];
		fAbbreviation2 = (String)values[11];
		
	    Boolean modifierBoolean = (Boolean) values[12];
	    // A null Boolean gives a null modifier string, not a false label.
	    fIsModifier = Tools.getBooleanResource(modifierBoolean);
	    Integer typeInt = (Integer) values[13];
	    if (typeInt != null)
	        fType = Tools.getEnumResource(TemplateConstants.TERM_TYPES_MAP, typeInt);
	}
	
	public String getAbbreviation1()
	{
		return fAbbreviation1;
	}
	
	public String getAbbreviation2()
	{
		return fAbbreviation2;
	}
	
	public String getExample()
	{
		return fExample;
	}
	
	public String getStatus()
	{
		return fStatus;
	}
	
	public String getUsage()
	{
		return fUsage;
	}

    /**
     * @return Returns the isModifier.
     */
    public String getIsModifier()
    {
        return fIsModifier;
    }

    /**
     * @return Returns the type.
     */
    public String getType()
    {
        return fType;
    }
	
	/**
	 * This method returns the contents of the class fields for debugging purposes.
	 * 
	 * @return a String with all the fields.
	 */
	public String dump()
	{
		StringBuffer buffer = new StringBuffer(128);
		buffer.append("rid=").append(getRID()).append("\n");
		buffer.append("name=").append(getName()).append("\n");
		buffer.append("steward id=").append(getStewardId()).append("\n");
		buffer.append("short description=").append(getShortDescription()).append("\n");
		buffer.append("long description=").append(getLongDescription()).append("\n");
		buffer.append("context=").append(getContextPathTemplateFormat()).append("\n");
		buffer.append("usage=").append(getUsage()).append("\n");
		buffer.append("example=").append(getExample()).append("\n");
		buffer.append("status=").append(getStatus()).append("\n");
		buffer.append("abbreviation1=").append(getAbbreviation1()).append("\n");
		buffer.append("abbreviation2=").append(getAbbreviation2()).append("\n");
		buffer.append("is modifier=").append(getIsModifier()).append("\n");
		buffer.append("type=").append(getType()).append("\n");
		buffer.append("label=").append(getLabelTemplateFormat()).append("\n");
		
		if (fCustomAttributes != null)
		{
			int size = fCustomAttributes.size();
			for (int i = 0; i < size; i++)
			{
				CustomAttributeValEntry attr = (CustomAttributeValEntry)fCustomAttributes.get(i);
				// Custom attributes are numbered from 1 in the dump.
				buffer.append("Custom Attribute ").append(i + 1).append("\n");
				buffer.append(attr.dump());
			}
		}
		buffer.append("\n");
		return buffer.toString();
	}

	/**
	 * Returns the Term field values in a CSV Template format as a String array.
	 * The order of the elements in the array correspond to the Term.csv 
	 * column order.
	 */
	public String[] toCSVTemplateFormat(String [] custAttrNames)
	{
		// There are 13 fixed columns (LAST_INDEX + 1), then one per custom attribute name. For
		// example, 3 names give an array of 16.
		int size = 13;
		size = size + (custAttrNames == null ? 0 : custAttrNames.length);
		String[] format = new String[size];
		format[ABBREVIATION1] = getAbbreviation1();
		format[ABBREVIATION2] = getAbbreviation2();
		
		// Call parent super class method
		format[CATEGORY] = super.getContextPathTemplateFormat();
		format[EXAMPLE] = getExample();
		format[LONG_DESCRIPTION] = getLongDescription(); 
		format[MODIFIER] = getIsModifier();
		format[NAME] = getName();
		format[SHORT_DESCRIPTION] = getShortDescription();
		format[STATUS] = getStatus();
		format[STEWARD] = getStewardId();
		format[TYPE] = getType();
		format[USAGE] = getUsage();
		format[LABELS] = super.getLabelTemplateFormat();
		
		// fill the custom attribute values
		String[] custAttrValues = super.getCustomAttributesCSVTemplateFormat(custAttrNames);
		for (int i = 0; i < custAttrValues.length; ++i)
		{
			// Custom attribute i goes in column 13 + i, in the order returned by
			// getCustomAttributesCSVTemplateFormat.
			format[LAST_INDEX + 1 + i] = custAttrValues[i];
		}
		
		return format;
	}	

	/**
	 * Set the fields based on the String array passed in.
	 * 
	 * @param  line the array with the strings
	 * @param  lineNumber the line number of the record
	 * @param  optColumnArray flags telling which optional columns are present
	 */	
	public void fillFromCSVTemplate(String[] line, int lineNumber, boolean[] optColumnArray)
	{
		// The category column is always read. Optional columns are read only when flagged.
		fillContextFromCSVTemplate(Tools.getValueByIndex(line, CATEGORY));
		for (int i=0; i < optColumnArray.length; ++i)
		{
			if (optColumnArray[i])
			{
				switch(i)
				{
					// optColumnArray is indexed from the first optional column. LABELS -
					// LAST_INDEX is 0, so optColumnArray[0] flags the labels column. Other flags
					// match no case and are ignored.
					case LABELS - LAST_INDEX:
						fillLabelFromCSVTemplate(Tools.getValueByIndex(line, LABELS));
						break;
				}
			}
		}
		// A line shorter than the template gives null for each missing column. Every field is
		// overwritten, even if it was set before.
		fUsage = Tools.getValueByIndex(line, USAGE);
		fExample = Tools.getValueByIndex(line, EXAMPLE);
		fStatus = Tools.getValueByIndex(line, STATUS);
		fAbbreviation1 = Tools.getValueByIndex(line, ABBREVIATION1);
		fAbbreviation2 = Tools.getValueByIndex(line, ABBREVIATION2);
		fName = Tools.getValueByIndex(line, NAME);
		fStewardId = Tools.getValueByIndex(line, STEWARD);
		fShortDescription = Tools.getValueByIndex(line, SHORT_DESCRIPTION);
		fLongDescription = Tools.getValueByIndex(line, LONG_DESCRIPTION);
		fIsModifier = Tools.getValueByIndex(line, MODIFIER);
		fType = Tools.getValueByIndex(line, TYPE);
		
		fLineNumber = lineNumber;
	}
}
