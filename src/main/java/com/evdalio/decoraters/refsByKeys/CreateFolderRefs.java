/*
 * Creates, through the model API, a reference from each of thirteen item classes to the folder
 * class, together with its inverse. Items are matched to folders by folder path and by project
 * name space. The constructor wraps create in ApiAction.execute so that the API commands are
 * allowed. create makes one Ref per item class, and each Ref constructor does all the work for
 * that class: it builds the command, creates the reference, and sets display names and optional
 * GUI definitions.
 */
package com.evdalio.decoraters.refsByKeys;

import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.decoraters.CustomDecoratorUtil;
import com.evdalio.ontology.model.CreateFolderItemRefByKeys;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

/**
 * SHOWS HOW you can call from java the api to create refs. <br>
 * Has to be called from a java program. <br>
 * Non decorated classes have to call ApiAction.execute() for the api
 * commands to be allowed.
 * 
 */

public class CreateFolderRefs
{
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Sample Vendor \u00a9 Copyright Sample Vendor 2006, 2008  All Rights Reserved.";

	private static final String PACKAGE_NAME =  "DataStageX"; 
	private static final String FOLDER_CLASS_NAME = "DSFolder";
	/**
	 * In Java source this literal is two backslash characters; it is passed to the command in both
	 * separator positions.
	 */
	private static final String FOLDER_SEPARATOR = "\\\\";
	
	//properties at folder:
	private static final String PARENT_ATTR_AT_FOLDER = "Category";
	private static final String NAME_ATTR_AT_FOLDER = "Name";
	
	//properties at item:
	private static final String FOLDER_ATTR_AT_ITEM = "Category";
	
	// properties involved in setting the references:
	private static final String NAME_OF_REF_TO_FOLDER = "containedIn_DSFolder";
	private static final String DISPLAY_NAME_OF_REF_TO_FOLDER = "DataStage Folder";
	/**
	 * The inverse reference name is this prefix plus the item class name, for example
	 * contains_DSJobDef.
	 */
	private static final String NAME_PREFIX_OF_REF_TO_ITEM = "contains_";
	
	private static final String PROJECT_ATTR_AT_ITEM = "DSNameSpace";
	private static final String PROJECT_ATTR_AT_FOLDER = "ProjectNameSpace";
	
	CreateFolderRefs() throws ExtendedException
	{
		ApiAction.execute(new Command()
		{
			public Object execute()
			{
				create();
				return null;
			}
		});

	}
	void create()
	{
		// Following items are folder items:
		new Ref("DSDataConnection", false, null);
		new Ref("DSDataElement", false, null);
		new Ref("DSDataQualitySpec", false, null);
		new Ref("DSIMSRootObject", false, null);
		new Ref("DSJCLTemplate", false, null);
		new Ref("DSJobDef", true, "Includes DataStage Jobs");
		new Ref("DSMachineProfile", false, null);
		new Ref("DSParameterSet", true, "Includes DataStage Parameter Sets");
		new Ref("DSRoutine", true, "Includes DataStage Routines");
		new Ref("DSSharedContainerDef", true, "Includes DataStage Containers");
		// DSStageType gets a GUI definition on its reference to the folder, but no display name
		// for the inverse, so the inverse gets no GUI definition.
		new Ref("DSStageType", true, null);
		new Ref("DSTableDefinition", true, "Includes DataStage Table Definitions");
		new Ref("DSTransform",false,null);

	}

	private static class Ref 
	{
		public Ref(String itemClassName, boolean makeGuiDefOnRefToFolder, String displayNameOfRefToItems)
		{
			// Class names are qualified with the package, for example DataStageX.DSFolder.
			// Category serves as both the item's folder attribute and the folder's parent
			// attribute, and Name is the folder's own name.
			CreateFolderItemRefByKeys cmd = new CreateFolderItemRefByKeys(getFullName(itemClassName), getFullName(FOLDER_CLASS_NAME),
					FOLDER_ATTR_AT_ITEM, PARENT_ATTR_AT_FOLDER, NAME_ATTR_AT_FOLDER, FOLDER_SEPARATOR, FOLDER_SEPARATOR, true, 
					NAME_OF_REF_TO_FOLDER, getFolderToItemRefName(itemClassName));
			// Adds the project as a further key, pairing an item's DSNameSpace with a folder's
			// ProjectNameSpace.
			cmd.addKeyAttrPair(PROJECT_ATTR_AT_ITEM, PROJECT_ATTR_AT_FOLDER);
			
			OMFunction refToFolder = cmd.createRef();
			OMSimpleClass itemCls = refToFolder.getSourceClass();
			System.out.println("itemCls = " + itemCls.getAccessibility().toString() );
			refToFolder.setMDDisplayName(itemCls, DISPLAY_NAME_OF_REF_TO_FOLDER);
			
			if ( makeGuiDefOnRefToFolder )
			{
				CustomDecoratorUtil.createGuiDef(refToFolder);
			}
			
			// A non-null display name both names the inverse and triggers its GUI definition; null
			// leaves the inverse without either.
			if ( displayNameOfRefToItems != null ) {
				OMFunction refToItems = refToFolder.getInverseProperty();
				refToItems.setMDDisplayName(refToItems.getSourceClass(), displayNameOfRefToItems);
				CustomDecoratorUtil.createGuiDef(refToItems);				
			}
		}


		private String getFullName(String className) {
			return PACKAGE_NAME + "." + className;
		}


		private String getFolderToItemRefName(String deSubClassName) {
			return NAME_PREFIX_OF_REF_TO_ITEM + deSubClassName;
		}		
	}
}
