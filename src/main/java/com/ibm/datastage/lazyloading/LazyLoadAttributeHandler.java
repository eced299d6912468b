package com.ibm.datastage.lazyloading;

import EditServ.EditServPackage;

import com.ibm.datastage.g11n.Messages;
import com.ibm.datastage.util.DelimitedStringList;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * This class converts between the lazy load information string and a set of LazyLoadAttributeStores.
 * 
 * The string contains one block per stage, separated by STAGE_INFO_SEP. Each block is a list of
 * name/value pairs separated by ATTRIBUTE_SEP_STAGE. Link attributes are prefixed with "LI=" and
 * hold one value per link, separated by ATTRIBUTE_SEP_LINK.
 * 
 * The structure of the resulting LazyLoadAttributeStores is:
 * 
 * <designInfo>
 *   0
 *     StageID : <stageID>
 *     <contained link LazyLoadAttributeStores>
 *         <LazyLoadAttributeStore>
 *         <LazyLoadAttributeStore>
 *   1
 *     StageID : <stageID>
 *     <contained link LazyLoadAttributeStores>
 *         <LazyLoadAttributeStore>
 *         <LazyLoadAttributeStore>
 */
public class LazyLoadAttributeHandler {

	private Logger logger_ = Logger.getLogger(this.getClass().getName());
	
	/**
	 * Name of the attribute that handles the stage ID in the lazy load string.
	 */
	public static final String ATTRIBUTE_NAME_STAGEID = "StageID";
	
	/**
	 * The name of the link output pin ID attribute, contained within the link info attributes.
	 */
	public static final String ATTRIBUTE_NAME_OUTPUTPINID = "OutputPinID";
	
	/**
	 * The name of the link info attribute.
	 */
	public static final String ATTRIBUTE_NAME_LINKINFO = "LI";

	/**
	 * The separator that delineates attributes within the stage 
	 */
	public static final String ATTRIBUTE_SEP_STAGE = "|";
	
	/**
	 * The separator that delineates links within the string.
	 */
	public static final String ATTRIBUTE_SEP_LINK = ",";
	
	/**
	 * The separator used to delineate separate stage blocks within the information string
	 * (a non-breaking space).
	 */
	public static final String STAGE_INFO_SEP = "\u00a0";
	
	/**
	 * The name value sep used in the info block information string.
	 */
	public static final String NAME_VALUE_SEP = "=";
	
	/**
	 * Get a list of attributes that represent the link object.
	 * 
	 * Note that the source pin IDs are treated as a special case: they are written as the
	 * output pin ID block of the stage rather than as an ordinary link attribute.
	 * 
	 * @return The list of attributes associated with an individual link.
	 */
	public static String[] getLazyLoadAttributesForLink()
    {
        // This order is the order link attributes are written in. Each link store is built from
        // this list, and parsing stores the pin ID under the source pin name, so that name stays
        // listed even though writing skips it.
        String [] linkAttributes = new String [] {
                EditServPackage.eINSTANCE.getContainerView_LinkHasMetaDatas().getName(),
                EditServPackage.eINSTANCE.getContainerView_LinkNamePositionXs().getName(),
                EditServPackage.eINSTANCE.getContainerView_LinkNamePositionYs().getName(),
                EditServPackage.eINSTANCE.getContainerView_LinkNames().getName(),
                EditServPackage.eINSTANCE.getContainerView_LinkTypes().getName(),
                EditServPackage.eINSTANCE.getContainerView_TargetStageIDs().getName(),
                EditServPackage.eINSTANCE.getContainerView_SourceStageEffectiveExecutionModes().getName(),
                EditServPackage.eINSTANCE.getContainerView_SourceStageRuntimeExecutionModes().getName(),
                EditServPackage.eINSTANCE.getContainerView_TargetStageEffectiveExecutionModes().getName(),
                EditServPackage.eINSTANCE.getContainerView_TargetStageRuntimeExecutionModes().getName(),
                EditServPackage.eINSTANCE.getContainerView_LinkIsSingleOperatorLookup().getName(),
                EditServPackage.eINSTANCE.getContainerView_LinkIsSortSequential().getName(),
                EditServPackage.eINSTANCE.getContainerView_LinkPartColMode().getName(),
                EditServPackage.eINSTANCE.getContainerView_LinkSortMode().getName(),
                // The source pin IDs are treated as a special case.
                EditServPackage.eINSTANCE.getContainerView_LinkSourcePinIDs().getName()
        };
        return (linkAttributes);
    }

	/**
	 * Get a list of attributes that represent the stage object.
	 * 
	 * The Stage ID is not included here, as it is written in every stage block as the
	 * first attribute.
	 * 
	 * @return The list of attributes associated with an individual stage.
	 */
	public static String[] getLazyLoadAttributesForStage()
    {
        String [] stageAttributes = new String [] {
                EditServPackage.eINSTANCE.getContainerView_StageNames().getName(),
                EditServPackage.eINSTANCE.getContainerView_StageTypeIDs().getName()
        };
        return (stageAttributes);
    }

	/**
	 * Convert a string containing all of the attributes for an individual stage to a
	 * LazyLoadAttributeStore.
	 * 
	 * The stage string is assumed to be a string of name/value pairs connected with 
	 * NAME_VALUE_SEPs, with the name/value blocks connected with ATTRIBUTE_SEP_STAGE. The order
	 * of the blocks in the string is not significant.
	 * 
	 * @param stageInfoBlock The string containing the information for an individual stage.
	 * @return The LazyLoadAttributeStore including all of the attribute information.
	 * @throws LazyLoadException if the stage ID is missing.
	 */
	private LazyLoadAttributeStore lazyLoadObjectsFromStageInfoString(String stageInfoBlock) throws LazyLoadException {
		
		// split takes a regular expression, and a bare "|" matches the empty string, so without
		// the backslash every character would become its own part.
		HashMap stageAttributes = parseInfoBlock(stageInfoBlock, "\\" + ATTRIBUTE_SEP_STAGE);

		// We require the stage ID in all of the information blocks
		if (!stageAttributes.containsKey(ATTRIBUTE_NAME_STAGEID))
		{
			String message = MessageFormat.format(Messages.getString("LazyLoadAttributeHandler_UNABLE_FIND_ATTRIB"), new Object[] {ATTRIBUTE_NAME_STAGEID});
			// A block without a StageID is rejected as a whole; the caller logs and skips it.
			throw new LazyLoadException(message);
		}

		// The stage ID becomes the store's object ID and is left out of the attribute loop below.
		String stageID = (String)stageAttributes.get(ATTRIBUTE_NAME_STAGEID);
		
		// Create the stage info.
		LazyLoadAttributeStore stageInfo = new LazyLoadAttributeStore(getLazyLoadAttributesForStage(),stageID);
				
		// Now set the link info. This will need to create a link object for each link called out.
		String linkInfoPrefix = ATTRIBUTE_NAME_LINKINFO + NAME_VALUE_SEP;
		
		// The link objects are created first, one per output pin ID, so that
		// they exist when the other link attributes are set.
		if (stageAttributes.containsKey(linkInfoPrefix + ATTRIBUTE_NAME_OUTPUTPINID))
		{
			// Link stores are added in pin ID order, and every other link attribute is matched to
			// them by position: the nth value goes to the link with the nth pin ID.
			DelimitedStringList outputPinIDs = new DelimitedStringList((String)stageAttributes.get(linkInfoPrefix + ATTRIBUTE_NAME_OUTPUTPINID), ATTRIBUTE_SEP_LINK);
			for (int n=0; n<outputPinIDs.size(); n++)
			{
				LazyLoadAttributeStore linkInfo = new LazyLoadAttributeStore(getLazyLoadAttributesForLink(), outputPinIDs.get(n));
				// The writer ignores this attribute and rebuilds the pin block from the object
				// IDs, so both stay the same value.
				linkInfo.setInfoValue(EditServPackage.eINSTANCE.getContainerView_LinkSourcePinIDs().getName(), linkInfo.getObjectID());
				
				stageInfo.getContainedInfoObjects().add(linkInfo);
			}
		}
		
		// Now the link info exists, the set of link attributes for these
		// can be set. Step through the stage attributes to find those
		// that are flagged as link infoblocks.
		Iterator it = stageAttributes.keySet().iterator();
		// HashMap key order is arbitrary, which is harmless here because all link stores already
		// exist before this loop.
		while (it.hasNext())
		{
			String stageAttributeName = (String)it.next();
			if (stageAttributeName.startsWith(linkInfoPrefix))
			{
				// Get the actual link attribute name from the name.
				String linkAttributeName = null;
				// Keys here always start with "LI=", so sep is 2; "LI=LinkNames" gives
				// "LinkNames", and a bare "LI=" gives an empty name that is skipped.
				int sep = stageAttributeName.indexOf(NAME_VALUE_SEP);
				if (sep != -1)
				{
					// Get the actual attribute, assuming there is contents after.
					linkAttributeName = ((sep+1)<stageAttributeName.length() ? stageAttributeName.substring(sep+1) : "");
				}

				// Only carry on if the link attribute name has been obtained, and isn't the pin IDs.
				if (linkAttributeName != null && linkAttributeName.length() > 0 && !ATTRIBUTE_NAME_OUTPUTPINID.equals(linkAttributeName))
				{
					DelimitedStringList linkAttributeValues = new DelimitedStringList((String)stageAttributes.get(stageAttributeName), ATTRIBUTE_SEP_LINK);

					// If the number of values doesn't match the number of links, only the
					// values that match a link are set.
					if (linkAttributeValues.size() != stageInfo.getContainedInfoObjects().size())
					{
						logger_.warn(MessageFormat.format(Messages.getString("LazyLoadAttributeHandler_SIZE_MISMATCH_STAGEINFO"), new Object[] {(new Integer(stageInfo.getContainedInfoObjects().size())).toString(), linkAttributeName, (new Integer(linkAttributeValues.size())).toString(), stageInfo.getObjectID()}));
					}
					
					// Go through the link infos, and the link values, and set the individual values.
					int attributeValueCount = Math.min(linkAttributeValues.size(), stageInfo.getContainedInfoObjects().size());
					// With 3 links and 2 values only the first two links are set; with 2 links and
					// 3 values the third value is dropped.
					for (int n=0; n<attributeValueCount; n++)
					{
						LazyLoadAttributeStore linkInfo = (LazyLoadAttributeStore)stageInfo.getContainedInfoObjects().get(n);
						// An unknown attribute name fails for each link and logs one warning per
						// link, but the stage is still returned.
						try {
							linkInfo.setInfoValue(linkAttributeName, linkAttributeValues.get(n));
						} catch (LazyLoadException e) {
							logger_.warn(MessageFormat.format(Messages.getString("LazyLoadAttributeHandler_UNKNOWN_LINK_ATTRIB"), new Object[] {linkAttributeName, linkInfo.getObjectID()}), e);
						}
					}
				}
			}
			else if (!stageAttributeName.equals(ATTRIBUTE_NAME_STAGEID))
			{
				// Now try to add the attribute to the attribute store, if the attribute is known.
				// Unknown attributes are logged and skipped.
				try {
					stageInfo.setInfoValue(stageAttributeName, (String)stageAttributes.get(stageAttributeName));
				} catch (LazyLoadException e) {
					logger_.warn(MessageFormat.format(Messages.getString("LazyLoadAttributeHandler_UNKNOWN_STAGE_ATTRIB"), new Object[] {stageAttributeName, stageInfo.getObjectID()}), e);
				}
			}
		}
		
		return (stageInfo);
	}
	
	/**
	 * Convert a lazy load information string into a design LazyLoadAttributeStore containing
	 * one LazyLoadAttributeStore per stage block.
	 * 
	 * @param lazyLoadInfo The lazy load information string.
	 * @return The design info store; empty if the string is null or empty.
	 */
	public LazyLoadAttributeStore lazyLoadObjectsFromString(String lazyLoadInfo)
    {
		LazyLoadAttributeStore designInfo = new LazyLoadAttributeStore(null);
		
		// A null or empty string gives a design store with no stages.
		if (lazyLoadInfo != null && lazyLoadInfo.length() > 0)
		{
			// The string contains a set of blocks, one for each stage in the diagram,
			// separated by STAGE_INFO_SEP.
			String [] stageInfoBlocks = lazyLoadInfo.split(STAGE_INFO_SEP);
			// split drops trailing empty strings, but an empty block between two separators still
			// reaches the parser and fails for lack of a StageID.
			for (int n=0; n<stageInfoBlocks.length; n++) {
				
				// Blocks which can't be parsed are logged and skipped.
				try {
					LazyLoadAttributeStore stageInfo = lazyLoadObjectsFromStageInfoString(stageInfoBlocks[n]);
					designInfo.getContainedInfoObjects().add(stageInfo);
				} catch (LazyLoadException e) {
					logger_.warn(MessageFormat.format(Messages.getString("LazyLoadAttributeHandler_FAILED_CREATE_LAZYLOADATTRIBUTESTORE"), new Object[] {stageInfoBlocks[n]}), e);
				}
			}
			
		} // If info exists to attempt to build the map from.
		
		return (designInfo);
	}

	/**
	 * Convert the LazyLoadAttributeStores contained in the link attribute storage to the 
	 * infoblock representation.
	 * 
	 * For each link attribute, the values of all links are joined with ATTRIBUTE_SEP_LINK.
	 * 
	 * @param stageInfo The stage object to get the link infomation from.
	 * @return The infoBlock representation of all the link info.
	 */
	private String lazyLoadStringFromLinkObjects(LazyLoadAttributeStore stageInfo)
	{
		StringBuffer targetBuffer = new StringBuffer();
		
		// A stage without links returns an empty string, which the caller treats as having no link
		// section.
		if (stageInfo.getContainedInfoObjects().size() == 0)
		{
			// There is no link info to extract anything from.
			return (targetBuffer.toString());
		}
		
		// First create the block of output pin IDs, and then create the remaining attributes.
		// The pin IDs are included in the block so that the link attributes can be 
		// matched up with the pins.
		String linkInfoPrefix = ATTRIBUTE_NAME_LINKINFO + NAME_VALUE_SEP;
		// Output looks like "LI=OutputPinID=p1,p2|LI=LinkNames=a,b"; the pin block always comes
		// first and lists every link.
		targetBuffer.append(linkInfoPrefix);
		targetBuffer.append(ATTRIBUTE_NAME_OUTPUTPINID);
		targetBuffer.append(NAME_VALUE_SEP);
		boolean needSep = false;
		Iterator linkInfoIt = stageInfo.getContainedInfoObjects().iterator();
		while (linkInfoIt.hasNext())
		{
			LazyLoadAttributeStore linkInfo = (LazyLoadAttributeStore)linkInfoIt.next();
			targetBuffer.append((needSep ? ATTRIBUTE_SEP_LINK : ""));
			needSep = true;
			targetBuffer.append(linkInfo.getObjectID());
		}

		String [] linkAttributes = getLazyLoadAttributesForLink();
		for (int attributeIndex=0; attributeIndex<linkAttributes.length; attributeIndex++)
		{
			String attributeName = linkAttributes[attributeIndex];
			
			// Don't process the link source pin IDs, as these have already been written
			// as the output pin ID block.
			if (!attributeName.equals(EditServPackage.eINSTANCE.getContainerView_LinkSourcePinIDs().getName()))
			{
				StringBuffer linkValueBuffer = new StringBuffer();
				// The separator flag restarts for each attribute so every value list begins
				// without a separator.
				needSep = false;
				Iterator linkInfoIt1 = stageInfo.getContainedInfoObjects().iterator();
				while (linkInfoIt1.hasNext())
				{
					LazyLoadAttributeStore linkInfo = (LazyLoadAttributeStore)linkInfoIt1.next();
					// The separator is added even when a value is missing or unreadable, so
					// positions stay aligned with the pin IDs, e.g. "a,,c".
					linkValueBuffer.append((needSep ? ATTRIBUTE_SEP_LINK : ""));
					needSep = true;
					
					String value = null;
					try {
						value = linkInfo.getInfoValue(attributeName);

						// If there is no value, leave it empty.
						if (value == null || value.length() <= 0) 
						{
							logger_.debug(MessageFormat.format(Messages.getString("LazyLoadAttributeHandler_LINK_ATTRIB_NULL"), new Object[] {attributeName}));
						}
						else
						{
							linkValueBuffer.append(value);
						}

					} catch (LazyLoadException e) {
						logger_.warn(MessageFormat.format(Messages.getString("LazyLoadAttributeHandler_UNKNOWN_LINK_ATTRIB"), new Object[] {attributeName, linkInfo.getObjectID()}), e);
					}
				}

				// Only append the attribute if the buffer holds more than the separators.
				if (linkValueBuffer.length() > ATTRIBUTE_SEP_LINK.length()*(stageInfo.getContainedInfoObjects().size()-1))
				{
					// With 3 links the separators alone take 2 characters, so ",," (all empty) is
					// dropped while ",b," is written.
					targetBuffer.append(ATTRIBUTE_SEP_STAGE);
					targetBuffer.append(linkInfoPrefix);
					targetBuffer.append(attributeName);
					targetBuffer.append(NAME_VALUE_SEP);
					targetBuffer.append(linkValueBuffer);
				}
			}
		}

		return (targetBuffer.toString());
	}
	
	/**
	 * Take the LazyLoadAttributeStores and convert them to a string containing all the objects and their
	 * details, as stored in the individual LazyLoadAttributeStore.
	 * 
	 * Attributes whose value can't be read are logged and left empty.
	 * 
	 * @param designInfo The design info store containing the stage info objects to extract.
	 * @return The lazy load information string.
	 */
	public String lazyLoadStringFromObjects(LazyLoadAttributeStore designInfo)
	{
		StringBuffer targetBuffer = new StringBuffer();
		
		String [] stageAttributes = getLazyLoadAttributesForStage();

		boolean needSep = false;
		Iterator stageInfoIt = designInfo.getContainedInfoObjects().iterator();
		while (stageInfoIt.hasNext())
		{
			LazyLoadAttributeStore stageInfo = (LazyLoadAttributeStore)stageInfoIt.next();
			// The stage separator goes between blocks only; a design with no stages gives an empty
			// string.
			targetBuffer.append((needSep ? STAGE_INFO_SEP : ""));
			needSep = true;
			
			// The stage ID is always the first attribute in the block.
			targetBuffer.append(ATTRIBUTE_NAME_STAGEID);
			targetBuffer.append(NAME_VALUE_SEP);
			targetBuffer.append(stageInfo.getObjectID());

			for (int attributeIndex=0; attributeIndex<stageAttributes.length; attributeIndex++)
			{
				String attributeName = stageAttributes[attributeIndex];
				
				// Stage attributes are written even when empty, e.g. "|StageNames=", and read back
				// as an empty value.
				targetBuffer.append(ATTRIBUTE_SEP_STAGE);
				targetBuffer.append(attributeName);
				targetBuffer.append(NAME_VALUE_SEP);
				String value = null;
				try {
					value = stageInfo.getInfoValue(attributeName);
					
					// If there is no value, leave it empty.
					if (value == null || value.length() <= 0) 
					{
						logger_.debug(MessageFormat.format(Messages.getString("LazyLoadAttributeHandler_STAGE_ATTRIB_NULL"), new Object[] {attributeName, stageInfo.getObjectID()}));
					}
					else
					{
						targetBuffer.append(value);
					}

				} catch (LazyLoadException e) {
					logger_.warn(MessageFormat.format(Messages.getString("LazyLoadAttributeHandler_UNKNOWN_STAGE_ATTRIB"), new Object[] {attributeName, stageInfo.getObjectID()}), e);
				}
			}
			
			String value = lazyLoadStringFromLinkObjects(stageInfo);
			// Only append the link information if there is any.
			if (value != null && value.length() > 0) {
				targetBuffer.append(ATTRIBUTE_SEP_STAGE);
				targetBuffer.append(value);
			}
		}

		return (targetBuffer.toString());
	}
	
	/**
	 * Convert an individual information block to a temporary HashMap.
	 * 
	 * Link info attributes keep their "LI=" prefix in the name.
	 * Values containing the delimiter are not supported.
	 * 
	 * @param infoBlock The information block to break in to name value pairs. 
	 * @param delimiter The delimiter (regular expression) to break on.
	 * @return The map of attribute names to values.
	 */
	private HashMap parseInfoBlock(String infoBlock, String delimiter)
	{
		String [] infoParts = infoBlock.split(delimiter);
		HashMap parsedAttributes = new HashMap(infoParts.length);
		for (int n=0; n<infoParts.length; n++)
		{
			// This assumes that the first NAME_VALUE_SEP encountered
			// is always the separator between name and value.
			String attributeName = null;
			
			// Note that the StageID comes in as normal, but the link info attributes come through
			// with the LI= added at the start, so the second separator is used for those.
			int sep = infoParts[n].indexOf(NAME_VALUE_SEP);
			if (sep != -1)
			{
				attributeName = infoParts[n].substring(0,sep);
				if (attributeName.equals(ATTRIBUTE_NAME_LINKINFO))
				{
					// For "LI=LinkNames=a,b" the key becomes "LI=LinkNames" and the value "a,b".
					sep = infoParts[n].indexOf(NAME_VALUE_SEP, sep + 1);
					if (sep != -1) 
					{
						attributeName = infoParts[n].substring(0,sep);
					}
				}
			}
			// Parts with no "=" at all, such as the empty part between "||", are logged and
			// dropped.
			if (attributeName == null)
			{
				logger_.warn(MessageFormat.format(Messages.getString("LazyLoadAttributeHandler_CORRUPT_DATA_FOR_INFO_BLOCK"), new Object[] {infoParts[n]}));
			}
			else if (parsedAttributes.containsKey(attributeName))
			{
				// On a duplicate name the first value is kept; later ones are only logged.
				logger_.warn(MessageFormat.format(Messages.getString("LazyLoadAttributeHandler_DUP_ATTRIB_FOUND"), new Object[] {attributeName}));
			}
			else
			{
				// A name with nothing after its separator maps to an empty string, not null;
				// further "=" characters stay in the value.
				String value = (sep+1)<infoParts[n].length() ? infoParts[n].substring(sep+1) : "";
				parsedAttributes.put(attributeName, value);
			}
		}
		return (parsedAttributes);
	}

}
