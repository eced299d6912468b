/*
 * Runs as a standalone program: it installs the local VR factory first, then passes a single
 * command to ApiAction.execute, and that command asks the ModelStorage singleton to write its M2
 * decorations and returns null.
 */
package com.evdalio.ontology.util.resources.config;

import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.server.LocalVRFactoryImpl;
import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.ontology.model.io.ModelStorage;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

/**
 * Writes the M2 decorations of the model storage.
 */
public class ModelDecorationsCreator
{
	public static void main(String[] args) throws ExtendedException
	{
		VRFactories.setFactory(LocalVRFactoryImpl.getInstance());
		ApiAction.execute(new Command()
		{
			public Object execute() throws ExtendedException
			{
				ModelStorage.getInstance().writeM2Decorations();
				return null;
			}
		});
	}
}
