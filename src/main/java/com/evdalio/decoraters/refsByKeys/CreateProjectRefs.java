/*
 * Creates, through the model API, a reference named of_DSProject from each of fifteen item classes
 * to the project class. Each has an inverse named contains_ plus the item class name. The
 * constructor wraps create in ApiAction.execute so that the API commands are allowed. create
 * builds one Ref per class, and each Ref constructor runs the command, sets the display name and
 * adds GUI definitions as its flags request.
 */
package com.evdalio.decoraters.refsByKeys;

import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.decoraters.CustomDecoratorUtil;
import com.evdalio.ontology.model.CreateFolderItemRefByKeys;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

/**
 * SHOWS HOW you can call from java the api to create refs. <br>
 * Has to be called from a java program. <br>
 * Non decorated classes have to call ApiAction.execute() for the api
 * commands to be allowed.
 * 
 */

public class CreateProjectRefs
{
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Sample Vendor \u00a9 Copyright Sample Vendor 2006, 2008  All Rights Reserved.";

	private static final String PACKAGE_NAME =  "DataStageX"; 
	private static final String PROJECT_CLASS_NAME = "DSProject";
	
	//properties at project:
	private static final String SERVER_ATTR_AT_PROJECT = "HostName";
	private static final String NAME_ATTR_AT_PROJECT = "Name";
	private static final String SERVER_PROJECT_SEPARATOR = ":";
	
	// properties involved in setting the references:
	private static final String NAME_REF_TO_PROJECT = "of_DSProject";
	private static final String DISPLAY_NAME_REF_TO_PROJECT = "DataStage Project";
	private static final String NAME_PREFIX_OF_REF_TO_ITEM = "contains_";
		
	CreateProjectRefs() throws ExtendedException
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

	private void create()
	{
		// The first thirteen classes hold their project in DSNameSpace; the variable is reassigned
		// below for the two classes that use ProjectNameSpace instead.
		String projectAttrAtItem = "DSNameSpace";
		new Ref("DSDataConnection", projectAttrAtItem, false, null);
		new Ref("DSDataElement", projectAttrAtItem, false, null);
		new Ref("DSDataQualitySpec", projectAttrAtItem, false, null);
		new Ref("DSIMSRootObject", projectAttrAtItem, false, null);
		new Ref("DSJCLTemplate", projectAttrAtItem, false, null);
		new Ref("DSJobDef", projectAttrAtItem, true, "Includes DataStage Jobs");
		new Ref("DSMachineProfile", projectAttrAtItem, false, null);
		new Ref("DSParameterSet", projectAttrAtItem, true, "Includes DataStage Parameter Sets");
		new Ref("DSRoutine", projectAttrAtItem, true, "Includes DataStage Routines");
		new Ref("DSSharedContainerDef", projectAttrAtItem, true, "Includes DataStage Containers");
		new Ref("DSStageType", projectAttrAtItem, true, null);
		new Ref("DSTableDefinition", projectAttrAtItem, true, "Includes DataStage Table Definitions");
		new Ref("DSTransform", projectAttrAtItem, false, null);
		
		projectAttrAtItem = "ProjectNameSpace";
		// DSFolder gets no GUI definition on its project reference, yet its inverse gets both a
		// display name and a GUI definition.
		new Ref("DSFolder", projectAttrAtItem, false, "Includes DataStage Folders");
		new Ref("DSItem", projectAttrAtItem, false, null);
		
	}

	private static class Ref 
	{
		public Ref(String itemClassName, String projectAttrAtItem, boolean makeGuiDefOnRefToProject, String displayNameOfRefToItems)
		{
			// Reuses the folder-item command with the project class as the container. HostName and
			// Name take the places of the folder's parent and name attributes, and an empty string
			// and a colon take the places of the two separators. The flag is false here, where the
			// folder variant passes true, and no extra key pair is added.
			CreateFolderItemRefByKeys cmd = new CreateFolderItemRefByKeys(getFullName(itemClassName), getFullName(PROJECT_CLASS_NAME),
					projectAttrAtItem, SERVER_ATTR_AT_PROJECT, NAME_ATTR_AT_PROJECT, "", SERVER_PROJECT_SEPARATOR, false, 
					NAME_REF_TO_PROJECT, getProjectToItemRefName(itemClassName));
			
			// Despite its name, refToFolder holds the reference from the item class to the project
			// class.
			OMFunction refToFolder = cmd.createRef();
			refToFolder.setMDDisplayName(refToFolder.getSourceClass(), DISPLAY_NAME_REF_TO_PROJECT);
			
			if ( makeGuiDefOnRefToProject ) {
				CustomDecoratorUtil.createGuiDef(refToFolder);
			}				
			
			// With null, the inverse gets neither a display name nor a GUI definition.
			if ( displayNameOfRefToItems != null ) {
				OMFunction refToItems = refToFolder.getInverseProperty();
				refToItems.setMDDisplayName(refToItems.getSourceClass(), displayNameOfRefToItems);
				CustomDecoratorUtil.createGuiDef(refToItems);				
			}
		}


		private String getFullName(String className) {
			return PACKAGE_NAME + "." + className;
		}


		private String getProjectToItemRefName(String className) {
			return NAME_PREFIX_OF_REF_TO_ITEM + className;
		}		
	}
}
